package unnamed

import android.content.Context

/** datatransport's SchemaManager: the events store's database, its name and schema version d. */
class j92(@JvmField val context: Context, @JvmField val schemaVersion: Int, @JvmField val databaseName: String) {
    companion object {
        const val d = 7
    }
}

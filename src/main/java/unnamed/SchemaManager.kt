package unnamed

import android.content.Context

/** datatransport's SchemaManager: the events store's database, its name and schema version. */
class SchemaManager(@JvmField val context: Context, @JvmField val schemaVersion: Int, @JvmField val databaseName: String) {
    companion object {
        /**
         * Default version only. Each instance keeps the schemaVersion it was constructed with.
         */
        const val SCHEMA_VERSION = 7
    }
}

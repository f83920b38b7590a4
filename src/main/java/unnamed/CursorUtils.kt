package unnamed

import android.database.Cursor

/** Room's CursorUtil under the name (and argument order) the code uses. */
object CursorUtils {
    /**
     * The name comes before the cursor, the reverse of Cursor's own call; an absent column throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun getColumnIndexOrThrow(name: String, cursor: Cursor): Int = cursor.getColumnIndexOrThrow(name)
}

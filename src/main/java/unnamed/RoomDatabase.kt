package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteStatement

/** Room's RoomDatabase (Room is not on the classpath), with the members the DAO copies call. */
abstract class RoomDatabase {
    abstract fun assertNotSuspendingTransaction()

    abstract fun query(query: RoomSQLiteQuery): Cursor

    abstract fun compileStatement(sql: String): SQLiteStatement

    /**
     * Pair this with endTransaction in a finally block. Changes commit only if
     * setTransactionSuccessful ran in between.
     */
    abstract fun beginTransaction()

    abstract fun setTransactionSuccessful()

    abstract fun endTransaction()
}

package unnamed

import android.database.sqlite.SQLiteStatement

/** Room's SharedSQLiteStatement: a statement compiled from createQuery() for each acquire(). */
abstract class SharedSQLiteStatement(@JvmField val database: RoomDatabase) {
    abstract fun createQuery(): String

    /**
     * Compiles a new statement on every call, so each acquire must be paired with release, which
     * closes it.
     */
    fun acquire(): SQLiteStatement = database.compileStatement(createQuery())

    fun release(statement: SQLiteStatement) {
        statement.close()
    }
}

package unnamed

/** Room's RoomSQLiteQuery: a query's SQL with the values bound to its numbered arguments. */
class RoomSQLiteQuery private constructor(@JvmField val argCount: Int, private val query: String) : SupportSQLiteQuery {
    /**
     * Slot 0 stays unused so indices match SQLite's 1-based argument numbers. For example,
     * argCount 2 gives slots 1 and 2.
     */
    private val bindings = arrayOfNulls<String>(argCount + 1)

    override fun getSql(): String = query

    override fun bindTo(program: SupportSQLiteProgram) {
        for (index in 1..argCount) {
            val value = bindings[index]
            // An argument that was never bound is sent as NULL.
            if (value == null) program.bindNull(index) else program.bindString(index, value)
        }
    }

    fun bindNull(index: Int) {
        bindings[index] = null
    }

    fun bindString(index: Int, value: String) {
        bindings[index] = value
    }

    /** Room returns the query to its pool here; these queries are not pooled. */
    fun release() {}

    companion object {
        @JvmStatic
        fun acquire(argCount: Int, query: String): RoomSQLiteQuery = RoomSQLiteQuery(argCount, query)
    }
}

package unnamed

/** The SystemIdInfo DAO's delete statement (kind 0). */
class DaoStatement(database: RoomDatabase, @JvmField val kind: Int) : SharedSQLiteStatement(database) {
    /**
     * Its one placeholder takes the work_spec_id whose rows are deleted.
     */
    override fun createQuery(): String = "DELETE FROM SystemIdInfo where work_spec_id=?"
}

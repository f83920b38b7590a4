package unnamed

/** Room's EntityInsertionAdapter of the SystemIdInfo DAO (kind 2): inserts or replaces a row. */
class DaoInsertionAdapter(@JvmField val database: RoomDatabase, @JvmField val kind: Int) {
    fun insert(entity: SystemIdInfo) {
        // OR REPLACE: a row that clashes with an existing key replaces it instead of failing the
        // insert.
        val statement = database.compileStatement("INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)")
        statement.bindString(1, entity.workSpecId)
        // systemId is widened to the long SQLite binds; bind indexes start at 1.
        statement.bindLong(2, entity.systemId.toLong())
        statement.executeInsert()
    }
}

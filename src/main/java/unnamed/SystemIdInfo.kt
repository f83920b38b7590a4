package unnamed

/** WorkManager's SystemIdInfo row: the system job id given to a work spec. */
data class SystemIdInfo(@JvmField val workSpecId: String, @JvmField val systemId: Int)

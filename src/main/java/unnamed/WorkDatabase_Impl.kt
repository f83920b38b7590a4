package unnamed

/** WorkManager's generated WorkDatabase (androidx.work is not on the classpath). */
abstract class WorkDatabase_Impl : RoomDatabase()

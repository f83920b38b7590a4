package unnamed

/** The name of the channel source the home screen shows. */
object SessionState {
    /**
     * One static value for the whole process. It starts out empty.
     */
    @JvmField var currentDatabaseName = ""
}

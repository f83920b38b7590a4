package unnamed

/** androidx.datastore's internal State: what the store holds at a given moment. */
sealed class DataStoreState

/**
 * Nothing has been read yet.
 */
object UninitializedState : DataStoreState()

class DataState(@JvmField val value: Any?) : DataStoreState()

class ReadErrorState(@JvmField val error: Throwable) : DataStoreState()

/**
 * Terminal: finalException is why the store stopped.
 */
class FinalState(@JvmField val finalException: Throwable) : DataStoreState()

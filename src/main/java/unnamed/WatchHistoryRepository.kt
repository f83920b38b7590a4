package unnamed

/** The watch history behind "continue watching"; nothing in the app reads it yet. */
class WatchHistoryRepository(val dao: WatchHistoryDao)

/** The watch history's store. */
interface WatchHistoryDao {
    /** Non-live entries that were started but not finished, newest first. */
    suspend fun getContinueWatching(): Any
}

package unnamed

/** The watch-history Room DAO: getContinueWatching() gives the entries started but not finished. */
interface WatchHistoryDao {
    suspend fun getContinueWatching(): Any
}

package unnamed

/** The watch-history store that loadWatchHistory reads through its Room DAO. */
class WatchHistoryRepository(@JvmField val dao: WatchHistoryDao)

package unnamed

/** Holds the content a screen shows; nothing in the app reads it yet. */
class ContentViewModel(val repository: ContentRepository)

/** Where a ContentViewModel's content comes from. */
interface ContentRepository {
    /**
     * May return null, so callers must handle an empty result.
     */
    suspend fun load(): Any?
}

package unnamed

/** Where a ContentViewModel loads its content from. */
interface ContentRepository {
    suspend fun load(): Any?
}

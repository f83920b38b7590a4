package unnamed

import com.jalneno.lite.app.model.TheatreShow

/**
 * The theatre's state: the active shows, the archived
 * shows (cachedShows, listed before the active ones in the schedule), the server's time and token,
 * whether a fetch runs and the last fetch's error.
 */
data class RepositoryResult(
    @JvmField val shows: List<TheatreShow> = emptyList(),
    @JvmField val cachedShows: List<TheatreShow> = emptyList(),
    @JvmField val serverTime: String = "",
    @JvmField val token: String = "",
    @JvmField val loading: Boolean = false,
    @JvmField val errorMsg: String? = null
) {
    /** The same shows with a new loading flag and error. */
    fun copyWith(isLoading: Boolean, errorMsg: String?): RepositoryResult = copy(loading = isLoading, errorMsg = errorMsg)

    /**
     * copyOf is the static form of copyWith. It keeps the shows, server time and token, and
     * changes only the loading flag and the error.
     */
    companion object {
        // Because of @JvmStatic, Java code can call this as RepositoryResult.copyOf, not only
        // through Companion.
        @JvmStatic
        fun copyOf(state: RepositoryResult, isLoading: Boolean, errorMsg: String?): RepositoryResult =
            state.copyWith(isLoading, errorMsg)
    }
}

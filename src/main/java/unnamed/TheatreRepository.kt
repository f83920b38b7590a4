package unnamed

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The theatre's shows, one per process, fetched from the api.example playlist (AsyncAction's else case). */
class TheatreRepository private constructor(context: Context) {
    /**
     * Uses the application context, so the single shared instance does not keep an activity alive.
     */
    val appContext: Context = context.applicationContext
    val gson = Gson()
    val resultHolder = ResultHolder(RepositoryResult())
    val uiState: StateFlow<RepositoryResult> = resultHolder.flow

    /** The same state under the name the theatre screen collects. */
    val state: StateFlow<RepositoryResult> get() = uiState

    /** The same holder as the tab filters reach it (their target is resultHolder). */
    @JvmField val callbacks = MainCallbacks(resultHolder)

    /** Fetches the shows and publishes them in uiState; returns the new state. */
    fun loadTheatres(): RepositoryResult = AsyncAction(2, this).run() as RepositoryResult

    /** Fetches the shows unless some are already held or a fetch that shows its loading runs. */
    suspend fun fetchIfNeeded() {
        val current = uiState.value
        if (current.shows.isEmpty() && current.cachedShows.isEmpty() && !current.loading) prefetchTheatres(this)
    }

    companion object {
        @Volatile private var instance: TheatreRepository? = null

        @JvmStatic
        fun getInstance(context: Context): TheatreRepository =
            instance ?: synchronized(this) { instance ?: TheatreRepository(context).also { instance = it } }
    }
}

/** The theatre state's holder: the fetch reads and sets it, the screen collects its flow. */
class ResultHolder(initial: RepositoryResult) {
    val flow = MutableStateFlow(initial)

    fun get(): RepositoryResult = flow.value

    /** get() under the name the tab filters call. */
    fun getResult(): RepositoryResult = flow.value

    fun set(value: RepositoryResult) {
        // Assigning value publishes it to collectors; a value equal to the current one is not
        // emitted again.
        flow.value = value
    }
}

package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The theatre's shows, one per process; the theatre issue adds the fetch (api.example playlist). */
class TheatreRepository private constructor(context: Context) {
    val appContext: Context = context.applicationContext
    private val state = MutableStateFlow(RepositoryResult())
    val uiState: StateFlow<RepositoryResult> = state

    /** Fetches the shows and publishes them in uiState; returns the new state. */
    fun loadTheatres(): RepositoryResult {
        // The theatre issue completes this with AsyncAction's fetch (its else branch); until then
        // it only ends the loading state that a prefetch set.
        return state.value.copyWith(isLoading = false, errorMsg = null).also { state.value = it }
    }

    companion object {
        @Volatile private var instance: TheatreRepository? = null

        @JvmStatic
        fun getInstance(context: Context): TheatreRepository =
            instance ?: synchronized(this) { instance ?: TheatreRepository(context).also { instance = it } }
    }
}

package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The theatre's shows, one per process; the theatre issue adds the fetch (api.example playlist). */
class TheatreRepository private constructor(context: Context) {
    val appContext: Context = context.applicationContext
    private val state = MutableStateFlow(RepositoryResult())
    val uiState: StateFlow<RepositoryResult> = state

    companion object {
        @Volatile private var instance: TheatreRepository? = null

        @JvmStatic
        fun getInstance(context: Context): TheatreRepository =
            instance ?: synchronized(this) { instance ?: TheatreRepository(context).also { instance = it } }
    }
}

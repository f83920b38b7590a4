package unnamed

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The theatre's shows, one per process, fetched from the api.example playlist (AsyncAction's else case). */
class TheatreRepository private constructor(context: Context) {
    val appContext: Context = context.applicationContext
    val gson = Gson()
    val resultHolder = ResultHolder(RepositoryResult())
    val uiState: StateFlow<RepositoryResult> = resultHolder.flow

    /** Fetches the shows and publishes them in uiState; returns the new state. */
    fun loadTheatres(): RepositoryResult = AsyncAction(2, this).run() as RepositoryResult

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

    fun set(value: RepositoryResult) {
        flow.value = value
    }
}

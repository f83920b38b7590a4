package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

suspend fun PrefetchCoroutine(repo: TheatreRepository): Any? {
    @Suppress("UNCHECKED_CAST")
    val agg = repo.uiState as MutableStateFlow<RepositoryResult>
    // The loading flag is set before the IO work begins so the UI shows progress right away.
    agg.value = RepositoryResult.copyOf(agg.value, true, null)
    return withContext(Dispatchers.IO) { repo.loadTheatres() }
}

suspend fun SilentPrefetchCoroutine(repo: TheatreRepository): Any? {
    // Errors are logged only; the result is then Unit rather than the loaded value.
    return try {
        withContext(Dispatchers.IO) { repo.loadTheatres() }
    } catch (e: Exception) {
        Log.e("TheatreRepository", "Prefetch error: " + e.message)
    }
}

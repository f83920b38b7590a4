/*
 * Starts a theatre load on the IO dispatcher in one of two ways. One flags the repository's UI
 * state first and lets failures propagate; the other leaves state alone and only logs exceptions.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

suspend fun prefetchTheatres(repo: TheatreRepository): Any? {
    @Suppress("UNCHECKED_CAST")
    val uiState = repo.uiState as MutableStateFlow<RepositoryResult>
    // The state is changed before switching threads, so observers see it before the load starts.
    uiState.value = RepositoryResult.copyOf(uiState.value, true, null)
    return withContext(Dispatchers.IO) { repo.loadTheatres() }
}

suspend fun prefetchTheatresSilently(repo: TheatreRepository): Any? {
    // Errors are logged only; the result is an Int rather than the loaded value.
    return try {
        withContext(Dispatchers.IO) { repo.loadTheatres() }
    } catch (e: Exception) {
        Log.e("TheatreRepository", "Prefetch error: " + e.message)
    }
}

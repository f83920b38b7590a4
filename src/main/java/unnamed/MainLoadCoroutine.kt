/*
 * Loads channels for the default playlist in two stages. A local snapshot is read on the IO
 * dispatcher and shown at once. Remote data is then fetched on IO, shown and cached. UI changes
 * run on the calling context between the IO calls.
 */
package unnamed

import android.util.Log
import android.view.View
import com.jalneno.lite.app.MainActivity
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainLoadCoroutine(activity: MainActivity) {

    val snap = withContext(Dispatchers.IO) { activity.fetchMainChannels() }

    if (snap.isNotEmpty() && activity.currentPlaylistId == "default") {
        activity.showChannels("default", snap, true)
        activity.binding.loadingView.visibility = View.GONE
    } else if (!activity.playlistLoaded) {
        activity.binding.loadingView.visibility = View.VISIBLE
    }

    try {
        withContext(Dispatchers.IO) { activity.fetchTursoData() }.also { remoteChannels ->
            if (activity.currentPlaylistId == "default" && !remoteChannels.isNullOrEmpty()) {
                activity.binding.sourceTitle.text = "Database 1"
                SessionState.currentDatabaseName = "Database 1"
                activity.showChannels("default", remoteChannels, false)
                withContext(Dispatchers.IO) { activity.cacheChannels(remoteChannels) }
            } else if (activity.currentPlaylistId == "default" && !activity.playlistLoaded) {
                activity.showLoadError()
            }
        }
    } catch (e: Throwable) {
        // A closed screen's cancellation ends the load; it is no load failure.
        if (e is CancellationException) throw e
        Log.e("MainActivity", "Turso load failed: ${e.message}")
        // An error is shown only when no playlist has been loaded; a failed refresh over data
        // already on screen is just logged.
        if (activity.currentPlaylistId == "default" && !activity.playlistLoaded) {
            activity.showLoadError()
        }
    }
}

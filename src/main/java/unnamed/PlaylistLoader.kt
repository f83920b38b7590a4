package unnamed

import androidx.core.view.isVisible
import com.jalneno.lite.app.MainActivity
import com.jalneno.lite.app.MultiScreenActivity
import com.jalneno.lite.app.model.Playlist
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun loadPlaylist(
    activity: MainActivity,
    playlist: Playlist,
    keepLoader: Boolean,
) {
    // Cached channels are read off the main thread so something can be shown before the network
    // fetch finishes.
    val parsed = withContext(Dispatchers.IO) { activity.loadCachedChannels(playlist) }
    if (parsed.isNotEmpty()) {
        activity.showChannels(playlist.id, parsed, preview = true)
        activity.binding.loadingView.isVisible = false
    } else if (!keepLoader) {
        // With nothing cached, the spinner is shown unless the caller asked to leave it as it is.
        activity.binding.loadingView.isVisible = true
    }
    try {
        val fullParsed = withContext(Dispatchers.IO) { activity.fetchChannels(playlist) }
        // Results are dropped if the user switched playlists while the fetch ran, so a stale list
        // never replaces the current one.
        if (activity.currentPlaylistId == playlist.id && fullParsed.isNotEmpty()) {
            activity.showChannels(playlist.id, fullParsed, preview = false)
            // The cache is written only after a non-empty fetch, so an empty response never wipes
            // stored channels.
            withContext(Dispatchers.IO) { activity.storeChannels(playlist, fullParsed) }
        } else if (activity.currentPlaylistId == playlist.id && fullParsed.isEmpty() && !activity.playlistLoaded) {
            activity.showLoadError()
        }
    } catch (e: Exception) {
        // A cancelled load (the playlist was left, or the screen closed) ends here. An error is
        // shown only for the current playlist when nothing has been displayed yet; a visible
        // cached list stays on screen.
        if (e is CancellationException) throw e
        if (activity.currentPlaylistId == playlist.id && !activity.playlistLoaded) activity.showLoadError()
    } finally {
        // A stale load leaves the current playlist's spinner as it is.
        if (activity.currentPlaylistId == playlist.id) activity.binding.loadingView.isVisible = false
    }
}

suspend fun CoroutineScope.monitorSecurity(activity: MultiScreenActivity) {
    while (true) {
        // Checks run every five seconds until a VPN or private DNS is seen, then playback is
        // blocked once.
        if (!isActive) return
        delay(5_000)
        val isVpn = activity.securityManager.isVpnActive()
        val isDns = activity.securityManager.isPrivateDnsActive()
        if (isVpn || isDns) break
    }
    withContext(Dispatchers.Main) { activity.blockPlayback() }
}

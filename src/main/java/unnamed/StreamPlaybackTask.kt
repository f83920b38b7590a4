package unnamed

import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.jalneno.lite.app.MultiScreenActivity
import com.jalneno.lite.app.model.LiveChannel
import kotlinx.coroutines.CoroutineScope

/** A multi-screen slot's views, as the stream loader knows them. */
typealias PlayerSlot = ScreenBinding

/**
 * Plays [url], server [serverIndex] of [servers], in multi-screen slot [slot] (on the main
 * thread): a fresh player in the slot's view, PlayerListener for the failover to the next server,
 * and a load timeout that fails over the same way.
 */
class StreamPlaybackTask(
    private val activity: MultiScreenActivity,
    private val channel: LiveChannel,
    private val url: String,
    private val slot: Int,
    private val screen: PlayerSlot,
    private val serverIndex: Int,
    private val servers: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Frees the slot's previous player before a new one replaces it in players[slot].
        activity.releasePlayer(slot)
        val http = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
            .setDefaultRequestProperties(channel.headers)
        // The first header named User-Agent, matched in any case, also sets the factory's user
        // agent.
        channel.headers.entries.firstOrNull { it.key.equals("User-Agent", ignoreCase = true) }?.let { http.setUserAgent(it.value) }
        val player = ExoPlayer.Builder(activity).build()
        // The listener gets serverIndex and servers, so an error can move playback on to the next
        // server.
        val listener = PlayerListener(screen, activity, slot, serverIndex, servers, channel)
        player.addListener(listener)
        activity.players[slot] = player
        screen.playerView.player = player
        screen.label.text = channel.name
        player.setMediaSource(DefaultMediaSourceFactory(http).createMediaSource(MediaItem.fromUri(url)))
        player.prepare()
        player.play()
        // A stream that is not ready in time counts as a failed server
        val timeout = Runnable {
            player.stop()
            // Goes through the same listener as a playback error, so a timeout fails over the same
            // way.
            listener.onPlayerError(PlaybackException("Timed out", null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT))
        }
        val handler = Handler(Looper.getMainLooper())
        // Stored per slot, so the pending timeout can be removed later.
        activity.timeoutHandlers[slot] = handler
        activity.timeoutRunnables[slot] = timeout
        handler.postDelayed(timeout, MultiScreenActivity.LOAD_TIMEOUT_MS)
    }
}

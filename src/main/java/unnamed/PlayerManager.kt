package unnamed

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.jalneno.lite.app.model.LiveChannel
import com.jalneno.lite.app.model.StreamLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The one shared player and what it plays: the channel list, the play queue, the current channel
 * and its stream links. Screens fill it with [play] and then open the player screen, which reads
 * everything from here.
 */
object PlayerManager {
    @JvmField var player: ExoPlayer? = null
    @JvmField var channels: List<LiveChannel> = emptyList()
    /** The play queue that next / previous walk through. */
    @JvmField var playlist: List<LiveChannel> = emptyList()
    @JvmField var currentChannel: LiveChannel? = null
    @JvmField var playlistName: String = ""
    @JvmField var links: List<StreamLink> = emptyList()
    @JvmField var currentLinkIndex: Int = 0
    /** Where the recently played channels are kept (the continue-watching card reads it). */
    @JvmField var repository: FavoritesRepository? = null
    private var queueIndex = 0
    private var listener: ManagerListener? = null
    private var foreground = false
    private lateinit var appContext: Context
    /**
     * Work launched here starts on the main thread; SupervisorJob keeps one failed launch from
     * cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    val position: Long get() = player?.currentPosition ?: 0L

    /** Links already tried for the current channel, so failover stops once every one has failed. */
    private var failedLinks = 0
    /** Links whose token has been refreshed once; a refresh does not count as the link's failure. */
    private val refreshedLinks = mutableSetOf<Int>()

    /** Every link of the current channel has failed: the error panel's time. */
    @JvmStatic
    val allLinksFailed: Boolean get() = failedLinks >= links.size

    private val errorListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            // IO errors are most often an expired 12 h token in the URL: refresh it first, once
            if (error.errorCode / 1000 == 2 && refreshedLinks.add(currentLinkIndex)) {
                scope.launch { appContext.refreshPlaybackToken() }
                // This error is not counted in failedLinks; a second IO error on the same link
                // falls through and is counted.
                return
            }
            // Once every link has failed the error panel stays up until the user retries
            if (++failedLinks >= links.size) return
            // With 3 links, failures 1 and 2 move on; the third makes failedLinks 3 and returns
            // above.
            proceedStandardFailover(appContext)
        }
    }

    @JvmStatic
    fun getPlayer(context: Context): ExoPlayer {
        // Set before the listener is added, so its first error finds appContext initialised; the
        // application context outlives any activity.
        appContext = context.applicationContext
        // The player is built once and reused; later calls only refresh appContext.
        return player ?: ExoPlayer.Builder(appContext).build().also {
            it.addListener(errorListener)
            player = it
        }
    }

    @JvmStatic
    fun setListener(managerListener: ManagerListener?) {
        listener = managerListener
    }

    @JvmStatic
    fun setForeground(isForeground: Boolean) {
        foreground = isForeground
        // Going to the background always pauses; coming back does not resume on its own.
        if (!isForeground) player?.pause()
    }

    /** The user left the screen (home, recents or another activity): playback pauses. */
    @JvmStatic
    fun handleLeave() {
        player?.pause()
    }

    /**
     * Plays [channel]. A given [queue] becomes the play queue and the channel list; otherwise the
     * current queue stays and [index] is the channel's place in it.
     */
    @JvmStatic
    @JvmOverloads
    fun play(context: Context, channel: LiveChannel, queue: List<LiveChannel>? = null, index: Int = 0) {
        if (queue != null) {
            playlist = queue
            channels = queue
        }
        // The channel is found by id; if it is absent from the queue, index is used as given.
        queueIndex = playlist.indexOfFirst { it.id == channel.id }.takeIf { it >= 0 } ?: index
        currentChannel = channel
        // The primary URL comes first; for streamUrl A with backups ["", A, B], the links are A
        // and B, named Server 1 and Server 2.
        val urls = listOf(channel.streamUrl) + channel.backupUrls.filter { it.isNotBlank() && it != channel.streamUrl }
        setLinksAndPlay(context, urls.mapIndexed { i, url -> StreamLink("Server ${i + 1}", url, channel.headers) }, false, 0)
    }

    /** Java's form of [play] with Kotlin's default-argument mask: bit 4 = no queue, bit 8 = index 0. */
    @JvmStatic
    fun play(manager: PlayerManager, context: Context, channel: LiveChannel, queue: List<LiveChannel>?, index: Int, mask: Int) {
        // mask 12 sets both bits, giving no queue and index 0.
        manager.play(context, channel, if (mask and 4 != 0) null else queue, if (mask and 8 != 0) 0 else index)
    }

    /** Plays [index] of [links]; a link the user picked starts failover over from it. */
    @JvmStatic
    fun setLinksAndPlay(context: Context, links: List<StreamLink>, userSelected: Boolean, index: Int) {
        this.links = links
        currentLinkIndex = index
        // A user's pick keeps the failure count, so failover still stops once the rest fail; with
        // empty links, 0 >= 0 also resets it.
        if (!userSelected || failedLinks >= links.size) {
            failedLinks = 0
            refreshedLinks.clear()
        }
        playCurrentLink(context)
    }

    @JvmStatic
    fun playCurrentLink(context: Context) {
        // An out-of-range index plays nothing and leaves the player as it was.
        val link = links.getOrNull(currentLinkIndex) ?: return
        val exoPlayer = getPlayer(context)
        // Cross-protocol redirects are allowed, so an http to https hop is followed.
        val http = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
            .setDefaultRequestProperties(link.headers)
        // Header names are case-insensitive, so "user-agent" matches too; only the first match
        // sets the agent.
        link.headers.entries.firstOrNull { it.key.equals("User-Agent", ignoreCase = true) }?.let { http.setUserAgent(it.value) }
        exoPlayer.setMediaSource(DefaultMediaSourceFactory(http).createMediaSource(MediaItem.fromUri(link.url)))
        exoPlayer.prepare()
        // In the background, the stream is prepared but not started.
        if (foreground) exoPlayer.play()
        listener?.onLinkChanged()
    }

    /** Moves on to the next stream link, wrapping around, and plays it. */
    @JvmStatic
    fun proceedStandardFailover(context: Context) {
        if (links.isEmpty()) return
        // This wraps around: with 3 links, index 2 goes to 0.
        currentLinkIndex = (currentLinkIndex + 1) % links.size
        playCurrentLink(context)
    }

    @JvmStatic
    fun playNext(context: Context) = step(context, 1)

    @JvmStatic
    fun playPrevious(context: Context) = step(context, -1)

    private fun step(context: Context, by: Int) {
        // An empty play queue falls back to the channel list.
        val queue = playlist.ifEmpty { channels }
        if (queue.isEmpty()) return
        // floorMod keeps the step in range: in a 5-channel queue, index 0 minus 1 gives 4.
        val next = Math.floorMod(queueIndex + by, queue.size)
        // Passing null keeps the current queue in place.
        play(context, queue[next], null, next)
    }
}

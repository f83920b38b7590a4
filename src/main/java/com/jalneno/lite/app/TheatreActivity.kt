package com.jalneno.lite.app

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalneno.lite.app.model.TheatreShow
import com.jalneno.lite.app.util.SecurityManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.AppCoroutine
import unnamed.ChatAdapter
import unnamed.ChatRepository
import unnamed.ClickHandler
import unnamed.ContentListAdapter
import unnamed.DescriptionExpandedFlag
import unnamed.RepositoryResult
import unnamed.ShowSelectCallback
import unnamed.TheatreBinding
import unnamed.TheatreChatPoller
import unnamed.TheatreControlClickListener
import unnamed.TheatreRepository
import unnamed.TheatreSecurityMonitor
import unnamed.prefetchTheatres
import unnamed.sendTheatreComment

/**
 * The theatre: the schedule of shows (All / Live / Upcoming), an inline preview of the selected
 * show with overlay controls, full-screen play in the player, and the live chat.
 */
class TheatreActivity : AppCompatActivity() {
    lateinit var binding: TheatreBinding
    lateinit var theatreRepository: TheatreRepository
    lateinit var chatRepository: ChatRepository

    /** The chat list's adapter, null until the chat is shown. */
    @JvmField var adapter: ChatAdapter? = null

    /** The schedule list's adapter (ContentListAdapter kind 1), null until the schedule is shown. */
    @JvmField var scheduleAdapter: ContentListAdapter? = null

    /** The inline preview's player, null while nothing plays. */
    @JvmField var player: Player? = null

    /** The show in the preview, which the watch button plays full screen. */
    @JvmField var selectedShow: TheatreShow? = null

    @JvmField val controlsHandler = Handler(Looper.getMainLooper())
    @JvmField val hideControlsRunnable = Runnable { binding.controlsOverlay.visibility = View.GONE }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TheatreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        theatreRepository = TheatreRepository.getInstance(this)
        chatRepository = ChatRepository(this)

        scheduleAdapter = ContentListAdapter(this, ShowSelectCallback(this))
        binding.scheduleList.layoutManager = LinearLayoutManager(this)
        binding.scheduleList.adapter = scheduleAdapter
        adapter = ChatAdapter()
        binding.commentList.layoutManager = LinearLayoutManager(this)
        binding.commentList.adapter = adapter

        // The controls in the order of TheatreControlClickListener's actions 0 to 12
        val controls = listOf(
            binding.playPauseButton, binding.seekBackButton, binding.seekForwardButton, binding.watchButton,
            binding.fullscreenButton, binding.chatButton, binding.refreshButton, binding.backButton,
            binding.closeChatButton, binding.tabAll, binding.tabLive, binding.tabUpcoming, binding.playerView
        )
        // The list index is the action number, so the order must match
        // TheatreControlClickListener; playerView is last, with action 12.
        controls.forEachIndexed { action, view -> view.setOnClickListener(TheatreControlClickListener(this, action)) }
        // Without the built-in controller, taps on the player reach action 12 and the custom
        // overlay is used instead.
        binding.playerView.useController = false
        // The last-message strip opens the chat like the chat button (action 5); the FAB uses
        // action 13, outside the list.
        binding.lastMessageContainer?.setOnClickListener(TheatreControlClickListener(this, 5))
        binding.actionFab?.setOnClickListener(TheatreControlClickListener(this, 13))
        // A single handler and flag are shared by the description and the arrow, so both toggle
        // the same expanded state.
        val expand = ClickHandler(11, DescriptionExpandedFlag(), this)
        binding.descriptionView?.setOnClickListener(expand)
        binding.expandArrow?.setOnClickListener(expand)
        binding.sendButton.setOnClickListener { sendComment() }

        // Three pollers, with indexes 0 to 2, each run in their own coroutine and end with the
        // screen's scope.
        for (index in 0..2) lifecycleScope.launch { TheatreChatPoller(this@TheatreActivity, index).run() }
        lifecycleScope.launch { TheatreSecurityMonitor(this@TheatreActivity).monitor(this) }
    }

    private fun sendComment() {
        val text = binding.commentInput.text.toString().trim()
        if (text.isEmpty()) return
        // For example a device id ending in "a1b2" gives "Viewer a1b2"; an id of four characters
        // or fewer is used whole.
        val nickname = "Viewer " + SecurityManager.getInstance(this).deviceId.takeLast(4)
        lifecycleScope.launch { sendTheatreComment(this@TheatreActivity, nickname, text) }
    }

    /** Shows [state]: the loading spinner, the schedule, and the show to preview (AppCoroutine label 12). */
    @Suppress("UNCHECKED_CAST")
    suspend fun applyTheatreState(state: RepositoryResult) {
        (AppCoroutine(this, null, 12) as suspend (RepositoryResult) -> Unit).invoke(state)
    }

    /** Shows [show] in the preview and, when it is playable, plays it there. */
    fun startPlayback(show: TheatreShow) {
        selectedShow = show
        binding.titleText.text = show.title
        binding.typeText.text = "${show.category} • ${show.age_rating}"
        binding.descriptionText.text = show.description
        binding.emptyState.visibility = View.GONE
        binding.playerView.visibility = View.VISIBLE
        // A show needs both the flag and a non-empty URL; otherwise the player area stays visible
        // with the message.
        val playable = show.is_playable && show.main_url.isNotEmpty()
        binding.emptyText.text = if (playable) "" else "Show is currently not playable"
        if (!playable) return
        // Redirects between http and https are followed, and the show's headers go with every
        // request (none when null).
        val http = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
            .setDefaultRequestProperties(show.headers ?: emptyMap())
        val exoPlayer = ExoPlayer.Builder(this).build()
        exoPlayer.setMediaSource(DefaultMediaSourceFactory(http).createMediaSource(MediaItem.fromUri(show.main_url)))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        binding.playerView.player = exoPlayer
        player = exoPlayer
        showControls()
    }

    /** Shows the overlay controls, hidden again after 3 s. */
    fun showControls() {
        binding.playPauseButton.text = if (player?.playWhenReady == true) "Pause" else "Play"
        binding.controlsOverlay.visibility = View.VISIBLE
        // Removing the pending hide first restarts the 3 s window instead of letting an earlier
        // one cut it short.
        controlsHandler.removeCallbacks(hideControlsRunnable)
        controlsHandler.postDelayed(hideControlsRunnable, 3000)
    }

    /** The empty state's Refresh: fetches the schedule again. */
    fun refreshSchedule() {
        lifecycleScope.launch { prefetchTheatres(theatreRepository) }
    }

    fun releasePlayer() {
        binding.playerView.player = null
        player?.release()
        player = null
    }

    fun stopPlayback() {
        // Playback is stopped before the player is released.
        player?.stop()
        releasePlayer()
    }

    /** The screen with no show to play. */
    fun showEmptyState() {
        releasePlayer()
        selectedShow = null
        binding.playerView.visibility = View.GONE
        binding.controlsOverlay.visibility = View.GONE
        binding.emptyState.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // The player is only paused here and is released in onDestroy.
        player?.pause()
    }

    override fun onDestroy() {
        // The pending hide is removed before the views and the player go away.
        controlsHandler.removeCallbacks(hideControlsRunnable)
        releasePlayer()
        super.onDestroy()
    }

    companion object {
        private fun format(pattern: String, time: String?): String =
            try {
                // A null time throws inside the try and becomes ""; an unparseable time is
                // returned unchanged.
                SimpleDateFormat(pattern, Locale.US).format(Date(parseTimeMillis(time!!)))
            } catch (e: Exception) {
                time ?: ""
            }

        /** A schedule time ("2024-05-01T20:00:00Z") in milliseconds; throws on any other form. */
        @JvmStatic
        fun parseTimeMillis(time: String): Long =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(time)!!.time

        /** A show's start as its schedule row shows it: the local time of day. */
        @JvmStatic
        fun formatStartTime(time: String?): String = format("HH:mm", time)

        /** The next show's start with its day. */
        @JvmStatic
        fun formatTime(time: String?): String = format("EEE d MMM, HH:mm", time)

        /** What is left of a live show until [end]; "Live Session" when its end is not known. */
        @JvmStatic
        fun formatRemaining(end: String?): String {
            val endMillis = try {
                parseTimeMillis(end!!)
            } catch (e: Exception) {
                return "Live Session"
            }
            // Minutes are floored and never negative: 135 gives "2h 15m left", 59 gives "59m
            // left", and a past end gives "0m left".
            val minutes = ((endMillis - System.currentTimeMillis()) / 60000).coerceAtLeast(0)
            return if (minutes >= 60) "${minutes / 60}h ${minutes % 60}m left" else "${minutes}m left"
        }
    }
}

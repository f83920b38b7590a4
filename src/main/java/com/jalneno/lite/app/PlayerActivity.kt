/*
 * Runs the full-screen playback screen for the shared player that PlayerManager owns. onCreate and
 * onResume bind the player view, playerListener and two coroutines, and onStop releases them.
 * Channel changes made from keys call PlayerManager and then refreshPlayerUi, which redraws the
 * title, favorite icon, stream-link buttons and the timed channel info card. Most key, lock and
 * auto-hide decisions branch on controlsVisible, controlsLocked and whether the channel panel card
 * is showing. Main-thread Handlers post delayed callbacks: 5 s after controls show, 3 s after the
 * info card, 8 s for the numeric overlay and 800 ms for an Enter/Center hold.
 */
package com.jalneno.lite.app

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.jalneno.lite.app.model.LiveChannel
import com.jalneno.lite.app.model.StreamLink
import com.jalneno.lite.app.util.SecurityManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.ActivityAction
import unnamed.ActivityCoroutine
import unnamed.AdDismissCallback
import unnamed.AdManager
import unnamed.BooleanFlag
import unnamed.BottomBarBinding
import unnamed.BrowserClickListener
import unnamed.CategoryChipListener
import unnamed.ChannelActionCallback
import unnamed.ChannelAdapterBase
import unnamed.ChannelInfoBinding
import unnamed.ChannelSelectCallback
import unnamed.ControlClickListener
import unnamed.CountdownRunnable
import unnamed.CounterHolder
import unnamed.DigitClickListener
import unnamed.NumericTimeoutRunnable
import unnamed.ErrorPanelBinding
import unnamed.FavoritesRepository
import unnamed.FocusListener
import unnamed.GestureHandler
import unnamed.ChannelListAdapter
import unnamed.NoOpRunnable
import unnamed.LinearChannelAdapter
import unnamed.LockLongClickListener
import unnamed.ManagerListener
import unnamed.MainCallbacks
import unnamed.PlaylistManager
import unnamed.NumericOverlayBinding
import unnamed.PositionTracker
import unnamed.PanelBinding
import unnamed.PanelFocusRunnable
import unnamed.PlaybackListener
import unnamed.PlayerActivityBinding
import unnamed.PlayerCoroutine
import unnamed.PlayerManager
import unnamed.PlayerRunnable
import unnamed.QualityClickListener
import unnamed.ScopedCoroutine
import unnamed.SearchTextWatcher
import unnamed.SeekBarListener
import unnamed.TopBarBinding
import unnamed.TouchListener
import unnamed.ViewMode
import unnamed.ViewModeManager

/**
 * The activity keeps no player of its own; every method fetches it through
 * PlayerManager.getPlayer(this), so all of them act on the same instance that PlayerManager hands
 * out.
 */
class PlayerActivity : AppCompatActivity() {

    /**
     * Assigned first thing in onCreate; nearly every method reaches views through it and casts its
     * sub-bindings to concrete types at each use, so it must be set before any of them run.
     */
    lateinit var binding: PlayerActivityBinding

    /**
     * Created in onCreate with codes 1 and 2; being lateinit, reading either before onCreate has
     * assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var hideBrightnessRunnable: PlayerRunnable
    lateinit var hideVolumeRunnable: PlayerRunnable

    // ================= AUTO HIDE =================
    @JvmField
    val hideControlsHandler =
        Handler(Looper.getMainLooper())

    /**
     * Posted by scheduleAutoHide 5000 ms after controls appear and removed in onDestroy;
     * scheduleAutoHide removes it before posting, so repeated calls restart the delay rather than
     * stacking posts.
     */
    val hideControlsRunnable = PlayerRunnable(this, 5)

    @JvmField
    var controlsVisible = true
    /**
     * While true, showControls returns at once, scheduleAutoHide posts nothing, and
     * dispatchKeyEvent and onKeyDown swallow every key except Back, DPAD_CENTER and Enter.
     */
    @JvmField
    var controlsLocked = false

    // ================= EXIT ADS =================
    var lastAdTime = 0L

    companion object {

        /**
         * Shows a resolution badge and a codec label in the top bar for the current video format,
         * or hides both when no format is known.
         */
        @JvmStatic
        fun updateVideoInfo(activity: PlayerActivity) {
            val player = PlayerManager.getPlayer(activity)
            // Before (or without) a decoder the format is the one the stream's video track gives
            val videoFormat = player.videoFormat ?: player.currentTracks.groups.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }?.getTrackFormat(0)
            val topBar = activity.binding.topBar as TopBarBinding
            if (videoFormat != null) {
                topBar.resolutionText.text = when {
                    // Only the height decides: 1080 and above gives FHD, 720 to 1079 gives HD,
                    // anything lower, e.g. 576, gives SD.
                    videoFormat.height >= 1080 -> "FHD"
                    videoFormat.height >= 720 -> "HD"
                    else -> "SD"
                }
                topBar.resolutionText.visibility = View.VISIBLE
                // Takes the MIME subtype after the slash and uppercases it, e.g. video/avc gives
                // AVC and video/hevc gives HEVC; a format with no sampleMimeType is labelled AVC.
                topBar.codecText.text = videoFormat.sampleMimeType?.substringAfter("/")?.uppercase() ?: "AVC"
                topBar.codecText.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so the hidden labels take no space in the bar.
                topBar.resolutionText.visibility = View.GONE
                topBar.codecText.visibility = View.GONE
            }
        }

        /**
         * Splits milliseconds by integer division and truncates the sub-second rest. Example:
         * 3,725,000 ms gives 1 h, 62 % 60 = 2 min and 3725 % 60 = 5 s, so 01:02:05; 125,000 ms has
         * no hour part and gives 02:05.
         */
        @JvmStatic
        fun formatTime(ms: Long): String {
            val seconds = ms / 1000 % 60
            val minutes = ms / 60000 % 60
            val hours = ms / 3600000
            if (hours > 0L) {
                return String.format("%02d:%02d:%02d", hours, minutes, seconds)
            }
            return String.format("%02d:%02d", minutes, seconds)
        }

        /** Plays [channel] on the shared player and opens the player screen on it. */
        @JvmStatic
        fun start(context: Context, channel: LiveChannel) {
            // Playback is requested before the activity is launched; onCreate then binds its view
            // to the same shared player.
            PlayerManager.play(context, channel)
            context.startActivity(android.content.Intent(context, PlayerActivity::class.java))
        }

        /**
         * A null view is ignored. Called here on TV-mode controls and on the numeric overlay
         * buttons so the D-pad can reach them, and each gets a FocusListener(4).
         */
        @JvmStatic
        fun makeFocusable(view: View?) {
            view?.isFocusable = true
            view?.isClickable = true
            view?.onFocusChangeListener = FocusListener(4)
        }

        /**
         * Rebuilds the miniBrowser list from scratch. isPlaylistMode chooses playlist channels
         * (optionally filtered by selectedCategory) or favorites, then a new adapter and layout
         * manager matching the current view mode are installed. A fresh adapter is built on every
         * call, so the channel id it receives is the one current at call time.
         */
        @JvmStatic
        fun populateChannelList(
            activity: PlayerActivity,
            isPlaylistMode: BooleanFlag,
            repository: FavoritesRepository,
            spanCount: Int
        ) {
            val isGridMode = activity.viewModeManager.currentMode() == ViewMode.GRID

            val sourceList: List<LiveChannel> = if (isPlaylistMode.value) {
                // The All check is an exact match, while the category filter ignores case, so
                // selectedCategory news also matches channels in News.
                if (activity.selectedCategory == "All") {
                    PlayerManager.channels
                } else {
                    PlayerManager.channels.filter { ch: LiveChannel -> ch.category.equals(activity.selectedCategory, ignoreCase = true) }
                }
            } else {
                // Favorites ignore selectedCategory entirely.
                repository.getFavorites()
            }

            if (isGridMode) {
                val currentChannelId = PlayerManager.currentChannel?.id
                // Grid mode passes isTvMode to its adapter; the list adapter below takes no such
                // flag.
                val listAdapter: ChannelAdapterBase = ChannelListAdapter(
                    repository,
                    currentChannelId,
                    activity.viewModeManager.isTvMode(),
                    ChannelSelectCallback(spanCount, 0, repository, isPlaylistMode, activity),
                    ChannelActionCallback(activity, 0)
                )
                ((activity.binding.miniBrowser as PanelBinding).list as RecyclerView).apply {
                    // A new layout manager is set on each call, so a switch between grid and list
                    // takes effect on the same RecyclerView.
                    layoutManager = GridLayoutManager(activity, spanCount)
                    adapter = listAdapter
                    // Declares that changes to the adapter's content don't change the
                    // RecyclerView's own size, so updates need no full relayout of the view.
                    setHasFixedSize(true)
                    // With no item animator, a newly submitted list redraws without change
                    // animations.
                    itemAnimator = null
                }
                // Submitted after the adapter is attached; an empty source just shows no rows.
                listAdapter.submitList(sourceList)
            } else {
                val currentChannelId = PlayerManager.currentChannel?.id
                val listAdapter: ChannelAdapterBase = LinearChannelAdapter(
                    repository,
                    currentChannelId,
                    ChannelSelectCallback(spanCount, 1, repository, isPlaylistMode, activity),
                    ChannelActionCallback(activity, 1)
                )
                ((activity.binding.miniBrowser as PanelBinding).list as RecyclerView).apply {
                    layoutManager = LinearLayoutManager(activity)
                    adapter = listAdapter
                    setHasFixedSize(true)
                    itemAnimator = null
                }
                listAdapter.submitList(sourceList)
            }
            // Keeps the toggle icon in step with the mode just used.
            activity.updateViewModeIcon()
        }

        /**
         * Rebuilds the category chips for playlist mode. removeAllViews runs first, so in
         * favorites mode, or when no category other than All exists, the scroller is hidden with
         * no chips left in it.
         */
        @JvmStatic
        fun populateCategoryChips(
            activity: PlayerActivity,
            isPlaylistMode: BooleanFlag,
            repository: FavoritesRepository,
            spanCount: Int
        ) {
            val chipGroup = (activity.binding.miniBrowser as PanelBinding).chipGroup as ChipGroup
            chipGroup.removeAllViews()

            if (!isPlaylistMode.value) {
                // Outside playlist mode, hide the whole chip scroll container
                ((activity.binding.miniBrowser as PanelBinding).chipScroll as HorizontalScrollView).visibility = View.GONE
                return
            }

            // The LinkedHashSet drops repeated names and blank categories are skipped; names that
            // differ only in case stay separate entries.
            val categories = LinkedHashSet<String>()
            for (channel in PlayerManager.channels) {
                if (!channel.category.isBlank()) {
                    categories.add(channel.category)
                }
            }

            // "All" first, then the remaining categories
            val chips = listOf("All") + categories.filter { cat: String -> !cat.equals("All", ignoreCase = true) }.sorted()

            // Example: categories News, sports, News, All give the chips All, News, sports, in
            // String order, with the extra All dropped case-insensitively. With no usable
            // category, chips is just [All] and the scroller is hidden.
            if (chips.size <= 1) {
                ((activity.binding.miniBrowser as PanelBinding).chipScroll as HorizontalScrollView).visibility = View.GONE
                return
            }
            ((activity.binding.miniBrowser as PanelBinding).chipScroll as HorizontalScrollView).visibility = View.VISIBLE

            for (catStr in chips) {
                val chip = Chip(activity, null, 0).apply {
                    text = catStr
                    isCheckable = true
                    // Exact comparison, so only the chip whose text equals selectedCategory is
                    // shown checked.
                    isChecked = catStr == activity.selectedCategory
                    setChipBackgroundColorResource(R.color.chip_bg_selector)
                    setTextColor(Color.WHITE)
                    chipStrokeWidth = 0f
                    // Each chip's listener is given the same flag, repository and spanCount that
                    // were passed in here.
                    setOnClickListener(CategoryChipListener(activity, catStr, isPlaylistMode, repository, spanCount))
                    // Chips become focusable only in TV mode.
                    if (activity.viewModeManager.isTvMode()) {
                        makeFocusable(this)
                    }
                }
                chipGroup.addView(chip)
            }
        }
    }

    /**
     * Started in onCreate; onStop cancels it, and onResume relaunches it only if it exists and is
     * no longer active.
     */
    var streamJob: Job? = null
    /**
     * showSecurityDialog also cancels this job and sets it to null; a null job is never relaunched
     * by onResume, because null?.isActive is null, not false.
     */
    var channelJob: Job? = null
    var pendingJob: Job? = null
    /**
     * Passed unchanged to PlayerView.resizeMode, whose Media3 values are 0 fit, 1 fixed width, 3
     * fill and 4 zoom; saved as aspect_ratio in v3_player_prefs.
     */
    var aspectRatioMode: Int = 0 // 0 for FIT, 3 for STRETCH

    lateinit var audioManager: AudioManager
    @JvmField
    var currentBrightness = -1f
    @JvmField
    var volumeDragOffset = 0f
    lateinit var securityManager: SecurityManager
    lateinit var viewModeManager: ViewModeManager
    /**
     * Created by initNumericEngine through setupControlButtons; onDestroy and onPause check
     * isInitialized first, because onCreate may have failed before it was set.
     */
    lateinit var numericEngine: PlaylistManager

    // ================= LIFECYCLE =================
    override fun onCreate(savedInstanceState: Bundle?) {
        // Setup order matters: binding and viewModeManager must exist before applySystemBars,
        // bindControlListeners and setupControlButtons use them, and refreshPlayerUi binds the
        // player only after the listeners and numeric engine are ready. Any exception is logged
        // and the activity finishes instead of running half set up.
        super.onCreate(savedInstanceState)
        try {
            binding = PlayerActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
            securityManager = SecurityManager.getInstance(this)
            viewModeManager = ViewModeManager(this)

            channelJob = lifecycleScope.launch(block = PlayerCoroutine(this, null, 0))

            (binding.playerView as PlayerView).useController = false
            hideBrightnessRunnable = PlayerRunnable(this, 1)
            hideVolumeRunnable = PlayerRunnable(this, 2)

            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Keeps the display on while this window is visible, so long playback doesn't let the
            // screen dim or sleep.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            applySystemBars()

            // Restore saved aspect ratio
            val prefs = getSharedPreferences("v3_player_prefs", Context.MODE_PRIVATE)
            // Reads the mode saved by cycleAspectRatio, or 0 if nothing has been saved yet.
            aspectRatioMode = prefs.getInt("aspect_ratio", 0)
            (binding.playerView as PlayerView).resizeMode = aspectRatioMode
            bindControlListeners()
            setupGestures()

            streamJob = lifecycleScope.launch(block = ScopedCoroutine(PositionTracker(), this, null, 6))
            applySubtitlePosition()
            // Starts the 25-minute exit-ad window from the moment this activity is created;
            // exitWithAd compares the current time against it.
            lastAdTime = System.currentTimeMillis()
            // Loaded early so an ad may be ready by the time exitWithAd runs; exitWithAd has a
            // path for when it is not.
            AdManager.loadInterstitial(this)
            // Must run before key handling, because it creates numericEngine.
            setupControlButtons()

            // Initial control bar setup
            showControls()

            lifecycleScope.launch(block = ActivityCoroutine(this, null, 12))

            refreshPlayerUi()

            // Cleared again in onDestroy, so PlayerManager keeps no listener pointing at a
            // destroyed activity.
            PlayerManager.setListener(ManagerListener(this, 28))

            // Posted rather than run inline, so startRunnable executes after onCreate returns and
            // the current main-thread message ends.
            startHandler.post(startRunnable)
        } catch (e: Exception) {
            Log.e("PlayerActivity", "Initialization Error", e)
            finish()
        }
    }

    /**
     * Declared below onCreate but set by a property initializer during construction, so it already
     * exists when onCreate runs.
     */
    val startHandler =
        Handler(Looper.getMainLooper())
    val startRunnable = PlayerRunnable(this, 4)

    /**
     * Detaches the manager listener and cancels channelJob. It removes the start, auto-hide,
     * info-card and key callbacks, plus the numeric engine's two timeout runnables, and empties
     * its digit buffer, so none of these fire against a destroyed activity.
     */
    override fun onDestroy() {
        channelJob?.cancel()
        channelJob = null
        PlayerManager.setListener(null)
        if (::numericEngine.isInitialized) {
            // The engine's third, fourth and fifth slots are read as its Handler and two
            // NumericTimeoutRunnable values; onKeyDown removes the same pair before
            // applyChannelNumber.
            val engineHandler = numericEngine.third as Handler
            engineHandler.removeCallbacks(numericEngine.fourth as NumericTimeoutRunnable)
            engineHandler.removeCallbacks(numericEngine.fifth as NumericTimeoutRunnable)
            (numericEngine.second as StringBuilder).setLength(0)
        }
        super.onDestroy()
        startHandler.removeCallbacks(startRunnable)
        hideControlsHandler.removeCallbacks(hideControlsRunnable)
        channelInfoHandler.removeCallbacks(channelInfoRunnable)
        keyHandler.removeCallbacks(keyRunnable)
    }

    /**
     * On every pause it calls PlayerManager.handleLeave, clears typed channel digits and drops all
     * menuHandler callbacks and messages (a null token matches all). Failures in the cleanup are
     * swallowed, so onPause still completes.
     */
    override fun onPause() {
        super.onPause()
        PlayerManager.handleLeave()
        try {
            if (::numericEngine.isInitialized) {
                numericEngine.clearInput()
            }
            menuHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            // Cleanup failures are ignored
        }
    }

    /**
     * Re-hides the system bars, marks the player as foreground and rebinds through
     * refreshPlayerUi, which also calls play().
     */
    override fun onResume() {
        super.onResume()
        applySystemBars()
        PlayerManager.setForeground(true)
        refreshPlayerUi()
        // Back from onStop: the time labels and the security check run again in the foreground
        if (streamJob?.isActive == false) streamJob = lifecycleScope.launch(block = ScopedCoroutine(PositionTracker(), this, null, 6))
        // Example: after onStop cancelled both jobs, both restart here; after showSecurityDialog
        // set channelJob to null, only streamJob restarts.
        if (channelJob?.isActive == false) channelJob = lifecycleScope.launch(block = PlayerCoroutine(this, null, 0))
    }

    /**
     * The view and our listener are detached from the player. The jobs started in onCreate are
     * cancelled here and onResume starts them again; refreshPlayerUi rebinds the view and
     * listener.
     */
    override fun onStop() {
        super.onStop()
        PlayerManager.setForeground(false)
        (binding.playerView as PlayerView).player = null
        // Pairs with the remove-then-add in refreshPlayerUi, so a stopped activity gets no player
        // events.
        PlayerManager.getPlayer(this).removeListener(playerListener)
        streamJob?.cancel()
        channelJob?.cancel()
        startHandler.removeCallbacks(startRunnable)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        PlayerManager.handleLeave()
    }

    /**
     * Reapplies the hidden-bar state whenever the window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            applySystemBars()
        }
    }

    /**
     * Category filter for playlist mode; the exact string All turns filtering off in
     * populateChannelList and marks the All chip as checked.
     */
    var selectedCategory = "All"

    // ================= DATA =================
    val channelInfoHandler =
        Handler(Looper.getMainLooper())

    /**
     * Posted 3000 ms after each info-card refresh; refreshPlayerUi removes the earlier post first,
     * so quick channel switches restart the 3 s window.
     */
    val channelInfoRunnable = PlayerRunnable(this, 6)

    /**
     * One instance for the activity's lifetime, so removeListener in onStop and refreshPlayerUi
     * matches what addListener registered.
     */
    val playerListener = PlaybackListener(this)

    /**
     * Brings the screen in line with PlayerManager's current player and channel. It hides the
     * error panel, binds view and listener, prepares an idle player, redraws buffering,
     * play/pause, title, favorite and stream-link state, shows the info card, then starts
     * playback. Called from onCreate, onResume and after key-driven channel changes.
     */
    fun refreshPlayerUi() {
        val player = PlayerManager.getPlayer(this)
        (binding.playerError as ErrorPanelBinding).errorLayout.visibility = View.GONE
        // PlayerView is reassigned only when the instance differs, so an unchanged player is not
        // rebound.
        if ((binding.playerView as PlayerView).player != player) {
            (binding.playerView as PlayerView).player = player
        }
        // Remove-then-add leaves a single registration of playerListener however often this runs.
        player.removeListener(playerListener)
        player.addListener(playerListener)

        // A player in STATE_IDLE, whether never prepared, stopped or after an error, must be
        // prepared before play() can load media.
        if (player.playbackState == Player.STATE_IDLE) {
            player.prepare()
        }

        // Update UI state immediately
        val isBuffering = player.playbackState == Player.STATE_BUFFERING
        (binding.playerBuffer as ProgressBar).visibility =
            if (isBuffering) View.VISIBLE else View.GONE

        val isPlaying = player.isPlaying
        (binding.bottomBar as BottomBarBinding).playPauseButton.setImageResource(
            if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play_arrow
        )

        // With no current channel the title falls back to Stream and the favorite icon shows the
        // empty border.
        val ch = PlayerManager.currentChannel
        (binding.topBar as TopBarBinding).titleText.text = ch?.name ?: "Stream"
        (binding.bottomBar as BottomBarBinding).favoriteButton.setImageResource(
            if (ch != null && FavoritesRepository.getInstance(this).isFavorite(ch)) R.drawable.ic_favorite else R.drawable.ic_favorite_border
        )
        populateStreamLinks()

        // 💥 SHOW CHANNEL INFO 💥
        PlayerManager.currentChannel?.let {
            // Cancels the previous hide before the card is redrawn, so the 3 s delay posted below
            // counts from this refresh.
            channelInfoHandler.removeCallbacks(channelInfoRunnable)
            val infoBinding = binding.infoCard as ChannelInfoBinding
            val card = infoBinding.cardView as MaterialCardView

            // Set Content
            (infoBinding.nameText as TextView).text = if (!it.name.isNullOrBlank()) it.name else "Unnamed Channel"
            (infoBinding.verifiedIcon as ImageView).visibility = if (it.isVerified) View.VISIBLE else View.GONE

            val details = mutableListOf<String>()
            // The channel number is only the id's digits: id ch-042 gives 042, and an id with no
            // digits shows 101.
            val chNum = it.id.filter { char -> char.isDigit() }.ifEmpty { "101" }
            // Example line: 042  |  News  |  IN  |  HD. An empty category, country or quality is
            // left out, but the number is always included.
            details.add(chNum)
            if (it.category.isNotEmpty()) details.add(it.category)
            if (!it.country.isNullOrEmpty()) details.add(it.country!!)
            if (!it.quality.isNullOrEmpty()) details.add(it.quality!!)
            (infoBinding.detailsText as TextView).text = details.joinToString("  |  ")

            // With a category the text is News  |  <playlistName>; without one it is the playlist
            // name alone.
            val playlistText = if (it.category.isNotEmpty()) {
                "${it.category}  |  ${PlayerManager.playlistName}"
            } else {
                PlayerManager.playlistName
            }
            (infoBinding.groupText as TextView).text = playlistText

            // Glide shows ic_tv while loading and when the load fails.
            Glide.with(this)
                .load(it.logoUrl)
                .placeholder(R.drawable.ic_tv)
                .error(R.drawable.ic_tv)
                .into(infoBinding.logo as ImageView)

            // Animate entry (fade in and slide up)
            if (card.visibility != View.VISIBLE || card.alpha < 1f) {
                // The entry animation runs only when the card is hidden or still partly
                // transparent; a card already fully shown snaps to its final state instead, so
                // repeated refreshes don't replay the fade.
                card.visibility = View.VISIBLE
                card.alpha = 0f
                card.translationY = 20f
                // The subtitle animation sets translationY to -100 px outright, replacing any
                // sub_y offset applied by applySubtitlePosition.
                card.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(200)
                    .start()

                // When card is visible, push subtitles up to avoid overlap
                (binding.subtitleView as SubtitleView).animate()
                    .translationY(-100f)
                    .setDuration(200)
                    .start()
            } else {
                card.alpha = 1f
                card.translationY = 0f
            }

            // Auto-hide after 3 seconds
            channelInfoHandler.postDelayed(channelInfoRunnable, 3000)
        }

        // Called on every refresh, so a paused stream starts playing again after a key-driven
        // channel change or onResume.
        player.play()
    }

    /**
     * Wires the overlay views to ControlClickListener instances that differ only by an integer
     * code, each code used once here, plus the lock long-click and the seek bar listener. On TV it
     * also makes the bottom-bar buttons focusable and puts focus on centerButton.
     */
    fun bindControlListeners() {
        val topBar = binding.topBar as TopBarBinding
        val bottomBar = binding.bottomBar as BottomBarBinding
        val miniBrowser = binding.miniBrowser as PanelBinding
        val errorPanel = binding.playerError as ErrorPanelBinding
        val moreOptions = binding.moreOptions as PanelBinding

        topBar.backButton.setOnClickListener(ControlClickListener(this, 9))
        topBar.closeButton.setOnClickListener(ControlClickListener(this, 26))

        bottomBar.centerButton.setOnClickListener(ControlClickListener(this, 27))

        bottomBar.audioButton.setOnClickListener(ControlClickListener(this, 0))
        bottomBar.subtitleButton.setOnClickListener(ControlClickListener(this, 1))
        bottomBar.qualityButton.setOnClickListener(ControlClickListener(this, 2))

        bottomBar.seekBackButton.setOnClickListener(ControlClickListener(this, 3))

        bottomBar.seekForwardButton.setOnClickListener(ControlClickListener(this, 4))

        bottomBar.favoriteButton.setOnClickListener(ControlClickListener(this, 5))
        bottomBar.aspectButton.setOnClickListener(ControlClickListener(this, 6))
        // Only a long-click listener is set on this view here.
        binding.unlockCenterButton.setOnLongClickListener(LockLongClickListener(this))
        (miniBrowser.searchIcon as ImageView).setOnClickListener(ControlClickListener(this, 21))

        bottomBar.lockButton.setOnClickListener(ControlClickListener(this, 22))
        bottomBar.channelButton.setOnClickListener(ControlClickListener(this, 23))

        bottomBar.chatButton.setOnClickListener(ControlClickListener(this, 24))

        (miniBrowser.viewModeButton as ImageView).setOnClickListener(ControlClickListener(this, 25))
        // setupChannelBrowser later replaces viewModeButton's click listener with a
        // BrowserClickListener; the icon is drawn now for the starting mode.
        updateViewModeIcon()

        errorPanel.retryButton.setOnClickListener(ControlClickListener(this, 11))

        errorPanel.closeErrorButton.setOnClickListener(ControlClickListener(this, 12))

        (moreOptions.chipGroup as LinearLayout).setOnClickListener(ControlClickListener(this, 13))
        (moreOptions.searchCard as LinearLayout).setOnClickListener(ControlClickListener(this, 14))
        (moreOptions.searchIcon as LinearLayout).setOnClickListener(ControlClickListener(this, 15))
        (moreOptions.searchInput as LinearLayout).setOnClickListener(ControlClickListener(this, 16))
        (moreOptions.list as LinearLayout).setOnClickListener(ControlClickListener(this, 17))
        (moreOptions.chipScroll as LinearLayout).setOnClickListener(ControlClickListener(this, 18))
        (moreOptions.tabRight as LinearLayout).setOnClickListener(ControlClickListener(this, 19))
        (moreOptions.tabLeft as LinearLayout).setOnClickListener(ControlClickListener(this, 20))

        // updateProgress sets this seek bar's max and progress in whole seconds.
        bottomBar.seekBar.setOnSeekBarChangeListener(SeekBarListener(this, 0))

        // On TV, make the controls focusable and start on the center button
        if (viewModeManager.isTvMode()) {
            makeFocusable(bottomBar.seekForwardButton)
            makeFocusable(bottomBar.favoriteButton)
            makeFocusable(bottomBar.aspectButton)
            makeFocusable(bottomBar.audioButton)
            makeFocusable(bottomBar.qualityButton)
            makeFocusable(bottomBar.centerButton)
            makeFocusable(bottomBar.seekBackButton)
            makeFocusable(bottomBar.subtitleButton)
            makeFocusable(bottomBar.chatButton)
            makeFocusable(bottomBar.channelButton)
            makeFocusable(bottomBar.lockButton)

            // Focus is requested after the buttons are made focusable, since a non-focusable view
            // refuses focus.
            bottomBar.centerButton.requestFocus()
        }
    }

    /**
     * Touches on gestureView go through a GestureDetector whose callbacks are in GestureHandler;
     * subtitleContainer gets its own TouchListener.
     */
    fun setupGestures() {
        val detector = GestureDetector(this, GestureHandler(this))
        binding.gestureView.setOnTouchListener(TouchListener(detector, 1))
        (binding.subtitleContainer as FrameLayout).setOnTouchListener(TouchListener(this, 2))
    }

    // ================= CHANNEL BROWSER =================
    fun setupChannelBrowser() {
        // Runs each time toggleChannelPanel opens the panel. It builds the list and chips in
        // playlist mode and wires the tabs, the view-mode toggle and the search box to listeners
        // that all hold this one BooleanFlag. A value written by any of them is seen by the others
        // and by later rebuilds.
        val favRepo = FavoritesRepository.getInstance(this)
        val isPlaylistMode = BooleanFlag()
        // true selects PlayerManager.channels and false the favorites, in both populate helpers.
        isPlaylistMode.value = true
        // Grid column count, 3 on TV and 2 elsewhere, handed to each listener for later rebuilds.
        val spanCount = if (viewModeManager.isTvMode()) 3 else 2
        populateChannelList(this, isPlaylistMode, favRepo, spanCount)
        populateCategoryChips(this, isPlaylistMode, favRepo, spanCount)
        // true highlights tabRight, matching the playlist mode just populated.
        updateTabStyle(true)

        val miniBrowser = binding.miniBrowser as PanelBinding

        val viewModeButton = miniBrowser.viewModeButton as ImageView
        viewModeButton.visibility = View.VISIBLE
        viewModeButton.setOnClickListener(BrowserClickListener(this, isPlaylistMode, favRepo, spanCount))

        // Focus handling for View Toggle
        if (viewModeManager.isTvMode()) {
            makeFocusable(viewModeButton)
        }

        (miniBrowser.searchInput as EditText).addTextChangedListener(SearchTextWatcher(this, isPlaylistMode, favRepo))

        (miniBrowser.tabRight as TextView).setOnClickListener(BrowserClickListener(spanCount, 1, favRepo, isPlaylistMode, this))
        (miniBrowser.tabLeft as TextView).setOnClickListener(BrowserClickListener(spanCount, 2, favRepo, isPlaylistMode, this))

        if (viewModeManager.isTvMode()) {
            makeFocusable(miniBrowser.tabRight as TextView)
            makeFocusable(miniBrowser.tabLeft as TextView)
            makeFocusable(miniBrowser.searchIcon as ImageView)
            makeFocusable(miniBrowser.searchInput as EditText)
        }
    }

    /**
     * Exactly one tab looks selected: isAll true gives tabRight the badge background and white
     * text, false does the same for tabLeft. The other tab gets no background (resource 0) and
     * #80FFFFFF, white at about half alpha.
     */
    fun updateTabStyle(isAll: Boolean) {
        val miniBrowser = binding.miniBrowser as PanelBinding

        (miniBrowser.tabLeft as TextView).setBackgroundResource(
            if (!isAll) R.drawable.bg_v3_badge else 0
        )
        (miniBrowser.tabLeft as TextView).setTextColor(
            if (!isAll) Color.WHITE else Color.parseColor("#80FFFFFF")
        )

        (miniBrowser.tabRight as TextView).setBackgroundResource(
            if (isAll) R.drawable.bg_v3_badge else 0
        )

        (miniBrowser.tabRight as TextView).setTextColor(
            if (isAll) Color.WHITE else Color.parseColor("#80FFFFFF")
        )
    }

    /**
     * The icon shows the other mode: the grid icon while in LIST, the list icon otherwise.
     */
    fun updateViewModeIcon() {
        val miniBrowser = binding.miniBrowser as PanelBinding
        (miniBrowser.viewModeButton as ImageView).setImageResource(
            if (viewModeManager.currentMode() == ViewMode.LIST) R.drawable.ic_grid_view else R.drawable.ic_format_list_bulleted
        )
    }

    // ================= STREAM LINKS =================
    fun populateStreamLinks() {
        // Rebuilds one button per stream link. With zero or one link the row is hidden and returns
        // before removeAllViews, so older buttons stay in the hidden row.
        val links = PlayerManager.links
        val bottomBar = binding.bottomBar as BottomBarBinding
        if (links.size <= 1) {
            bottomBar.streamLinksRow.visibility = View.GONE
            return
        }

        bottomBar.streamLinksRow.visibility = View.VISIBLE
        // Cleared first because this runs on every refreshPlayerUi; otherwise buttons would pile
        // up.
        bottomBar.streamLinksContainer.removeAllViews()
        // The button at currentLinkIndex gets accent_red, and the others get translucent white
        // (#33FFFFFF).
        val currentIdx = PlayerManager.currentLinkIndex

        links.forEachIndexed { index: Int, link: StreamLink ->
            val btn = MaterialButton(this, null, 0).apply {
                text = link.name
                textSize = 10f
                setPadding(24, 0, 24, 0)
                cornerRadius = 8
                minHeight = 0
                minimumHeight = 0
                // 32 dp converted to pixels, e.g. 64 px at density 2.0; the padding and the 16 px
                // right margin below are raw pixels.
                height = (32 * resources.displayMetrics.density).toInt()
                setBackgroundColor(
                    if (index == currentIdx) resources.getColor(R.color.accent_red)
                    else Color.parseColor("#33FFFFFF")
                )
                setTextColor(Color.WHITE)
                // Each button's listener gets the whole link list plus its own index and link.
                setOnClickListener(BrowserClickListener(this@PlayerActivity, links, index, link))
            }
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(0, 0, 16, 0)
            btn.layoutParams = lp
            bottomBar.streamLinksContainer.addView(btn)
        }
    }

    /**
     * Both modes draw edge to edge and let a swipe show the bars for a moment. TV also hides the
     * navigation bar, while phones keep it.
     */
    fun applySystemBars() {
        if (viewModeManager.isTvMode()) {
            // TV: hide status and navigation bars
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val ic = WindowInsetsControllerCompat(window, binding.root)
            ic.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            ic.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            return
        }

        // Phone: hide only the status bar
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val ic = WindowInsetsControllerCompat(window, binding.root)
        ic.hide(WindowInsetsCompat.Type.statusBars())
        ic.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * Exit with a throttled interstitial. Within 25 minutes (1,500,000 ms) of lastAdTime it just
     * finishes. Otherwise onDismiss runs at once when no ad is loaded or ads are disabled, or is
     * tied to the ad's dismissal. Example: with lastAdTime set in onCreate, Back after 10 minutes
     * finishes directly, while after 30 minutes it takes the ad path.
     */
    fun exitWithAd() {
        val now = System.currentTimeMillis()

        if (now - lastAdTime < 25 * 60 * 1000) {
            finish()
            return
        }

        val onDismiss = ActivityAction(this, 5)

        val ad = AdManager.interstitialAd
        if (ad == null || SecurityManager.getInstance(this).isAdsDisabledCached) {
            onDismiss.invoke()
            return
        }

        ad.fullScreenContentCallback = AdDismissCallback(onDismiss, 1)
        ad.show(this)
    }

    /**
     * Cycles 0 to 3 to 4 to 1 and back to 0; any other stored value, e.g. 2, falls to 0. The new
     * mode is saved, applied to the view and announced in a toast.
     */
    fun cycleAspectRatio() {
        aspectRatioMode =
            when (aspectRatioMode) {
                0 -> 3 // Fit Screen -> Stretch
                3 -> 4 // Stretch -> Crop
                4 -> 1 // Crop -> Normal
                else -> 0 // Normal -> Fit Screen
            }

        // Save aspect ratio to prefs
        getSharedPreferences("v3_player_prefs", Context.MODE_PRIVATE)
            .edit()
            .putInt("aspect_ratio", aspectRatioMode)
            .apply()

        (binding.playerView as PlayerView).resizeMode = aspectRatioMode

        // Toast label for the mode; 0 and any unlisted value read Fit Screen.
        val modeName = when (aspectRatioMode) {
            1 -> "Normal"
            3 -> "Stretch"
            4 -> "Crop"
            else -> "Fit Screen"
        }
        Toast.makeText(this, "Screen Mode: $modeName", Toast.LENGTH_SHORT).show()
    }

    // ================= UI HELPERS =================
    fun showControls() {
        // Locked mode wins: nothing is shown and no hide is scheduled. Otherwise both bars appear,
        // TV focus goes to centerButton and the 5 s hide timer restarts.
        if (controlsLocked) return
        (binding.topBar as TopBarBinding).controlBar.visibility = View.VISIBLE
        (binding.bottomBar as BottomBarBinding).controlsRoot.visibility = View.VISIBLE
        if (viewModeManager.isTvMode()) {
            (binding.bottomBar as BottomBarBinding).centerButton.requestFocus()
        }
        controlsVisible = true
        scheduleAutoHide()
    }

    /**
     * The flag is flipped first because showControls returns early while controlsLocked is true;
     * unlocking must clear it before calling showControls.
     */
    fun toggleLockMode() {
        controlsLocked = !controlsLocked

        if (controlsLocked) {
            // hideOverlays may leave the bars up while the channel panel or the moreOptions card
            // is visible; the lock overlay is shown either way.
            hideOverlays()
            binding.lockOverlay.visibility = View.VISIBLE
        } else {
            binding.lockOverlay.visibility = View.GONE
            showControls()
        }
    }

    /**
     * Does nothing while miniBrowser.searchCard or the moreOptions card is visible, and then
     * controlsVisible stays as it was; toggleChannelPanel therefore calls it before it makes the
     * panel visible.
     */
    fun hideOverlays() {
        if (((binding.miniBrowser as PanelBinding).searchCard as CardView).visibility == View.VISIBLE ||
            ((binding.moreOptions as PanelBinding).viewModeButton as MaterialCardView).visibility == View.VISIBLE
        ) return

        (binding.topBar as TopBarBinding).controlBar.visibility = View.GONE
        (binding.bottomBar as BottomBarBinding).controlsRoot.visibility = View.GONE
        controlsVisible = false
    }

    /**
     * Hides the moreOptions card that hideOverlays and onKeyLongPress test, so those checks stop
     * blocking.
     */
    fun hideInfoCard() {
        ((binding.moreOptions as PanelBinding).viewModeButton as MaterialCardView).visibility = View.GONE
    }

    /**
     * Cancels the pending hide first, so each call restarts a full 5000 ms; while locked nothing
     * is posted again and no hide is left pending.
     */
    fun scheduleAutoHide() {
        hideControlsHandler.removeCallbacks(hideControlsRunnable)
        if (!controlsLocked) hideControlsHandler.postDelayed(hideControlsRunnable, 5000)
    }

    /**
     * Maps top-row and numpad digit keys to 0 to 9; -1 marks any other key for onKeyDown.
     */
    private fun digitForKey(keyCode: Int): Int {
        return when (keyCode) {
            // Top-row digit keys and numpad digit keys
            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_NUMPAD_0 -> 0
            KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_NUMPAD_1 -> 1
            KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_NUMPAD_2 -> 2
            KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_NUMPAD_3 -> 3
            KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_NUMPAD_4 -> 4
            KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_NUMPAD_5 -> 5
            KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_NUMPAD_6 -> 6
            KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_NUMPAD_7 -> 7
            KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_NUMPAD_8 -> 8
            KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_NUMPAD_9 -> 9
            else -> -1
        }
    }

    /**
     * Runs before views or onKeyDown see the key: while locked, down and up events of every key
     * except Back, DPAD_CENTER and Enter are consumed here, so focused views can't react either.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (controlsLocked &&
            event.keyCode != KeyEvent.KEYCODE_BACK &&
            event.keyCode != KeyEvent.KEYCODE_DPAD_CENTER &&
            event.keyCode != KeyEvent.KEYCODE_ENTER
        ) {
            return true // Consume event while locked
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Checks run in order: the lock filter, digit entry, the numeric overlay keys, then the
     * auto-hide restart and the per-key channel and panel logic; a key none of these consumes goes
     * to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Ignore all keys except Back, Center and Enter while locked
        if (controlsLocked &&
            keyCode != KeyEvent.KEYCODE_BACK &&
            keyCode != KeyEvent.KEYCODE_DPAD_CENTER &&
            keyCode != KeyEvent.KEYCODE_ENTER) {
            return true
        }

        // A digit is taken only on the first down event (repeatCount 0), so holding a key enters
        // it once; this also applies when the numeric overlay is hidden.
        val digit = digitForKey(keyCode)
        if (digit != -1 && event != null && event.repeatCount == 0) {
            numericEngine.onDigitPressed(digit)
            return true
        }

        // Handle OK and Back while the numeric panel is showing
        if ((binding.numericOverlay as NumericOverlayBinding).root.visibility == View.VISIBLE) {
            // Enter or Center in the overlay is swallowed while keyHandled is set by showMenu.
            // Otherwise it clicks the focused overlay button if there is one, or cancels the
            // engine's timeouts and applies the typed number at once.
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                if (keyHandled) return true
                val focused = currentFocus
                if (focused != null && focused is MaterialButton) {
                    focused.performClick()
                    return true
                }
                val engineHandler = numericEngine.third as Handler
                engineHandler.removeCallbacks(numericEngine.fourth as NumericTimeoutRunnable)
                engineHandler.removeCallbacks(numericEngine.fifth as NumericTimeoutRunnable)
                numericEngine.applyChannelNumber()
                return true
            }
            // Back clears the typed digits instead of leaving the screen.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                numericEngine.clearInput()
                return true
            }
            // The D-pad moves focus between the overlay's buttons
            if (keyCode in KeyEvent.KEYCODE_DPAD_UP..KeyEvent.KEYCODE_DPAD_RIGHT) return super.onKeyDown(keyCode, event)
        }

        // Every key that reaches this point restarts the 5 s hide, even one that then falls
        // through unhandled; overlay keys other than those above also arrive here.
        scheduleAutoHide()

        // Channel Up/Down and D-pad Up/Down change channel only while controls are hidden. When
        // controls are visible, the keys fall through to the default focus movement; so do the
        // D-pad keys in the open channel panel, but Left.
        val panelOpen = ((binding.miniBrowser as PanelBinding).searchCard as CardView).visibility == View.VISIBLE
        // panelOpen is evaluated once for all branches below.
        when (keyCode) {
            KeyEvent.KEYCODE_CHANNEL_UP -> {
                // Only switch channel if controls are NOT visible
                if (!controlsVisible) {
                    // After playNext, refreshPlayerUi redraws the title and info card for the new
                    // channel and calls play().
                    PlayerManager.playNext(this)
                    refreshPlayerUi()
                    return true
                }
            }
            KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                // Only switch channel if controls are NOT visible
                if (!controlsVisible) {
                    PlayerManager.playPrevious(this)
                    refreshPlayerUi()
                    return true
                }
            }
            // Back is always consumed. It closes an open channel panel (which brings the controls
            // back), else hides visible controls, else goes to exitWithAd; so with controls up it
            // takes two presses to leave.
            KeyEvent.KEYCODE_BACK -> {
                if (((binding.miniBrowser as PanelBinding).searchCard as CardView).visibility == View.VISIBLE) {
                    toggleChannelPanel()
                } else if (controlsVisible) {
                    hideOverlays()
                } else {
                    // Only finish if no overlays are visible
                    exitWithAd()
                }
                return true
            }
            // Left with everything hidden opens the panel and clicks tabLeft, and with the panel
            // open it closes it; with controls visible and no panel it falls through.
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (!controlsVisible && !panelOpen) {
                    // Show mini browser when hidden
                    toggleChannelPanel()
                    ((binding.miniBrowser as PanelBinding).tabLeft as TextView).performClick()
                    return true
                }

                if (((binding.miniBrowser as PanelBinding).searchCard as CardView).visibility == View.VISIBLE) {
                    toggleChannelPanel()
                    return true
                }
            }
            // Right with everything hidden opens the panel and clicks tabRight; otherwise it falls
            // through.
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (!controlsVisible && !panelOpen) {
                    // Show mini browser when hidden
                    toggleChannelPanel()
                    ((binding.miniBrowser as PanelBinding).tabRight as TextView).performClick()
                    return true
                }
            }
            // Only the first down event calls startTracking, which lets onKeyLongPress fire, and
            // arms the 800 ms keyRunnable; repeats are swallowed without re-arming. onKeyUp
            // decides the short-press action.
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                if (event != null && event.repeatCount == 0) {
                    event.startTracking()
                    keyHandler.removeCallbacks(keyRunnable)
                    longPressFired = false
                    // The old runnable is removed and a fresh PlayerRunnable(this, 3) replaces it,
                    // so only the latest press can fire.
                    keyRunnable = PlayerRunnable(this, 3)
                    keyHandler.postDelayed(keyRunnable, 800)
                }
                return true
            }
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                // Only switch channel if controls are NOT visible
                if (!controlsVisible && !panelOpen) {
                    // Up maps to playNext and Down to playPrevious, the same as Channel Up and
                    // Channel Down.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        PlayerManager.playNext(this)
                    } else {
                        PlayerManager.playPrevious(this)
                    }
                    refreshPlayerUi()
                    return true
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Fires for Enter or Center held past the system long-press timeout after startTracking in
     * onKeyDown. When locked, the hold unlocks and falls through to super. When unlocked with
     * controls, panel and moreOptions card all hidden, it opens the numeric menu and consumes the
     * event.
     */
    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (controlsLocked) {
                toggleLockMode()
            } else if (!controlsVisible &&
                       ((binding.miniBrowser as PanelBinding).searchCard as CardView).visibility != View.VISIBLE &&
                       ((binding.moreOptions as PanelBinding).viewModeButton as MaterialCardView).visibility != View.VISIBLE) {
                showMenu()
                return true
            }
        }
        return super.onKeyLongPress(keyCode, event)
    }

    /**
     * Closing hides the panel and brings back the controls. Opening calls hideOverlays while the
     * panel is still hidden, since hideOverlays does nothing once it is visible, then rebuilds the
     * browser contents.
     */
    fun toggleChannelPanel() {
        val searchCard = (binding.miniBrowser as PanelBinding).searchCard as CardView
        if (searchCard.visibility == View.VISIBLE) {
            searchCard.visibility = View.GONE
            showControls() // Return to controls
        } else {
            hideOverlays()
            searchCard.visibility = View.VISIBLE
            setupChannelBrowser()

            // On TV, move focus into the panel after it is laid out
            if (viewModeManager.isTvMode()) {
                searchCard.postDelayed(PanelFocusRunnable(this, 0), 100)
            }
        }
    }

    /**
     * A release within 800 ms of the press removes keyRunnable before it runs. keyHandled and
     * longPressFired each swallow one release and reset themselves. Example: holding Center until
     * showMenu opens the overlay sets keyHandled, so that release does not also act as a short
     * press.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Short press: show hidden controls, or move focus to the center button when they are visible.
        // Long press is handled by the delayed key runnable.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
            keyCode == KeyEvent.KEYCODE_ENTER)
        {
            keyHandler.removeCallbacks(keyRunnable)

            if (keyHandled) {
                keyHandled = false
                return true
            }

            if (longPressFired) {
                longPressFired = false
                return true
            }

            if (!controlsLocked) {
                if (controlsVisible) {
                    (binding.bottomBar as BottomBarBinding).centerButton.requestFocus()
                    return true
                } else {
                    // Controls are hidden: Show them
                    showControls()
                    return true
                }
            }
            // While locked the release is consumed with no action; unlocking goes through
            // onKeyLongPress.
            return true
        }

        return super.onKeyUp(keyCode, event)
    }

    /**
     * Restores the subtitle offsets, in pixels, from sub_x and sub_y in v3_player_prefs, using 0
     * when a key is missing.
     */
    fun applySubtitlePosition() {
        val prefs = getSharedPreferences("v3_player_prefs", Context.MODE_PRIVATE)
        (binding.subtitleView as SubtitleView).translationX =
            prefs.getFloat("sub_x", 0f)
        (binding.subtitleView as SubtitleView).translationY =
            prefs.getFloat("sub_y", 0f)
    }

    /**
     * Lists one entry per distinct height among the supported video tracks, after an Auto entry;
     * with no video track groups it returns without a dialog.
     */
    fun showQualityDialog() {
        val exoPlayer = PlayerManager.getPlayer(this)
        val videoTracks = exoPlayer.currentTracks.groups.filter { it.type == C.TRACK_TYPE_VIDEO }

        if (videoTracks.isEmpty()) return

        val qualityList = mutableListOf<String>()
        // trackPaths[i] belongs to qualityList[i + 1], because Auto takes index 0 and has no path;
        // groupIdx indexes videoTracks, not currentTracks.groups.
        val trackPaths = mutableListOf<Pair<Int, Int>>() // Pair(groupIdx, trackIdx)

        qualityList.add("Auto")
        val seenResolutions = mutableSetOf<String>()

        videoTracks.forEachIndexed { groupIdx, group ->
            for (trackIdx in 0 until group.length) {
                // Unsupported tracks are skipped, so a group with none supported adds nothing.
                if (group.isTrackSupported(trackIdx)) {
                    val format = group.getTrackFormat(trackIdx)
                    // Deduplicated by height label: tracks 1080 at 5 Mbps, 1080 at 3 Mbps and 720
                    // give Auto, 1080p, 720p, keeping the first 1080 track in group order.
                    val resLabel = "${format.height}p"
                    if (!seenResolutions.contains(resLabel)) {
                        qualityList.add(resLabel)
                        trackPaths.add(Pair(groupIdx, trackIdx))
                        seenResolutions.add(resLabel)
                    }
                }
            }
        }

        AlertDialog.Builder(this, R.style.TvDialogTheme)
            .setTitle("Video Quality")
            .setItems(qualityList.toTypedArray(), QualityClickListener(exoPlayer, trackPaths, videoTracks, 0))
            .show()
    }

    /**
     * Creates the engine with MainCallbacks bound to this activity. It makes each of the ten
     * overlay digit buttons focusable and gives it a DigitClickListener carrying that button's
     * digit.
     */
    private fun initNumericEngine() {
        numericEngine = PlaylistManager(MainCallbacks(this))
        val overlay = binding.numericOverlay as NumericOverlayBinding
        val digits = listOf(
            overlay.digit1 to 1,
            overlay.digit2 to 2,
            overlay.digit3 to 3,
            overlay.digit4 to 4,
            overlay.digit5 to 5,
            overlay.digit6 to 6,
            overlay.digit7 to 7,
            overlay.digit8 to 8,
            overlay.digit9 to 9,
            overlay.digit0 to 0
        )
        digits.forEach { (button, digit) ->
            makeFocusable(button)
            button.setOnClickListener(DigitClickListener(this, digit, 5))
        }
    }

    /**
     * Runs once from onCreate; initNumericEngine comes first because later key handling reads
     * numericEngine.
     */
    fun setupControlButtons() {
        initNumericEngine()

        val overlay = binding.numericOverlay as NumericOverlayBinding
        makeFocusable(overlay.okButton)
        overlay.okButton.setOnClickListener(ControlClickListener(this, 7))
        makeFocusable(overlay.clearButton)
        overlay.clearButton.setOnClickListener(ControlClickListener(this, 8))
        overlay.cancelButton.setOnClickListener(ControlClickListener(this, 10))
    }

    /**
     * Restarts the 8 s menuRunnable only while the numeric overlay is showing; when it is hidden,
     * the pending post is just cancelled.
     */
    fun scheduleHideMenu() {
        menuHandler.removeCallbacks(menuRunnable)
        if ((binding.numericOverlay as NumericOverlayBinding).root.visibility == View.VISIBLE) {
            menuHandler.postDelayed(menuRunnable, 8000) // 8 seconds auto-dismiss
        }
    }

    // ================= MENU STATE =================
    val menuHandler = Handler(Looper.getMainLooper())
    /**
     * Dropped along with every other menuHandler callback in onPause.
     */
    val menuRunnable = PlayerRunnable(this, 7)

    /**
     * Set by showMenu. onKeyUp clears it on the next Enter or Center release, and onKeyDown
     * ignores overlay Enter or Center while it is set.
     */
    var keyHandled = false
    val keyHandler = Handler(Looper.getMainLooper())
    /**
     * Starts as NoOpRunnable(2), so removeCallbacks(keyRunnable) has a value to remove before any
     * press; onKeyDown puts in a new PlayerRunnable for each press.
     */
    var keyRunnable: Runnable = NoOpRunnable(2)
    /**
     * When true, onKeyUp consumes the next Enter or Center release without acting and resets it;
     * onKeyDown also resets it on each new press.
     */
    var longPressFired = false

    /**
     * Order: hide the bars, mark the current key as handled, show the numeric overlay with focus
     * on digit1, then restart both the 5 s control hide and the 8 s menu hide.
     */
    fun showMenu() {
        hideOverlays()
        keyHandled = true
        val overlay = binding.numericOverlay as NumericOverlayBinding
        overlay.root.visibility = View.VISIBLE
        overlay.digit1.requestFocus()
        scheduleAutoHide()
        scheduleHideMenu()
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Otherwise it cancels channelJob
     * and nulls it so onResume won't relaunch it, shows a non-cancellable warning, and hands a
     * CounterHolder starting at 10, the dialog and a main-thread handler to CountdownRunnable.
     */
    fun showSecurityDialog(msg: String, isBlocker: Boolean, violations: Int, limit: Long) {
        if (isFinishing || isDestroyed) return

        channelJob?.cancel()
        channelJob = null

        val title = if (isBlocker) "Ad-Blocker Detected" else "Security Violation"
        // Example non-blocker text: VPN Detected, then Violation: 2/5, then the close notice;
        // blocker text asks to turn off Private DNS or the ad-blocker and shows no counts.
        val fullMsg = if (isBlocker) {
            "$msg \n\nPlease disable Private DNS or Ad-Blocker to continue.\n\nApp will close in 10 seconds."
        } else {
            "$msg \nViolation: $violations/$limit\n\nApp will close in 10 seconds."
        }

        val alertDialog = AlertDialog.Builder(this, R.style.TvDialogTheme)
            .setTitle(title)
            .setMessage(fullMsg)
            .setCancelable(false)
            .create()

        // Together with setCancelable(false), neither Back nor a touch outside dismisses the
        // dialog.
        alertDialog.setCanceledOnTouchOutside(false)
        if (!isFinishing && !isDestroyed) {
            alertDialog.show()
        }

        // Countdown from 10 seconds before the app closes
        val rem = CounterHolder()
        rem.value = 10
        val handler = Handler(Looper.getMainLooper())
        // The countdown is posted whether or not the dialog was shown.
        handler.post(CountdownRunnable(rem, this, isBlocker, msg, violations, limit, alertDialog, handler, 1))
    }

    /** Private DNS or an ad-blocker was found: the countdown dialog closes the app. */
    fun showAdBlockerWarning(privateDns: Boolean, toolInfo: Map<String, String>) {
        // Private DNS takes priority over toolInfo; a missing appName leaves the text ending after
        // the colon.
        val msg = if (privateDns) "Private DNS Detected" else "Ad-Blocker Detected: ${toolInfo["appName"] ?: ""}"
        // The counts passed are 0 and 0, and the blocker message does not print them.
        showSecurityDialog(msg, true, 0, 0)
    }

    /** A VPN or a network tool was found: the violation is reported, then the countdown dialog. */
    fun showSecurityWarning(toolInfo: Map<String, String>) {
        // An empty map means a VPN. Otherwise type and appName fill the text, e.g. type Proxy and
        // appName X give Proxy Detected: X, and a missing type reads Tool.
        val msg = if (toolInfo.isEmpty()) "VPN Detected" else "${toolInfo["type"] ?: "Tool"} Detected: ${toolInfo["appName"] ?: ""}"
        // Cancelled before the suspending report so the job doesn't keep running while the report
        // is awaited; showSecurityDialog then nulls it.
        channelJob?.cancel()
        lifecycleScope.launch {
            // reportViolation yields the violation count and its limit, and both are printed in
            // the dialog.
            val (violations, limit) = securityManager.reportViolation(msg)
            showSecurityDialog(msg, false, violations, limit)
        }
    }

    /**
     * Estimated bytes streamed, added up by updateProgress from bitrate times elapsed time and
     * shown in units of 1,048,576 bytes labelled MB.
     */
    var dataUsedBytes = 0L

    /**
     * The progress loop's tick: [delta] ms of playback since the last tick, [bufferedSec] seconds
     * buffered. It updates the time labels and seek bar, the stream's bitrate and the data it used.
     */
    fun updateProgress(delta: Long, bufferedSec: Double) {
        val player = PlayerManager.getPlayer(this)
        val bottomBar = binding.bottomBar as BottomBarBinding
        val topBar = binding.topBar as TopBarBinding
        // Media3 reports C.TIME_UNSET, a negative value, when the duration is unknown, as for live
        // streams; that takes the LIVE branch and leaves the seek bar as it was.
        val duration = player.duration
        bottomBar.currentTimeText.text = formatTime(player.currentPosition)
        if (duration > 0) {
            bottomBar.durationText.text = formatTime(duration)
            // The seek bar works in whole seconds: a 5,400,000 ms program gives max 5400, and a
            // position of 61,500 ms gives progress 61.
            bottomBar.seekBar.max = (duration / 1000).toInt()
            bottomBar.seekBar.progress = (player.currentPosition / 1000).toInt()
        } else {
            bottomBar.durationText.text = "LIVE"
        }
        // A missing bitrate or Format.NO_VALUE (-1) counts as 0, so no data is added and the speed
        // shows 0.0 Mbps.
        val bitrate = player.videoFormat?.bitrate?.takeIf { it > 0 } ?: 0
        // Bytes are bits/8 times ms/1000: 4,000,000 bps over a delta of 500 ms adds 500,000 × 500
        // / 1000 = 250,000 bytes; a delta of zero or less adds nothing.
        if (delta > 0) dataUsedBytes += bitrate / 8L * delta / 1000
        // Example: 2,500,000 bps with 12.4 s buffered prints 2.5 Mbps | 12s.
        topBar.netSpeedText.text = String.format("%.1f Mbps | %.0fs", bitrate / 1_000_000.0, bufferedSec)
        topBar.dataUsedText.text = String.format("%.1f MB", dataUsedBytes / 1_048_576.0)
    }
}

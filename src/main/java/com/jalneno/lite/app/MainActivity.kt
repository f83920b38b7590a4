package com.jalneno.lite.app

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalneno.lite.app.model.LiveChannel
import com.jalneno.lite.app.model.Playlist
import com.jalneno.lite.app.util.SecurityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdManager
import unnamed.AppCoroutine
import unnamed.ChannelListAdapter
import unnamed.ConfigUpdateListener
import unnamed.FavoritesRepository
import unnamed.MainActivityBinding
import unnamed.MainActivityCoroutine
import unnamed.MainActivityTask
import unnamed.MainLoadCoroutine
import unnamed.PlayerManager
import unnamed.PlaylistEngine
import unnamed.PreviewUpdateLambda
import unnamed.SearchTextWatcher2
import unnamed.SourceManager
import unnamed.TaskDispatcher
import unnamed.ViewModeManager
import unnamed.loadPlaylist

/**
 * The home screen (launcher): the startup gate and security checks, the channels of the current
 * source (the built-in "default" one, or a pinned playlist) in a grid with category chips and
 * search, the continue-watching card, announcements and the update check.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: MainActivityBinding
    lateinit var securityManager: SecurityManager
    lateinit var viewModeManager: ViewModeManager
    lateinit var sourceManager: SourceManager
    lateinit var playlistEngine: PlaylistEngine
    private lateinit var adapter: ChannelListAdapter

    /** The channels of the playlist on screen. */
    @JvmField var channels: List<LiveChannel> = emptyList()
    @JvmField var currentPlaylistId = "default"
    /** Some channel list is on screen (cached or fetched). */
    @JvmField var playlistLoaded = false
    /** The category chip that is checked ("All" shows every category). */
    @JvmField var categoryFilter: String = "All"
    @JvmField var searchQuery = ""
    /** The startup gate was passed (the device is not blocked). */
    @JvmField var securityPassed = false
    /** TV autoplay of the last played channel was tried once. */
    @JvmField var autoplayTried = false
    @JvmField var securityJob: Job? = null
    @JvmField var violationJob: Job? = null
    @JvmField var sourceJob: Job? = null
    @JvmField var valueListener: ValueEventListener? = null
    @JvmField var databaseRef: DatabaseReference? = null

    @Suppress("UNCHECKED_CAST")
    private fun launchTask(task: Any) = lifecycleScope.launch(block = task as suspend CoroutineScope.() -> Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        securityManager = SecurityManager.getInstance(this)
        viewModeManager = ViewModeManager(this)
        sourceManager = SourceManager(this)
        playlistEngine = PlaylistEngine(this)
        val favorites = FavoritesRepository.getInstance(this)
        PlayerManager.repository = favorites
        categoryFilter = viewModeManager.prefs.getString("last_category", "All") ?: "All"

        adapter = ChannelListAdapter(favorites, null, viewModeManager.isTvMode(), { playChannel(it) }) {
            favorites.toggleFavorite(it)
            adapter.notifyItemChanged(adapter.currentList.indexOf(it))
        }
        binding.channelGrid.layoutManager = GridLayoutManager(this, if (viewModeManager.isTvMode()) 5 else 3)
        binding.channelGrid.adapter = adapter
        binding.searchInput.addTextChangedListener(SearchTextWatcher2(this, 1))
        binding.sidebarLiveTv.setOnClickListener { binding.channelGrid.scrollToPosition(0) }
        // The sidebar opens the app's other screens.
        val screens = mapOf(
            R.id.sidebarFavorites to FavoritesActivity::class.java, R.id.sidebarMyPlaylists to MyPlaylistsActivity::class.java,
            R.id.sidebarAddPlaylist to AddPlaylistActivity::class.java, R.id.sidebarMyStreams to MyStreamsActivity::class.java,
            R.id.sidebarAddStream to AddStreamActivity::class.java, R.id.sidebarTheatre to TheatreActivity::class.java,
            R.id.sidebarMultiScreen to MultiScreenActivity::class.java, R.id.sidebarPreview to PreviewPlayerActivity::class.java,
            R.id.sidebarReportIssue to ReportIssueActivity::class.java, R.id.sidebarMyReports to MyReportsActivity::class.java,
            R.id.sidebarSettings to SettingsActivity::class.java, R.id.sidebarDeviceInfo to DeviceInfoActivity::class.java
        )
        for ((id, screen) in screens) {
            binding.root.findViewById<View>(id).setOnClickListener { startActivity(Intent(this, screen)) }
        }
        // The preview opens on the last played channel, else the first on screen, among this list's channels
        binding.root.findViewById<View>(R.id.sidebarPreview).setOnClickListener {
            val channel = PlayerManager.currentChannel ?: adapter.currentList.firstOrNull() as LiveChannel?
            startActivity(Intent(this, PreviewPlayerActivity::class.java)
                .putExtra(PreviewPlayerActivity.EXTRA_CHANNEL, channel)
                .putExtra(PreviewPlayerActivity.EXTRA_PLAYLIST_ID, currentPlaylistId))
        }

        launchTask(MainActivityCoroutine(this, null, 2))
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        @Suppress("UNCHECKED_CAST")
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, ConfigUpdateListener(remoteConfig, this) as OnCompleteListener<Boolean>)
        AdManager.loadTheaterReward(this)
    }

    /** Back from My playlists, where a playlist was pinned or unpinned: the pinned one is shown. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        restorePinnedPlaylist()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { MainActivityTask(0, this@MainActivity).run() }
    }

    override fun onDestroy() {
        valueListener?.let { databaseRef?.removeEventListener(it) }
        super.onDestroy()
    }

    /** Shows [list] as the channels of playlist [id] (null: the one on screen); [preview] marks a cached snapshot. */
    fun showChannels(id: String?, list: List<LiveChannel>, preview: Boolean) {
        if (id != null) currentPlaylistId = id
        channels = list
        playlistLoaded = true
        binding.loadingView.visibility = View.GONE
        binding.loadErrorText.visibility = View.GONE
        val categories = listOf("All") + list.map { it.category }.filter { it.isNotBlank() && it != "All" }.distinct().sorted()
        if (categoryFilter !in categories) categoryFilter = "All"
        launchTask(AppCoroutine(this, ArrayList(categories), null, 4))
        applyFilters(null)
        if (!preview) binding.root.post(TaskDispatcher(this, 24))
    }

    /** Nothing could be loaded and nothing is on screen. */
    fun showLoadError() {
        binding.loadingView.visibility = View.GONE
        binding.loadErrorText.visibility = View.VISIBLE
    }

    /** The grid shows the channels of the checked category whose names contain the search text. */
    fun applyFilters(source: Any?) {
        val query = searchQuery.trim()
        adapter.submitList(channels.filter {
            (categoryFilter == "All" || it.category == categoryFilter) && (query.isEmpty() || it.name.contains(query, ignoreCase = true))
        })
    }

    /** On TV, Left from a chip goes to the sidebar. */
    fun setupSidebarFocus(view: View) {
        view.nextFocusLeftId = R.id.sidebarLiveTv
    }

    @Suppress("UNCHECKED_CAST")
    fun fetchMainChannels(): List<LiveChannel> = sourceManager.loadChannels("default") as List<LiveChannel>

    /** The default source's channels from the channels service, within 8 s. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchTursoData(): List<LiveChannel>? = MainActivityTask(4, this).run() as List<LiveChannel>?

    fun cacheChannels(list: List<LiveChannel>) = sourceManager.saveChannels("default", list)

    /** The channels cached for [playlist] (AppCoroutine label 3; none when the cache can't be read). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadCachedChannels(playlist: Playlist): List<LiveChannel> =
        lifecycleScope.async(block = AppCoroutine(this, playlist, null, 3) as suspend CoroutineScope.() -> List<LiveChannel>).await()

    suspend fun fetchChannels(playlist: Playlist): List<LiveChannel> = when (playlist.type) {
        "M3U" -> playlistEngine.loadChannels(playlist.url)
        "XTREAM" -> playlistEngine.loadXtreamChannels(playlist)
        "FILE" -> playlistEngine.readPlaylistFile(playlist.url)
        else -> emptyList()
    }

    /**
     * Caches [list] as [playlist]'s channels (PreviewUpdateLambda case 1) and updates its count. The
     * write completes even though the source job it runs in is replaced once a list is shown
     * (TaskDispatcher 24).
     */
    suspend fun storeChannels(playlist: Playlist, list: List<LiveChannel>) = withContext(NonCancellable) {
        launchTask(PreviewUpdateLambda(this@MainActivity, playlist, list, null, 1)).join()
        sourceManager.updateChannelCount(list.size, playlist.id)
    }

    /** Starts on the pinned playlist if there is one, else on the default source. */
    fun restorePinnedPlaylist() {
        val pinned = sourceManager.loadPlaylists().firstOrNull { it.isPinned }
        sourceJob?.cancel()
        sourceJob = if (pinned != null) {
            currentPlaylistId = pinned.id
            binding.sourceTitle.text = pinned.name
            lifecycleScope.launch { loadPlaylist(this@MainActivity, pinned, false) }
        } else {
            currentPlaylistId = "default"
            lifecycleScope.launch { MainLoadCoroutine(this@MainActivity) }
        }
    }

    /** The server's view of this device: a block found there closes the home screen for the block screen. */
    suspend fun performSecurityCheck() {
        if (securityManager.checkSecurityStatus().isBlocked) launchTask(MainActivityCoroutine(this, null, 0))
    }

    /** A VPN on the home screen counts as a violation: (violations, limit). */
    @Suppress("UNCHECKED_CAST")
    suspend fun reportVpnViolation(): Pair<Int, Long> = MainActivityTask(5, this).run() as Pair<Int, Long>

    /** The VPN violation just reported: the app closes once the user acknowledges. */
    fun showSecurityDialog(result: Pair<Int, Long>) {
        if (isFinishing || isDestroyed) return
        AlertDialog.Builder(this)
            .setTitle("Security Violation")
            .setMessage("VPN Enabled on Home Screen\nViolation: ${result.first}/${result.second}\n\nPlease disable your VPN to continue.")
            .setCancelable(false)
            .setPositiveButton("Exit") { _, _ -> finishAffinity() }
            .show()
    }

    /** A warning that the user acknowledges; a critical one cannot be dismissed and closes the app. */
    fun showViolationDialog(message: String, isCritical: Boolean) {
        if (isFinishing || isDestroyed) return
        AlertDialog.Builder(this)
            .setTitle("Security Warning")
            .setMessage(message)
            .setCancelable(!isCritical)
            .setPositiveButton("OK") { _, _ -> if (isCritical) finishAffinity() }
            .show()
    }

    /**
     * Plays the channel in the full-screen player, with the channels on screen as its queue. The
     * channel is remembered for TV autoplay and the continue-watching card.
     */
    fun playChannel(channel: LiveChannel) {
        val visible = adapter.currentList.map { it as LiveChannel }.ifEmpty { channels }
        PlayerManager.play(this, channel, visible, visible.indexOf(channel).coerceAtLeast(0))
        PlayerManager.playlistName = binding.sourceTitle.text.toString()
        viewModeManager.prefs.edit()
            .putString("last_played_channel_id", channel.id)
            .putString("last_played_playlist_id", currentPlaylistId)
            .apply()
        FavoritesRepository.getInstance(this).addRecent(channel)
        startActivity(Intent(this, PlayerActivity::class.java))
    }
}

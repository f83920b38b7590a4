/*
 * Previews a channel in the app-wide PlayerManager player. preview() plays the channel, then loads
 * the playlist's channels on IO once and caches them. It hands them to loadRelatedChannels, and
 * the related list comes back through showRelatedChannels. Several jobs run next to playback on
 * one main-thread handler and the lifecycle scope: the ticker, the ad-sheet hide and the security
 * loop. When a violation is found, showSecurityDialog cancels that loop and starts the countdown.
 * The lifecycle methods attach the shared player to this screen's view and detach it again.
 */
package com.jalneno.lite.app

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalneno.lite.app.model.LiveChannel
import com.jalneno.lite.app.util.SecurityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ChannelAdapterBase
import unnamed.ChannelListAdapter
import unnamed.ConfigUpdateListener
import unnamed.CountdownRunnable
import unnamed.CounterHolder
import unnamed.FavoritesRepository
import unnamed.MainCallbacks
import unnamed.PlayerManager
import unnamed.PreviewNotices
import unnamed.PreviewPlayerBinding
import unnamed.PreviewUpdateLambda
import unnamed.SourceManager
import unnamed.TaskRunnable
import unnamed.ViewModeManager
import unnamed.WebCard
import unnamed.hideAdSheetLater
import unnamed.loadRelatedChannels
import unnamed.securityCheck

/**
 * A channel's preview in the shared player, with related channels from the home list (same
 * category first) to preview next, a one-second ticker, the ad sheet, notices and the security
 * loop. It opens on the channel in [EXTRA_CHANNEL]; the home list is the cached list of playlist
 * [EXTRA_PLAYLIST_ID].
 */
class PreviewPlayerActivity : AppCompatActivity() {
    lateinit var securityManager: SecurityManager
    lateinit var binding: PreviewPlayerBinding
    lateinit var adSheetBehavior: BottomSheetBehavior<View>
    lateinit var relatedAdapter: ChannelAdapterBase
    /**
     * The ticker and the security countdown both post to this main-looper handler.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    private val ticker = TaskRunnable(this, 0)
    private val notices: PreviewNotices = MainCallbacks(this)
    /**
     * Loaded on the first preview and reused for each later one, so switching channels does not
     * reload the playlist.
     */
    private var homeChannels: List<LiveChannel>? = null
    /**
     * Kept so showSecurityDialog can cancel the security loop once its dialog is up.
     */
    private var securityJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PreviewPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        securityManager = SecurityManager.getInstance(this)
        val favorites = FavoritesRepository.getInstance(this)
        // A row click previews that channel. The second lambda toggles the favourite and redraws
        // only that row, found by its position in the current list.
        relatedAdapter = ChannelListAdapter(favorites, null, ViewModeManager(this).isTvMode(), { preview(it) }) {
            favorites.toggleFavorite(it)
            relatedAdapter.notifyItemChanged(relatedAdapter.currentList.indexOf(it))
        }
        // Related channels scroll horizontally.
        binding.relatedList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.relatedList.adapter = relatedAdapter
        binding.copyLinkButton.setOnClickListener { copyLinks() }
        adSheetBehavior = BottomSheetBehavior.from(binding.adSheet)
        lifecycleScope.launch { hideAdSheetLater() }
        // Posted now, so the first tick runs on the next main-loop pass.
        handler.post(ticker)
        securityJob = lifecycleScope.launch { securityCheck(this@PreviewPlayerActivity) }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        @Suppress("UNCHECKED_CAST")
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, ConfigUpdateListener(5, this, remoteConfig) as OnCompleteListener<Boolean>)
        @Suppress("DEPRECATION")
        val channel = intent.getParcelableExtra<LiveChannel>(EXTRA_CHANNEL)
        if (channel != null) preview(channel) else binding.titleText.text = "No channel to preview"
        // onMultiWindowModeChanged fires only on a change, so a screen that starts in multi-window
        // mode needs this check.
        if (isInMultiWindowMode) notices.showMultiViewNotice()
    }

    override fun onResume() {
        super.onResume()
        PlayerManager.setForeground(true)
        // The player is attached again here because onStop detached it from the view.
        binding.playerView.player = PlayerManager.player
        PlayerManager.player?.play()
    }

    override fun onPause() {
        super.onPause()
        PlayerManager.handleLeave()
    }

    override fun onStop() {
        super.onStop()
        PlayerManager.setForeground(false)
        // Detaching the shared player while stopped keeps this view from holding it.
        binding.playerView.player = null
    }

    override fun onDestroy() {
        // The ticker is removed before super.onDestroy so it cannot tick against a destroyed
        // screen.
        handler.removeCallbacks(ticker)
        super.onDestroy()
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        // Leaving multi-window mode hides the status line that the notice used.
        if (isInMultiWindowMode) notices.showMultiViewNotice() else binding.statusText.visibility = View.GONE
    }

    /** Plays [channel] in the shared player and lists its related channels. */
    fun preview(channel: LiveChannel) {
        PlayerManager.play(this, channel)
        // The view is attached again after play, in case PlayerManager now holds a different
        // player.
        binding.playerView.player = PlayerManager.player
        binding.titleText.text = channel.name
        lifecycleScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val home = homeChannels ?: (SourceManager(this@PreviewPlayerActivity).loadChannels(intent.getStringExtra(EXTRA_PLAYLIST_ID) ?: "default") as List<LiveChannel>).also { homeChannels = it }
            loadRelatedChannels(this@PreviewPlayerActivity, home, channel)
        }
    }

    /** The stream links of the channel on screen go to the clipboard. */
    private fun copyLinks() {
        val links = PlayerManager.links.map { it.url }
        // Links go to the clipboard one per line; with no links, the clip is empty.
        getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("Stream links", links.joinToString("\n")))
        notices.showLinksCopied(links)
    }

    /** Private DNS or an ad-blocker was found: the countdown dialog closes the app. */
    fun showAdBlockerWarning(privateDns: Boolean, toolInfo: Map<String, String>) {
        // If appName is missing, the message ends after the colon.
        val msg = if (privateDns) "Private DNS Detected" else "Ad-Blocker Detected: ${toolInfo["appName"] ?: ""}"
        // Blocker dialogs report nothing and pass zero violations and a zero limit.
        showSecurityDialog(msg, true, 0, 0)
    }

    /** A VPN or a network tool was found: the violation is reported, then the countdown dialog. */
    fun showSecurityWarning(toolInfo: Map<String, String>) {
        // An empty toolInfo means a VPN. Otherwise the tool's type names it (default "Tool"),
        // followed by its app name.
        val msg = if (toolInfo.isEmpty()) "VPN Detected" else "${toolInfo["type"] ?: "Tool"} Detected: ${toolInfo["appName"] ?: ""}"
        lifecycleScope.launch {
            // The violation is reported and counted first; the dialog then shows the count and the
            // limit that reportViolation returned.
            val (violations, limit) = securityManager.reportViolation(msg)
            showSecurityDialog(msg, false, violations, limit)
        }
    }

    /** The dialog that cannot be dismissed; its countdown closes the app after 10 seconds. */
    private fun showSecurityDialog(msg: String, isBlocker: Boolean, violations: Int, limit: Long) {
        // No dialog is shown on a screen that is closing or gone.
        if (isFinishing || isDestroyed) return
        // Cancelling the loop stops further checks from stacking more dialogs.
        securityJob?.cancel()
        val dialog = AlertDialog.Builder(this, R.style.TvDialogTheme)
            .setTitle(if (isBlocker) "Ad-Blocker Detected" else "Security Violation")
            .setMessage(msg)
            .setCancelable(false)
            .create()
        // Together with setCancelable(false), this means Back and outside touches cannot dismiss
        // the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val remaining = CounterHolder()
        remaining.value = 10
        // The countdown starts from remaining = 10 and runs on the main handler. It gets the
        // dialog and the violation figures to act on when it ends.
        handler.post(CountdownRunnable(remaining, this, isBlocker, msg, violations, limit, dialog, handler, 1))
    }

    /** Shows [channels] as the related list (PreviewUpdateLambda's default case, while the screen's scope lives). */
    @Suppress("UNCHECKED_CAST")
    fun showRelatedChannels(channels: List<LiveChannel>) {
        lifecycleScope.launch(block = PreviewUpdateLambda(this, channels, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        const val EXTRA_CHANNEL = "channel"
        const val EXTRA_PLAYLIST_ID = "playlist_id"

        /** The ticker's second: the playback time of the preview. */
        @JvmStatic
        fun tick(activity: PreviewPlayerActivity) {
            // Each tick shows the shared player's position in the same format PlayerActivity uses.
            activity.binding.timeText.text = PlayerActivity.formatTime(PlayerManager.position)
        }

        /** Applies the fetched Remote Config to the screen. */
        @JvmStatic
        fun applyRemoteConfig(activity: PreviewPlayerActivity, config: FirebaseRemoteConfig) {
            // The 6 is the only argument that differs from the call on the streams screen, which
            // passes 5.
            WebCard.show(activity, config, 6)
        }
    }
}

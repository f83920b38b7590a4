/*
 * Handles clicks on the player screen's controls. The kind given at construction selects the
 * action, which works on the shared player from PlayerManager and on the activity's views, dialogs
 * and numeric entry engine. Kinds 13 to 20 first hide the info card. Every click, including one
 * with an unknown kind, ends by rescheduling the controls' auto-hide. The sleep timer's Handler is
 * shared by all instances, so picking a new duration replaces any timer set from another listener.
 */
package unnamed

import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.media3.common.C
import androidx.media3.common.PlaybackParameters
import androidx.media3.ui.TrackSelectionDialogBuilder
import com.google.android.material.card.MaterialCardView
import com.jalneno.lite.app.PlayerActivity
import com.jalneno.lite.app.R
import com.jalneno.lite.app.TheatreActivity

/**
 * The player screen's buttons, by kind: 0 audio, 1 subtitles, 2 quality, 3 / 4 seek back /
 * forward, 5 favourite, 6 aspect ratio, 7 / 8 / 10 numpad OK / clear / cancel, 9 back, 11 / 12
 * error retry / close, 13-20 the more-options rows (quality, audio, subtitles, screen mode, speed,
 * sleep timer, stream select, stats), 21 close the browser, 22 lock, 23 the browser, 24 chat,
 * 25 grid / list, 26 the more-options card, 27 play / pause.
 */
class ControlClickListener(private val activity: PlayerActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val player = PlayerManager.getPlayer(activity)
        if (kind in 13..20) activity.hideInfoCard()
        when (kind) {
            0, 14 -> showTracks("Audio", C.TRACK_TYPE_AUDIO)
            1, 15 -> showTracks("Subtitles", C.TRACK_TYPE_TEXT)
            2, 13 -> activity.showQualityDialog()
            // Seeks back 10 s, clamped at 0. At 4,000 ms the target is 0, not -6,000.
            3 -> player.seekTo((player.currentPosition - 10_000).coerceAtLeast(0))
            // The forward seek is not clamped to the duration.
            4 -> player.seekTo(player.currentPosition + 10_000)
            // Runs only when a channel is current. The icon and toast read isFavorite after the
            // toggle, so they show the new state.
            5 -> PlayerManager.currentChannel?.let {
                val repository = FavoritesRepository.getInstance(activity)
                repository.toggleFavorite(it)
                val favorite = repository.isFavorite(it)
                (activity.binding.bottomBar as BottomBarBinding).favoriteButton.setImageResource(
                    if (favorite) R.drawable.ic_favorite else R.drawable.ic_favorite_border
                )
                Toast.makeText(activity, if (favorite) "Added to favourites" else "Removed from favourites", Toast.LENGTH_SHORT).show()
            }
            6, 16 -> activity.cycleAspectRatio()
            7 -> {
                // Both pending numeric-entry timeouts are cancelled before the typed number is
                // applied, so neither of those runnables fires later on the same input.
                val handler = activity.numericEngine.third as Handler
                handler.removeCallbacks(activity.numericEngine.fourth as NumericTimeoutRunnable)
                handler.removeCallbacks(activity.numericEngine.fifth as NumericTimeoutRunnable)
                activity.numericEngine.applyChannelNumber()
            }
            // setLength(0) empties the entry buffer, so the next digits start a new number.
            8 -> {
                (activity.numericEngine.second as StringBuilder).setLength(0)
                (activity.binding.numericOverlay as NumericOverlayBinding).numberText.text = ""
                (activity.binding.numericOverlay as NumericOverlayBinding).channelNameText.text = ""
                activity.scheduleHideMenu()
            }
            9 -> activity.exitWithAd()
            10 -> activity.numericEngine.clearInput()
            11 -> {
                (activity.binding.playerError as ErrorPanelBinding).errorLayout.visibility = View.GONE
                // Reloads the same links starting from the current index, after the error panel is
                // hidden.
                PlayerManager.setLinksAndPlay(activity, PlayerManager.links, true, PlayerManager.currentLinkIndex)
                activity.refreshPlayerUi()
            }
            12 -> activity.finish()
            17 -> {
                // The picked index maps straight into speeds. Choosing the fourth entry, 1.25x,
                // sets the playback speed to 1.25.
                val speeds = floatArrayOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f)
                AlertDialog.Builder(activity, R.style.TvDialogTheme)
                    .setTitle("Playback Speed")
                    .setItems(speeds.map { "${it}x" }.toTypedArray()) { _, which ->
                        player.playbackParameters = PlaybackParameters(speeds[which])
                    }
                    .show()
            }
            18 -> {
                val minutes = intArrayOf(0, 15, 30, 60, 90)
                AlertDialog.Builder(activity, R.style.TvDialogTheme)
                    .setTitle("Sleep Timer")
                    .setItems(minutes.map { if (it == 0) "Off" else "$it minutes" }.toTypedArray()) { _, which ->
                        sleepHandler.removeCallbacksAndMessages(null)
                        // Earlier timers are always removed first. Choosing 30 minutes posts
                        // finish after 30 * 60,000 = 1,800,000 ms, while Off (0) only cancels.
                        if (minutes[which] > 0) sleepHandler.postDelayed({ activity.finish() }, minutes[which] * 60_000L)
                    }
                    .show()
            }
            // The items follow the order of PlayerManager.links, and the listener receives that
            // same list.
            19 -> AlertDialog.Builder(activity, R.style.TvDialogTheme)
                .setTitle("Select Stream")
                .setItems(PlayerManager.links.map { it.name }.toTypedArray(), DialogActionListener(2, activity, PlayerManager.links))
                .show()
            20 -> {
                // Each stat shows "-" when no video format or link is known. Bitrate is shown only
                // when it is positive: for example, 2,500,000 becomes 2500 kbps.
                val format = player.videoFormat
                val stats = listOf(
                    "Resolution: ${format?.let { "${it.width}x${it.height}" } ?: "-"}",
                    "Codec: ${format?.sampleMimeType ?: "-"}",
                    "Bitrate: ${format?.bitrate?.takeIf { it > 0 }?.let { "${it / 1000} kbps" } ?: "-"}",
                    "Buffered: ${player.totalBufferedDuration / 1000} s",
                    "Stream: ${PlayerManager.links.getOrNull(PlayerManager.currentLinkIndex)?.name ?: "-"}"
                )
                AlertDialog.Builder(activity, R.style.TvDialogTheme)
                    .setTitle("Stats for nerds")
                    .setMessage(stats.joinToString("\n"))
                    .setPositiveButton("OK", null)
                    .show()
            }
            21, 23 -> activity.toggleChannelPanel()
            22 -> activity.toggleLockMode()
            24 -> activity.startActivity(Intent(activity, TheatreActivity::class.java))
            25 -> {
                activity.viewModeManager.toggleMode()
                activity.updateViewModeIcon()
            }
            // Toggles the view-mode card between VISIBLE and GONE. INVISIBLE also counts as not
            // visible, so it becomes VISIBLE.
            26 -> {
                val card = (activity.binding.moreOptions as PanelBinding).viewModeButton as MaterialCardView
                card.visibility = if (card.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            27 -> if (player.isPlaying) player.pause() else player.play()
        }
        activity.scheduleAutoHide()
    }

    private fun showTracks(title: String, trackType: Int) {
        TrackSelectionDialogBuilder(activity, title, PlayerManager.getPlayer(activity), trackType)
            .build()
            .show()
    }

    companion object {
        /**
         * The handler is bound to the main looper, so activity.finish runs on the UI thread when
         * the sleep timer expires.
         */
        private val sleepHandler = Handler(Looper.getMainLooper())
    }
}

package unnamed

import android.view.KeyEvent
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.jalneno.lite.app.PlayerActivity

/**
 * The player screen's delayed tasks: 1 / 2 fade the brightness / volume indicator, 3 is the long
 * press of OK (unlock, or the numeric overlay), 4 starts playback once the screen is up, 5 hides the
 * controls, 6 hides the info card, 7 closes the numeric overlay.
 */
class PlayerRunnable(private val activity: PlayerActivity, private val kind: Int) : Runnable {
    override fun run() {
        val binding = activity.binding
        when (kind) {
            1 -> (binding.sideIndicators as SideIndicatorsBinding).brightnessOverlay.animate().alpha(0f).setDuration(300).start()
            2 -> (binding.sideIndicators as SideIndicatorsBinding).volumeOverlay.animate().alpha(0f).setDuration(300).start()
            3 -> {
                // The flag is set first, so anything that reads it during onKeyLongPress already
                // sees the press as fired.
                activity.longPressFired = true
                activity.onKeyLongPress(KeyEvent.KEYCODE_DPAD_CENTER, null)
            }
            4 -> {
                val channel = PlayerManager.currentChannel
                // With no current channel there is nothing to play, so the screen closes.
                if (channel == null) {
                    activity.finish()
                } else if (PlayerManager.getPlayer(activity).currentMediaItem == null) {
                    // Playback starts only when the player has no item yet, so a stream that is
                    // already loaded is not restarted.
                    PlayerManager.play(activity, channel)
                    activity.refreshPlayerUi()
                }
            }
            5 -> activity.hideOverlays()
            6 -> {
                val card = (binding.infoCard as ChannelInfoBinding).cardView as MaterialCardView
                // The card becomes GONE only after the 200 ms fade ends, so it keeps its place in
                // the layout while it fades.
                card.animate().alpha(0f).setDuration(200).withEndAction { card.visibility = View.GONE }.start()
                // Subtitles are repositioned when the fade starts, not after the card is gone.
                activity.applySubtitlePosition()
            }
            7 -> activity.numericEngine.clearInput()
        }
    }
}

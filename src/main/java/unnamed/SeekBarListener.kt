package unnamed

import android.widget.SeekBar
import com.jalneno.lite.app.PlayerActivity

/** The bottom bar's seek bar: progress is in seconds; a user drag seeks the player. */
class SeekBarListener(private val activity: PlayerActivity, private val kind: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only user drags cause a seek. Progress is in seconds, so a value of 90 seeks to 90000
        // ms.
        if (fromUser) PlayerManager.getPlayer(activity).seekTo(progress * 1000L)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Holds off auto-hide while the user drags. onStopTrackingTouch starts the timer again.
        activity.hideControlsHandler.removeCallbacks(activity.hideControlsRunnable)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.scheduleAutoHide()
    }
}

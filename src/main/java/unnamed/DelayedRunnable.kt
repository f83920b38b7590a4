package unnamed

import android.view.View
import com.jalneno.lite.app.PlayerActivity

/** Once the lock overlay has faded in, it fades out again after two seconds. */
class DelayedRunnable(private val activity: PlayerActivity, private val kind: Int) : Runnable {
    override fun run() {
        val overlay = activity.binding.lockOverlay
        // Waits 2000 ms, then fades to invisible over 300 ms.
        overlay.animate().alpha(0f).setStartDelay(2000).setDuration(300)
            .withEndAction {
                // Hidden first, then alpha is reset to 1, so the next time it is shown it is fully
                // opaque.
                overlay.visibility = View.GONE
                overlay.alpha = 1f
            }.start()
    }
}

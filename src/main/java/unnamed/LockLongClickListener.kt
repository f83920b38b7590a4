package unnamed

import android.view.View
import com.jalneno.lite.app.PlayerActivity

/** A long press on the lock overlay's button unlocks the controls. */
class LockLongClickListener(private val activity: PlayerActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // Only unlocks; when already unlocked, the press is consumed and nothing toggles.
        if (activity.controlsLocked) activity.toggleLockMode()
        return true
    }
}

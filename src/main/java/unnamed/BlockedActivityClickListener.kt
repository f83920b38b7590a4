package unnamed

import android.content.Intent
import android.view.View
import com.jalneno.lite.app.BlockedActivity

/**
 * The blocked screen's buttons. Kind 2 restarts the app once the block is lifted: the next start
 * re-reads the block state from the server instead of the cached one.
 */
class BlockedActivityClickListener(private val activity: BlockedActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> {
                activity.securityManager.triggerForceRefresh()
                val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
                activity.finishAffinity()
            }
            // The blocked-screen issue completes the other buttons.
        }
    }
}

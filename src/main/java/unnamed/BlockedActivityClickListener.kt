package unnamed

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.jalneno.lite.app.BlockedActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The blocked screen's buttons. Kind 0 sends the unblock request (ChannelSuspendTask kind 0, with
 * the email, phone and message in submitUnblockRequest's order). Kind 2 restarts the app once the
 * block is lifted: the next start re-reads the block state from the server instead of the cached
 * one.
 */
class BlockedActivityClickListener(private val activity: BlockedActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val binding = activity.binding
                val email = binding.emailInput.text.toString().trim()
                val phone = binding.phoneInput.text.toString().trim()
                val message = binding.messageInput.text.toString().trim()
                if (email.isEmpty() || message.isEmpty()) {
                    Toast.makeText(activity, "Please enter your email and a message", Toast.LENGTH_SHORT).show()
                    return
                }
                @Suppress("UNCHECKED_CAST")
                activity.lifecycleScope.launch(block = ChannelSuspendTask(activity, email, phone, message, 0) as suspend CoroutineScope.() -> Unit)
            }
            2 -> {
                activity.securityManager.triggerForceRefresh()
                val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
                activity.finishAffinity()
            }
        }
    }
}

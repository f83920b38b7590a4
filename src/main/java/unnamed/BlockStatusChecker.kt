/*
 * Reads block, violation and unblock-request state from the activity's securityManager and writes
 * the outcome into its status, message, admin-note and action-button views. The checks run in a
 * fixed order: an active VPN, Private DNS or detected tool is reported first and ends the check.
 * Next comes the unblocked or approved case, which also ends it. Otherwise the 48-hour cooldown
 * and then the request status are shown. Because the class is a suspend function of
 * CoroutineScope, an instance can be handed straight to a coroutine launcher, and invoke simply
 * runs check.
 */
package unnamed

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.jalneno.lite.app.BlockedActivity
import kotlinx.coroutines.CoroutineScope

class BlockStatusChecker(private val activity: BlockedActivity) : suspend (CoroutineScope) -> Unit {

    /** Launched after an unblock request is submitted. */
    override suspend fun invoke(scope: CoroutineScope) = check()

    /**
     * Each branch only updates views; a branch that returns early leaves the later views as they
     * were.
     */
    suspend fun check() {
        try {
            val sm = activity.securityManager
            val binding = activity.binding

            // Check VPN / Private DNS / tool detection status
            val vpnActive = sm.isVpnActive()
            val privateDnsActive = sm.isPrivateDnsActive()
            val detectedInfo = sm.getDetectedToolInfo()

            // A violation takes priority over everything else: when it holds, the block state and
            // the request status are never fetched.
            if (vpnActive || privateDnsActive || detectedInfo.isNotEmpty()) {
                binding.statusView.visibility = View.VISIBLE
                binding.statusView.text = "Status: VPN / VIOLATION ACTIVE"
                binding.statusView.setTextColor(ContextCompat.getColor(activity, android.R.color.holo_red_light))

                // The label order matters. With both Private DNS and a detected tool, only Private
                // DNS is named. The VPN text appears only when neither of the others applies.
                val infoDetail = when {
                    privateDnsActive -> "Private DNS Active"
                    detectedInfo.isNotEmpty() -> "${detectedInfo["type"]}: ${detectedInfo["appName"]}"
                    else -> "VPN Connection Active"
                }

                binding.messageView.text = "Active Violation Detected: $infoDetail.\n\nPlease disconnect your VPN, Private DNS, or Ad-Blocker on your device to submit an unblock request or continue."
                return
            }

            // Check whether the user is still blocked or the unblock request was approved
            val isStillBlocked = sm.isUserStillBlocked()
            val status = sm.getUnblockRequestStatus()

            // Either condition alone unblocks. A status of "APPROVED" counts because the
            // comparison ignores case, even while isUserStillBlocked still returns true.
            if (!isStillBlocked || status.equals("approved", ignoreCase = true)) {
                binding.statusView.visibility = View.VISIBLE
                binding.statusView.text = "Status: UNBLOCKED"
                binding.statusView.setTextColor(ContextCompat.getColor(activity, android.R.color.holo_green_light))
                binding.messageView.text = "You have been unblocked! Please restart the app."
                binding.actionButton.isEnabled = true
                binding.actionButton.text = "RESTART APP NOW"
                binding.actionButton.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.holo_green_dark))
                binding.actionButton.setOnClickListener(BlockedActivityClickListener(activity, 2))
                return
            }

            // Check cooldown
            val lastReq = sm.getLastRequestTimestamp()
            val elapsed = System.currentTimeMillis() - lastReq
            val cooldownHrs = 48L
            // 48 hours is 172,800,000 ms. If 10.5 hours have elapsed, left = 37.5 h truncated to
            // 37 by integer division. This step does not return, so the status handling below can
            // still change the screen.
            if (elapsed < cooldownHrs * 60 * 60 * 1000) {
                val left = (cooldownHrs * 60 * 60 * 1000 - elapsed) / (60 * 60 * 1000)
                activity.showRequestState("cooldown", left)
            }

            // A null status stops here, before the status view is made visible, though a cooldown
            // may already have been shown.
            if (status == null) return

            binding.statusView.visibility = View.VISIBLE

            // Show admin message if present
            val adminMsg = sm.getAdminMessage()
            if (!adminMsg.isNullOrEmpty()) {
                binding.adminNoteView.visibility = View.VISIBLE
                binding.adminNoteView.text = "Admin Note: $adminMsg"
            }

            // Any status other than the ones listed leaves the status view visible with whatever
            // text it already had.
            when (status.lowercase()) {
                "review", "pending", "in_review" -> {
                    binding.statusView.text = "Status: IN REVIEW"
                    binding.statusView.setTextColor(Color.parseColor("#FFD600"))
                    activity.showRequestState("pending", 0)
                }
                "rejected" -> {
                    binding.statusView.text = "Status: REJECTED"
                    binding.statusView.setTextColor(ContextCompat.getColor(activity, android.R.color.holo_red_light))
                    binding.messageView.text = "Your previous request was rejected. You can submit a new one once the 48h cooldown ends."
                }
            }

        } catch (e: Exception) {
            // Any failure, for example in a securityManager call, is only logged, and the views
            // keep whatever updates were made before it.
            Log.e("BlockedActivity", "Error checking block status from server: ${e.message}")
        }
    }
}

package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler

/**
 * The security dialog's countdown: each second the message shows the seconds left; at zero the
 * dialog closes and the whole app with it.
 */
class CountdownRunnable(
    private val remaining: CounterHolder,
    private val activity: Activity,
    private val isBlocker: Boolean,
    private val msg: String,
    private val violations: Int,
    private val limit: Long,
    private val dialog: AlertDialog,
    private val handler: Handler,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Checked before the message is shown. A count of 5 shows 5 down to 1 and closes on the
        // sixth run, about five seconds in.
        if (remaining.value <= 0) {
            dialog.dismiss()
            activity.finishAffinity()
            return
        }
        val closing = "App will close in ${remaining.value} seconds."
        dialog.setMessage(
            if (isBlocker) "$msg \n\nPlease disable Private DNS or Ad-Blocker to continue.\n\n$closing"
            else "$msg \nViolation: $violations/$limit\n\n$closing"
        )
        // Decremented after the message, so the number shown is the one still left.
        remaining.value--
        handler.postDelayed(this, 1000)
    }
}

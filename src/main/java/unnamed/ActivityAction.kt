package unnamed

import android.app.Activity

/** Closes the activity; run when the exit ad is gone (or there was none). */
class ActivityAction(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

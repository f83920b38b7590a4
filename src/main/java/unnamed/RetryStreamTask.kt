package unnamed

import android.view.View
import android.widget.Toast
import com.jalneno.lite.app.MultiScreenActivity
import kotlinx.coroutines.CoroutineScope

/** A slot's load failed: its spinner hides and a toast says why. TEMP until PreviewUpdateLambda 3 is in the build. */
@Suppress("FunctionName")
fun RetryStreamTask(slot: PlayerSlot, activity: MultiScreenActivity, error: Exception, variant: Int): suspend CoroutineScope.() -> Unit = {
    slot.progressBar.visibility = View.GONE
    Toast.makeText(activity, "Error loading channel: " + error.message, Toast.LENGTH_SHORT).show()
}

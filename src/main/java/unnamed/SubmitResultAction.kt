package unnamed

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.jalneno.lite.app.ReportIssueActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The server's answer to a report, shown on the main thread (ReportSubmitter): the form comes back
 * and [msg] is shown. A report that was taken clears the description and reloads the counts.
 * [completion] is the slot of the compiled lambda's continuation and is not used.
 */
class SubmitResultAction(
    private val activity: ReportIssueActivity,
    private val success: Boolean,
    private val msg: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val b = activity.binding
        // Puts the button back in place of the spinner, so the form can be sent again.
        b.progressBar.visibility = View.GONE
        b.submitButton.visibility = View.VISIBLE
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
        if (success) {
            // Cleared only on success, so a rejected report keeps what was typed.
            b.descriptionInput.text.clear()
            b.screenshotInput.text.clear()
            // Counts are fetched on the IO dispatcher, off the main thread, within the activity's
            // lifecycle scope.
            activity.lifecycleScope.launch(Dispatchers.IO) { activity.fetchReportCounts() }
        }
    }
}

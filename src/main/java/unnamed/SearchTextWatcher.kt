/*
 * Restarts the channel filter on each edit of the search text: the earlier filter job is
 * cancelled, then a ChannelSuspendTask for the current text is launched in the activity's
 * lifecycle scope and stored as the new pending job.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.jalneno.lite.app.PlayerActivity
import kotlinx.coroutines.launch

/** The browser's search field: each change restarts the debounced filter (ChannelSuspendTask 1). */
class SearchTextWatcher(
    private val activity: PlayerActivity,
    private val isPlaylistMode: BooleanFlag,
    private val repository: FavoritesRepository
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // pendingJob is shared with the activity; when it is null no filter is pending and nothing
        // is cancelled.
        activity.pendingJob?.cancel()
        val task = ChannelSuspendTask(s.toString(), isPlaylistMode, activity, repository, 1)
        activity.pendingJob = activity.lifecycleScope.launch { task(this) }
    }
}

/*
 * Runs one of several activity-side jobs chosen by an integer case index, and can be called as a
 * suspending function of a CoroutineScope. Cases 0 to 2 update the latest-channel card, prefetch
 * theatre data or run the security check, then return Unit. Case 3 runs ChannelSuspendTask on the
 * IO dispatcher with the playlist engine's context. Case 4 wraps case 3 in an eight-second
 * timeout, and any other index reports a violation and returns its result.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import com.jalneno.lite.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class MainActivityTask(private val caseIndex: Int, private val activity: MainActivity) : suspend (CoroutineScope) -> Any? {
    /** The form Java launches: (activity, completion, caseIndex). */
    constructor(activity: MainActivity, completion: Any?, caseIndex: Int) : this(caseIndex, activity)

    /**
     * The scope argument is ignored; invoke simply delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    suspend fun run(): Any? {
        when (caseIndex) {
            0 -> {
                // With no repository, recentChannels stays null and the card is hidden.
                val repository = PlayerManager.repository
                val recentChannels = repository?.let {
                    withContext(Dispatchers.IO) {
                        it.loadRecent()
                    }
                }
                // Only the first entry of the loaded list is shown, and an empty list hides the
                // card just as a missing repository does.
                val latest = recentChannels?.firstOrNull()
                
                if (latest != null) {
                    activity.binding.latestCard.visibility = View.VISIBLE
                    activity.binding.latestTitle.text = latest.name
                    activity.binding.latestCard.setOnClickListener {
                        com.jalneno.lite.app.PlayerActivity.start(activity, latest)
                    }
                } else {
                    activity.binding.latestCard.visibility = View.GONE
                }
            }
            1 -> {
                // Prefetch theatre data in the background; failures are only logged.
                try {
                    val theatreRepository = TheatreRepository.getInstance(activity)
                    prefetchTheatresSilently(theatreRepository)
                } catch (e: Exception) {
                    Log.w("MainActivity", "Theatre prefetch failed: ${e.message}")
                }
            }
            2 -> {
                activity.performSecurityCheck()
            }
            3 -> {
                val context = activity.playlistEngine.context as Context
                return withContext(Dispatchers.IO, ChannelSuspendTask(context))
            }
            4 -> {
                // withTimeout throws a TimeoutCancellationException if case 3 takes longer than
                // 8000 ms, and nothing here catches it.
                return withTimeout(8000) {
                    MainActivityTask(3, activity).run()
                }
            }
            else -> {
                // Any index outside 0 to 4, such as -1 or 5, lands here.
                return activity.securityManager.reportViolation("VPN Enabled on Home Screen")
            }
        }
        return Unit
    }
}

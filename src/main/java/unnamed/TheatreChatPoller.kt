/*
 * Runs one of three coroutine jobs for TheatreActivity, chosen by index. Index 0 collects the
 * theatre repository's state flow and applies each value. Index 1 fetches theatre data once. Any
 * other index polls the chat repository forever. Repository calls run on Dispatchers.IO, while
 * view and adapter updates run in the caller's context, so run must be launched where views may be
 * touched.
 */
package unnamed

import android.util.Log
import android.view.View
import com.jalneno.lite.app.R
import com.jalneno.lite.app.TheatreActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class TheatreChatPoller(private val activity: TheatreActivity, private val index: Int) {
    suspend fun run() {
        when (index) {
            // With collectLatest, a newer state cancels an applyTheatreState call that has not
            // finished yet.
            0 -> activity.theatreRepository.state.collectLatest { state -> activity.applyTheatreState(state) }
            1 -> withContext(Dispatchers.IO) { activity.theatreRepository.fetchIfNeeded() }
            else -> {
                // Refreshes the online count and the latest chat message every 10 seconds
                while (true) {
                    try {
                        val count = withContext(Dispatchers.IO) { activity.chatRepository.count() }
                        activity.binding.onlineCountText.text = "🟢 $count online"
                        activity.binding.onlineCountTextFullscreen.text = "🟢 $count online"
                        val chatState = withContext(Dispatchers.IO) { activity.chatRepository.messages() }
                        // The adapter receives the whole list and is fully redrawn; this step is
                        // skipped if adapter is null.
                        activity.adapter?.let { it.messages = chatState.messages; it.notifyDataSetChanged() }
                        // The first element is treated as the newest message; an empty list leaves
                        // the last-message views showing their previous content.
                        val last = chatState.messages.firstOrNull()
                        if (last != null) {
                            activity.binding.lastMessageContainer?.visibility = View.VISIBLE
                            activity.binding.lastMessageNickname?.text = last.nickname
                            activity.binding.lastMessageTime?.text = "• ${last.timeStr}"
                            activity.binding.lastMessageText?.text = last.text
                            activity.binding.lastMessageAvatar?.let {
                                try {
                                    it.setImageBitmap(Avatars.create(last.nickname))
                                } catch (e: Exception) {
                                    it.setImageResource(R.drawable.ic_theater_mode)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("TheatreActivity", "Chat poll error: ${e.message}")
                    }
                    // The pause starts after a round finishes, so rounds are spaced 10 seconds
                    // plus the time the round itself took.
                    delay(10000)
                }
            }
        }
    }
}

package unnamed

import com.jalneno.lite.app.PlayerActivity

/** PlayerManager's callback into the player screen, on the main thread: a new link is playing. */
class ManagerListener(private val activity: PlayerActivity, private val kind: Int) {
    fun onLinkChanged() {
        // Refreshes the link list so it shows the link now playing.
        activity.populateStreamLinks()
    }
}

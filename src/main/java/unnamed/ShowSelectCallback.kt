package unnamed

import com.jalneno.lite.app.TheatreActivity
import com.jalneno.lite.app.model.TheatreShow

/** A schedule row picked on the theatre screen: the show becomes the selected one in the preview. */
class ShowSelectCallback(private val activity: TheatreActivity) : ShowClickAction {
    override fun invoke(show: TheatreShow) {
        // The current player is released before the picked show starts on a new one.
        activity.releasePlayer()
        activity.startPlayback(show)
    }
}

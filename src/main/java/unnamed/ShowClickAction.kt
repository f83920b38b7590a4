package unnamed

import com.jalneno.lite.app.model.TheatreShow

/** What a click on a theatre schedule row does. */
fun interface ShowClickAction : ItemClickCallback {
    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed as a click action.
     */
    fun invoke(show: TheatreShow)
}

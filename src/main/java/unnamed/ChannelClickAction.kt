package unnamed

import com.jalneno.lite.app.model.LiveChannel

/** What a click on a channel picker row does. */
fun interface ChannelClickAction : ItemClickCallback {
    /**
     * A fun interface, so a lambda taking a LiveChannel can implement it.
     */
    fun invoke(channel: LiveChannel)
}

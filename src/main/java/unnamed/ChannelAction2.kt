package unnamed

import com.jalneno.lite.app.model.LiveChannel

/** What a click on a channel row of a ChannelListHolder does. */
fun interface ChannelAction2 {
    /**
     * Receives the channel of the clicked row, on the UI thread.
     */
    fun invoke(channel: LiveChannel)
}

/*
 * Resolves a stream URL for a channel and hands playback to StreamPlaybackTask on the main
 * dispatcher, or hands any exception to streamLoadErrorTask there.
 */
package unnamed

import com.jalneno.lite.app.MultiScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MultiScreenStreamLoader(
    private val activity: MultiScreenActivity,
    private val channel: com.jalneno.lite.app.model.LiveChannel,
    private val streamIndex: Int,
    private val channelSlot: Int,
    private val retryHandler: PlayerSlot
) {
    suspend fun load() {
        try {
            val urls = MultiScreenActivity.fetchStreamUrls(activity, activity, channel)
            val size = urls.size
            // An index past the end falls back to the first URL, so index 3 with two URLs becomes
            // 0.
            val resolvedStreamIndex = if (streamIndex >= size) 0 else streamIndex
            // With no URLs, the channel's own streamUrl is used.
            val streamUrl = if (urls.isEmpty()) channel.streamUrl else urls[resolvedStreamIndex]
            withContext(
                Dispatchers.Main,
                StreamPlaybackTask(activity, channel, streamUrl, channelSlot, retryHandler, resolvedStreamIndex, urls)
            )
        } catch (e: Exception) {
            withContext(Dispatchers.Main, streamLoadErrorTask(retryHandler, activity, e, 3))
        }
    }
}

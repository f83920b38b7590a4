package unnamed

import android.net.Uri
import android.view.InputEvent
import android.widget.Toast
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.reflect.TypeToken
import com.jalneno.lite.app.AddPlaylistActivity
import com.jalneno.lite.app.MainActivity
import com.jalneno.lite.app.PlayerActivity
import com.jalneno.lite.app.PreviewPlayerActivity
import com.jalneno.lite.app.TheatreActivity
import com.jalneno.lite.app.model.LiveChannel
import com.jalneno.lite.app.model.Playlist
import com.jalneno.lite.app.util.SecurityManager
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext

/**
 * Loads the channels of a saved playlist by its type and stores them with their count. M3U loading
 * runs in the caller's context, while XTREAM and FILE reads move to Dispatchers.IO. Any other type
 * yields an empty list.
 */
suspend fun importPlaylist(addPlaylistActivity: AddPlaylistActivity, playlist: Playlist, engine: PlaylistEngine) {
    try {
        val channels = when (playlist.type) {
            "M3U" -> engine.loadChannels(playlist.url)
            "XTREAM" -> {
                withContext(Dispatchers.IO) { engine.loadXtreamChannels(playlist) }
            }
            "FILE" -> {
                val url = playlist.url
                withContext(Dispatchers.IO) { engine.readPlaylistFile(url) }
            }
            else -> emptyList()
        }
        // An empty result leaves any stored channels and count untouched. This covers an unknown
        // type as well as a source with no channels.
        if (channels.isNotEmpty()) {
            SourceManager(addPlaylistActivity).saveChannels(playlist.id, channels)
            // The stored count is the size of the list just saved, so the two agree.
            SourceManager(addPlaylistActivity).updateChannelCount(channels.size, playlist.id)
        }
    } catch (e: CancellationException) {
        // Rethrowing keeps the coroutine cancelled instead of letting the generic catch below turn
        // cancellation into a failure toast.
        throw e
    } catch (e: Exception) {
        // The playlist stays saved; the user is told that its channels could not be imported.
        withContext(Dispatchers.Main) { Toast.makeText(addPlaylistActivity.applicationContext, "Import failed: ${e.message}", Toast.LENGTH_SHORT).show() }
    }
}

/**
 * Builds a channel from the source's capacity and overflow policy and starts a producer coroutine
 * that fills it through source.collectTo. Everything the producer delivers is then emitted into
 * the collector.
 */
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun CoroutineScope.collectChannelFlow(collector: FlowCollector<Any?>, source: ChannelFlowSource) {
    // A capacity of -3 is created as -2
    val capacity = if (source.capacity == -3) -2 else source.capacity
    // -2 is Channel.BUFFERED in kotlinx.coroutines, so the channel gets the library's default
    // buffer size. The overflow policy passes through unchanged.
    val channel = Channel<Any?>(capacity, source.onBufferOverflow)
    val producer = ChannelProducer(newCoroutineContext(source.context), channel)
    // CoroutineStart.ATOMIC means the producer cannot be cancelled before its block begins
    // running.
    producer.start(CoroutineStart.ATOMIC, producer) { source.collectTo(this) }
    // emitAll suspends until the producer's channel is closed and drained.
    collector.emitAll(producer)
}

@OptIn(InternalCoroutinesApi::class)
suspend fun sendCatching(channel: SendChannel<Any?>, element: Any?): ChannelResult<Unit> {
    // Any exception from send, such as a closed channel, becomes a closed result carrying that
    // cause. A completed send becomes success.
    val result = runCatching { channel.send(element) }
    return if (result.isFailure) ChannelResult.closed(result.exceptionOrNull()) else ChannelResult.success(Unit)
}

/**
 * Posts a JSON body with the device id, nickname and text, then parses the reply as a map. It
 * returns (true, null) after reloading comments, or (false, reason) on any failure.
 */
suspend fun sendChatMessage(chatRepository: ChatRepository, nickname: String, messageText: String): Pair<Boolean, String?> {
    return try {
        val gson = chatRepository.gson
        val serverUrl = "https://messaging.example/api/chat/send"
        val id = SecurityManager.getInstance(chatRepository.appContext).deviceId
        // The connection is wrapped by Firebase Performance instrumentation before being cast to
        // HttpURLConnection.
        val connection = FirebasePerfUrlConnection.instrument(URL(HostSettings.resolve(serverUrl)).openConnection()) as HttpURLConnection
        connection.requestMethod = "POST"
        // Exceeding the 8000 ms connect or read timeout throws, which ends in the catch below with
        // the exception's message.
        connection.connectTimeout = 8000
        connection.readTimeout = 8000
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        val requestBody = mapOf("deviceId" to id, "nickname" to nickname, "text" to messageText)
        OutputStreamWriter(connection.outputStream).use { it.write(gson.toJson(requestBody)) }
        // A non-200 reply is read from errorStream so that the server's JSON can still supply its
        // "error" text.
        val inputStream = if (connection.responseCode == 200) connection.inputStream else connection.errorStream
        val text = BufferedReader(InputStreamReader(inputStream)).use { it.readText() }
        val jsonObject: Map<String, Any> = gson.fromJson(text, object : TypeToken<Map<String, Any>>() {}.type)
        // A missing or non-boolean "success" counts as failure. For example, {"error":"too long"}
        // gives (false, "too long").
        val success = jsonObject["success"] as? Boolean ?: false
        val errorMessage = jsonObject["error"] as? String
        if (!success) {
            Pair(false, errorMessage ?: "Failed to send message")
        } else {
            withContext(Dispatchers.IO) { chatRepository.loadComments() }
            Pair(true, null)
        }
    } catch (e: Exception) {
        // Any thrown exception, including a parse error, becomes (false, its message), or "Network
        // error" when the message is null.
        Pair(false, e.message ?: "Network error")
    }
}

/**
 * Loops until cancelled or until the first detection, which shows a dialog and ends the loop. A
 * private-DNS or ad-blocker hit shows a non-critical violation dialog. An active VPN is first
 * reported on IO, and the result goes to the security dialog.
 */
suspend fun CoroutineScope.monitorSecurity(mainActivity: MainActivity) {
    while (isActive) {
        // The delay comes before the checks, so the first check happens 15 seconds after launch.
        delay(15000L)
        val detectedToolInfo = mainActivity.securityManager.getDetectedToolInfo()
        val isPrivateDnsActive = mainActivity.securityManager.isPrivateDnsActive()
        // Private DNS is checked first, so when both conditions hold the message names Private
        // DNS.
        if (isPrivateDnsActive || detectedToolInfo["type"] == "Ad-Blocker (VPN)") {
            val message = if (isPrivateDnsActive) "Private DNS Detected" else "Ad-Blocker Detected: " + detectedToolInfo["appName"]
            withContext(Dispatchers.Main) { mainActivity.showViolationDialog(message = message, isCritical = false) }
            return
        }
        if (mainActivity.securityManager.isVpnActive()) {
            val violation = withContext(Dispatchers.IO) { mainActivity.reportVpnViolation() }
            withContext(Dispatchers.Main) { mainActivity.showSecurityDialog(violation) }
            return
        }
    }
}

/**
 * Once a second, sends the player's position change and buffered amount to the activity on the
 * main thread.
 */
suspend fun CoroutineScope.streamProgress(playerActivity: PlayerActivity, tracker: PositionTracker) {
    while (isActive) {
        val position = PlayerManager.position
        // Change since the previous tick; zero on the first one
        var delta = 0L
        // A lastPosition of 0 counts as no previous tick. Otherwise, with last 4000 and now 5000,
        // delta is 1000.
        if (tracker.lastPosition > 0) {
            delta = position - tracker.lastPosition
        }
        tracker.lastPosition = position
        // Dividing by 1000.0 keeps fractions: 2500 becomes 2.5.
        val totalBufferedDuration = PlayerManager.getPlayer(playerActivity).totalBufferedDuration / 1000.0
        withContext(Dispatchers.Main) { playerActivity.updateProgress(delta, totalBufferedDuration) }
        delay(1000L)
    }
}

/**
 * Picks up to 20 random channels from the same category, always excluding the current one. If
 * fewer than 10 are found, it tops up from other categories to 20. For example, 6 same-category
 * channels plus 14 others.
 */
suspend fun loadRelatedChannels(previewPlayerActivity: PreviewPlayerActivity, channels: List<LiveChannel>, liveChannel: LiveChannel) {
    val sameCategory = channels.filter { it.category == liveChannel.category && it.id != liveChannel.id }.toMutableList()
    sameCategory.shuffle()
    var related = sameCategory.take(20)
    if (related.size < 10) {
        val others = channels.filter { it.category != liveChannel.category && it.id != liveChannel.id }.toMutableList()
        others.shuffle()
        related = related + others.take(20 - related.size)
    }
    withContext(Dispatchers.Main) { previewPlayerActivity.showRelatedChannels(related) }
}

suspend fun sendTheatreComment(theatreActivity: TheatreActivity, nickname: String, message: String) {
    val chatRepository = theatreActivity.chatRepository
    // Only the network send runs on IO; the toast and view updates below stay on the caller's
    // context.
    val result = withContext(Dispatchers.IO) { sendChatMessage(chatRepository, nickname, message) }
    val sent = result.first
    val errorMessage = result.second
    if (!sent) {
        Toast.makeText(theatreActivity, errorMessage ?: "Failed to send comment", Toast.LENGTH_SHORT).show()
        return
    }
    val binding = theatreActivity.binding
    binding.commentInput.setText("")
    // A fresh load supplies the list that replaces the adapter's items.
    val comments = withContext(Dispatchers.IO) { chatRepository.loadComments() }
    val adapter = theatreActivity.adapter
    if (adapter != null) {
        adapter.items = comments.items
        // notifyDataSetChanged redraws every row, since the whole list was replaced.
        adapter.notifyDataSetChanged()
    }
    // Scrolls to the top even when there is no adapter.
    binding.commentList.smoothScrollToPosition(0)
}

suspend fun registerAttributionSource(registrar: SourceRegistrar, uri: Uri, event: InputEvent?) {
    // Passes the URI and the optional input event straight to the measurement manager's
    // registerSource.
    registrar.measurementManager.registerSource(uri, event)
}

/**
 * The home screen's security monitor (monitorSecurity), launched at startup as securityJob; with a
 * playlist, the import of that saved playlist through its engine (importPlaylist).
 */
class AppSuspendBlock(private val activity: Any, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Set only by the secondary constructor; a null value selects the security monitor in invoke.
     */
    private var playlist: Playlist? = null
    private var engine: PlaylistEngine? = null

    constructor(playlist: Playlist, engine: PlaylistEngine, activity: AddPlaylistActivity, completion: Any?, kind: Int) : this(activity, completion) {
        this.playlist = playlist
        this.engine = engine
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val playlist = playlist
        // engine!! relies on engine being set whenever playlist is, as the secondary constructor
        // does. Casting activity to the wrong activity type throws ClassCastException.
        if (playlist != null) importPlaylist(activity as AddPlaylistActivity, playlist, engine!!) else scope.monitorSecurity(activity as MainActivity)
    }
}

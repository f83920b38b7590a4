/*
 * Talks to a chat backend over HTTP in one of two modes picked by kind. Kind 0 downloads the
 * messages, online count and paused flag, then replaces the repository's shared chat state. Any
 * other kind sends a heartbeat carrying the URL-encoded device id and patches only the online
 * count. Both paths take stateHolder and gson from the repository and publish by assigning
 * stateHolder.value. A non-200 response or any caught exception leaves that state as it was.
 */
package unnamed

import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.reflect.TypeToken
import com.jalneno.lite.app.model.ChatMessage
import com.jalneno.lite.app.util.SecurityManager
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Kind 0 fetches the chat messages and publishes them as the new state; any other kind
 * sends a heartbeat and updates the online count. Failures keep the current state.
 */
class ChatRepositoryFetch(val repository: ChatRepository, val kind: Int) {

    /**
     * Returns a ChatState for kind 0 and an Int online count otherwise, so callers must cast
     * according to the kind they constructed.
     */
    fun run(): Any? {
        val stateHolder = repository.stateHolder
        val gson = repository.gson
        when (kind) {
            0 -> {
                try {
                    val url = URL(HostSettings.resolve("https://messaging.example/api/chat/messages"))
                    val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                    conn.requestMethod = "GET"
                    conn.connectTimeout = 8000
                    conn.readTimeout = 8000

                    if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                        val reader = BufferedReader(InputStreamReader(conn.inputStream))
                        val json = reader.use { it.readText() }

                        val type = object : TypeToken<Map<String, Any>>() {}.type
                        val map: Map<String, Any> = gson.fromJson(json, type)

                        // Gson reads untyped JSON numbers as Double, so a count of 12 arrives as
                        // 12.0 and becomes 12; a missing or non-numeric field falls back to 1.
                        val onlineCount = (map["online_count"] as? Double)?.toInt() ?: 1
                        val isPaused = map["is_paused"] as? Boolean ?: false
                        // The untyped map holds nested maps rather than ChatMessage objects, so
                        // the messages subtree is serialized again and parsed with a typed token;
                        // a missing key serializes to JSON null, which parses to null and becomes
                        // an empty list.
                        val messagesJson = gson.toJson(map["messages"])
                        val messageType = object : TypeToken<List<ChatMessage>>() {}.type
                        val messages: List<ChatMessage> = gson.fromJson(messagesJson, messageType) ?: emptyList()

                        val newState = ChatState(
                            messages = messages,
                            onlineCount = onlineCount,
                            isPaused = isPaused,
                            isLoading = false,
                            errorMessage = null,
                        )
                        stateHolder.value = newState
                        return newState
                    }
                } catch (e: Exception) {
                    Log.e("ChatRepository", "Fetch messages failed: ${e.message}")
                }
                // Reached after a non-200 status or a caught failure, so the caller gets the
                // unchanged state.
                return stateHolder.value
            }
            else -> {
                try {
                    val currentDeviceId = URLEncoder.encode(
                        SecurityManager.getInstance(repository.appContext).deviceId,
                        "UTF-8",
                    )
                    val url = URL(HostSettings.resolve("https://messaging.example/api/chat/heartbeat?deviceId=$currentDeviceId"))
                    val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                    conn.setRequestMethod("GET")
                    conn.setConnectTimeout(8000)
                    conn.setReadTimeout(8000)
                    conn.setRequestProperty("User-Agent", "MediaClient/1.0")

                    if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                        val reader = BufferedReader(InputStreamReader(conn.getInputStream()))
                        val json = reader.use { it.readText() }
                        val type = object : TypeToken<Map<String, Any>>() {}.type
                        val map: Map<String, Any> = gson.fromJson(json, type)
                        val heartbeatCount = (map["online_count"] as? Double)?.toInt() ?: 1
                        val current = stateHolder.value
                        // copy keeps the messages, paused flag and loading fields, replacing only
                        // the count.
                        stateHolder.value = current.copy(onlineCount = heartbeatCount)
                        return heartbeatCount
                    }
                } catch (e: Exception) {
                    Log.e("ChatRepository", "Heartbeat failed: ${e.message}")
                }
                return stateHolder.value.onlineCount
            }
        }
    }
}

/*
 * Runs one of three coroutine jobs, picked by kind, with the four untyped fields cast to whatever
 * that job needs. Kind 0 sends an unblock request from a BlockedActivity, toggles its submit
 * button and, on success, launches a BlockStatusChecker. Kind 1 waits 300 ms, then filters
 * channels or favorites by a search query and hands the result to the panel's adapter. Any other
 * kind fetches the channel list over HTTP with a session token, retries once with a forced new
 * token on 403, and returns the decrypted payload or an empty list.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.jalneno.lite.app.BlockedActivity
import com.jalneno.lite.app.PlayerActivity
import com.jalneno.lite.app.model.LiveChannel
import com.jalneno.lite.app.util.SecurityManager
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The meaning of first to fourth depends on kind, and each branch casts them without checks, so a
 * caller that passes the wrong types gets a ClassCastException when invoke runs.
 */
class ChannelSuspendTask(
    private val first: Any?,
    private val second: Serializable?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Sets only fourth, as the Context, with kind 2, so invoke takes the else branch and fetches
     * channels.
     */
    constructor(context: Context) : this(null, null, null, context, 2)

    /**
     * Returns Unit for kinds 0 and 1; otherwise returns the decrypted payload or an empty list.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                // The unblock request: second, third and fourth are the email, phone and message,
                // in SecurityManager.submitUnblockRequest's order.
                val activity = first as BlockedActivity
                val email = second as String
                val phone = third as String
                val message = fourth as String
                val binding = activity.binding
                // The button is disabled before the suspending submit call, so further taps cannot
                // start a second request while this one is pending.
                binding.btnSubmitUnblock.isEnabled = false
                binding.btnSubmitUnblock.text = "Submitting..."
                val success = activity.securityManager.submitUnblockRequest(email, phone, message)
                if (success) {
                    Toast.makeText(activity, "Request submitted! Please wait 48 hours.", Toast.LENGTH_LONG).show()
                    // Launching in the activity's lifecycleScope ties the status checker to the
                    // activity's lifetime.
                    activity.lifecycleScope.launch(block = BlockStatusChecker(activity))
                } else {
                    // On failure the button is re-enabled and relabelled, so the user can submit
                    // again.
                    val binding2 = activity.binding
                    binding2.btnSubmitUnblock.isEnabled = true
                    binding2.btnSubmitUnblock.text = "Submit Request"
                    Toast.makeText(activity, "Failed to submit request", Toast.LENGTH_SHORT).show()
                }
                Unit
            }
            1 -> {
                val activity = third as PlayerActivity
                // debounce typing before filtering
                delay(300)
                // Because Any?.toString() gives "null" for a null first, a null query becomes the
                // search text "null".
                val query = first.toString().lowercase().trim()
                val browseMode = second as BooleanFlag
                // In browse mode the category "All" keeps every channel, and any other category is
                // matched case-insensitively; outside browse mode the favorites are used.
                val baseList = if (browseMode.value) {
                    if (activity.selectedCategory == "All") PlayerManager.channels else PlayerManager.channels.filter { it.category.equals(activity.selectedCategory, ignoreCase = true) }
                } else (fourth as FavoritesRepository).getFavorites()
                // Both sides are lowercased, so "  News " becomes "news" and matches a channel
                // named "World News"; an empty query keeps the whole base list.
                val filtered = if (query.isEmpty()) baseList else baseList.filter { it.name.lowercase().contains(query, ignoreCase = false) }
                val binding = activity.binding
                val adapter = ((binding.miniBrowser as PanelBinding).list as RecyclerView).adapter
                // Only these two adapter types receive the list; any other adapter, or a null one,
                // is left unchanged.
                when (adapter) {
                    is LinearChannelAdapter -> adapter.submitList(filtered)
                    else -> if (adapter is ChannelListAdapter) adapter.submitList(filtered)
                }
                Unit
            }
            else -> {
                val context = fourth as Context
                val tokenManager = TokenManager.getInstance(context)
                try {
                    val channels = ArrayList<LiveChannel>()
                    val apiKey = "YOUR_WORKER_API_KEY"
                    // The cached session token is preferred; if none is cached, fetchToken is
                    // called with false, unlike the forced true used on the 403 retry.
                    val sessionToken = tokenManager.getSessionToken() ?: tokenManager.fetchToken(context, false)?.token
                    // A null or empty token leaves the token query parameter off entirely.
                    val endpoint = if (!sessionToken.isNullOrEmpty()) {
                        "https://worker.example/v1/channels?token=$sessionToken"
                    } else {
                        "https://worker.example/v1/channels"
                    }
                    val deviceId = SecurityManager.getInstance(context).deviceId
                    // The endpoint passes through HostSettings.resolve before the connection is
                    // opened, and the connection is wrapped for Firebase Performance monitoring.
                    val conn = FirebasePerfUrlConnection.instrument(URL(HostSettings.resolve(endpoint)).openConnection()) as HttpURLConnection
                    TokenManager.enableTls12(tokenManager, conn)
                    conn.requestMethod = "GET"
                    conn.setRequestProperty("Authorization", "Bearer $apiKey")
                    conn.setRequestProperty("Referer", "https://client.example?device_id=$deviceId")
                    conn.setRequestProperty("Accept", "application/json")
                    conn.setRequestProperty("Connection", "close")
                    conn.setRequestProperty("Accept-Encoding", "identity")
                    conn.connectTimeout = 5000
                    conn.readTimeout = 8000
                    // Reading responseCode sends the request, so every header and timeout must
                    // already be set.
                    val responseCode = conn.responseCode
                    if (responseCode == 403) {
                        conn.disconnect()
                        // the token was rejected: force a new one and retry once
                        val refreshedToken = tokenManager.fetchToken(context, true)?.token
                        // If the forced refresh gives a null or empty token, no retry is made and
                        // the result is an empty list.
                        if (!refreshedToken.isNullOrEmpty()) {
                            val retryConn = FirebasePerfUrlConnection.instrument(URL(HostSettings.resolve("https://worker.example/v1/channels?token=$refreshedToken")).openConnection()) as HttpURLConnection
                            TokenManager.enableTls12(tokenManager, retryConn)
                            retryConn.requestMethod = "GET"
                            retryConn.setRequestProperty("Authorization", "Bearer $apiKey")
                            retryConn.setRequestProperty("Referer", "https://client.example?device_id=$deviceId")
                            retryConn.setRequestProperty("Accept", "application/json")
                            retryConn.setRequestProperty("Connection", "close")
                            retryConn.setRequestProperty("Accept-Encoding", "identity")
                            retryConn.connectTimeout = 5000
                            retryConn.readTimeout = 8000
                            if (retryConn.responseCode == 200) {
                                // Returns from invoke at once; a retry status other than 200 falls
                                // through to the empty list.
                                return tokenManager.decryptPayload(retryConn)
                            }
                        }
                        emptyList<LiveChannel>()
                    } else if (responseCode == 200) {
                        tokenManager.decryptPayload(conn)
                    } else {
                        // The error body is read only for the log, with "Unknown Error" used when
                        // the response has no error stream.
                        val error = conn.errorStream?.bufferedReader()?.use { it.readText() } ?: "Unknown Error"
                        Log.e("TursoManager", "Worker API Error $responseCode: $error")
                        emptyList<LiveChannel>()
                    }
                } catch (e: Exception) {
                    // Any exception thrown inside the try, such as a timeout or IO failure, is
                    // logged and turned into an empty list. TokenManager.getInstance runs before
                    // the try, so its exceptions are not caught here.
                    Log.e("TursoManager", "Network error fetching from Worker: ${e.message}")
                    emptyList<LiveChannel>()
                }
            }
        }
    }
}

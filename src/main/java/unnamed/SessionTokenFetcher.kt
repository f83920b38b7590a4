package unnamed

import android.content.Context
import android.util.Log
import com.jalneno.lite.app.util.SecurityManager
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** A session token of the token service. */
class TokenResponse(val token: String)

/**
 * The session token: the stored one while it is valid, unless force is set; otherwise a new one
 * from the token service, stored with its expiry (epoch ms) and the payload key (hex). Null when
 * the service cannot be reached or gives no token.
 */
class SessionTokenFetcher(
    private val tokenManager: TokenManager,
    private val force: Boolean,
    private val context: Context,
    private val completion: Any?
) : suspend (CoroutineScope) -> TokenResponse? {
    override suspend fun invoke(scope: CoroutineScope): TokenResponse? {
        // Unless force is set, a stored token is returned at once with no network call.
        if (!force) {
            tokenManager.sessionToken?.let { return TokenResponse(it) }
        }
        return try {
            val conn = URL(HostSettings.resolve(tokenManager.endpointUrl)).openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            // Connect and read each get 8 s. A timeout throws and ends in the catch below, which
            // returns null.
            conn.connectTimeout = 8000
            conn.readTimeout = 8000
            val request = JSONObject().put("deviceId", SecurityManager.getInstance(context).deviceId)
            // The body is the JSON object with deviceId, encoded in UTF-8. use closes the stream
            // once the body is written.
            conn.outputStream.use { it.write(request.toString().toByteArray(Charsets.UTF_8)) }
            // Any status other than 200, including other 2xx codes, counts as a failure.
            if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                Log.e("TokenManager", "Token service answered ${conn.responseCode}")
                return null
            }
            val answer = JSONObject(conn.inputStream.bufferedReader().use { it.readText() })
            val token = answer.optString("token")
            // A token field that is missing or empty returns null, and nothing is stored.
            if (token.isEmpty()) {
                Log.e("TokenManager", "Token service gave no token")
                return null
            }
            // apply writes in the background. A missing expires_at is stored as 0.
            tokenManager.prefs.edit()
                .putString("session_token", token)
                .putLong("expires_at", answer.optLong("expires_at", 0L))
                .putString("encryption_key", answer.optString("encryption_key"))
                .apply()
            TokenResponse(token)
        } catch (e: Exception) {
            Log.e("TokenManager", "Token fetch failed: ${e.message}")
            null
        }
    }
}


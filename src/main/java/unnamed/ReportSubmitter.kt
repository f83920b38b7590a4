/*
 * Sends an issue report as a JSON POST and shows the result in ReportIssueActivity. It gathers the
 * device, app version and network details, writes the body, and then reads the response. The
 * blocking network calls run in the caller's coroutine context. Only the result handling switches
 * to the main dispatcher. Any exception on the way goes to a single failure path.
 */
package unnamed

import android.os.Build
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.jalneno.lite.app.ReportIssueActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class ReportSubmitter(
    private val activity: ReportIssueActivity,
    private val description: String,
    private val screenshotUrl: String
) {

    suspend fun submit() {
        try {
            val deviceId = activity.securityManager.deviceId
            // If versionName is null, the report says "v1.0.0" instead.
            val appVersion = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: "v1.0.0"
            val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
            val androidVer = Build.VERSION.RELEASE ?: "Unknown"
            val isVpn = activity.securityManager.isVpnActive()
            // Only two labels are possible here, based on the security manager's VPN check.
            val networkType = if (isVpn) "VPN" else "Standard Network"

            val jsonBody = JSONObject().apply {
                put("deviceId", deviceId)
                put("category", activity.issueType)
                put("description", description)
                put("screenshotUrl", screenshotUrl)
                put("channelInfo", activity.channelInfo)
                put("deviceModel", deviceModel)
                put("androidVer", androidVer)
                put("appVersion", appVersion)
                put("networkType", networkType)
            }

            val url = URL(HostSettings.resolve("https://feedback.example/api/v1/submit-report"))
            // The connection is wrapped for Firebase Performance monitoring, then cast to
            // HttpURLConnection for the HTTP settings below.
            val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            conn.apply {
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/json")
                // Connecting or reading for more than 10 seconds throws, and the catch below
                // handles it.
                connectTimeout = 10000
                readTimeout = 10000
                doOutput = true
            }

            conn.outputStream.use { it.write(jsonBody.toString().toByteArray()) }

            // Any status other than 200 reads the error stream. If that stream is null, response
            // becomes "", so the JSON parse fails and json is null.
            val response = (if (conn.responseCode == 200) conn.inputStream else conn.errorStream)
                ?.bufferedReader()?.use { it.readText() } ?: ""

            val json = try { JSONObject(response) } catch (_: Exception) { null }
            // A report counts as a success only if the body parses and holds success = true. A
            // missing or unparseable body gives false with "Submission failed".
            val success = json?.optBoolean("success", false) == true
            val msg = json?.optString("message", "Submission failed") ?: "Submission failed"

            // The result is delivered on the main thread with its success flag and message.
            withContext(Dispatchers.Main, SubmitResultAction(activity, success, msg, null))
        } catch (e: Exception) {
            Log.e("ReportIssueActivity", "Submit error: ${e.message}")
            // Any exception, such as an I/O error, a timeout or a failed package lookup, is logged
            // and then handled on the main thread by AsyncAction with mode 6.
            withContext(Dispatchers.Main) { AsyncAction(6, activity).run() }
        }
    }
}

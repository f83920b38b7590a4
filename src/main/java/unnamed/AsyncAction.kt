/*
 * Dispatches on an integer to one of several actions, and each branch casts the same untyped
 * receiver to the type it needs, so the caller must pair each index with a matching receiver or
 * the cast throws ClassCastException. Indices 0, 4, 5 and 6 hide loading indicators on a screen.
 * Index 3 releases a multi-screen view's players and closes it. Index 1 gathers device, display,
 * memory, storage and app settings into a string map. Every other index fetches a show list over
 * HTTP, decrypts it when needed, parses active and archived shows, schedules reminders, and stores
 * the outcome in the repository's result holder, which it also returns.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.reflect.TypeToken
import com.jalneno.lite.app.AddStreamActivity
import com.jalneno.lite.app.DeviceInfoActivity
import com.jalneno.lite.app.MultiScreenActivity
import com.jalneno.lite.app.MyPlaylistsActivity
import com.jalneno.lite.app.MyStreamsActivity
import com.jalneno.lite.app.ReportIssueActivity
import com.jalneno.lite.app.model.TheatreShow
import com.jalneno.lite.app.util.SecurityManager
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Runs one of several screen or repository actions, chosen by [caseIndex], against [receiver].
 */
class AsyncAction(private val caseIndex: Int, private val receiver: Any?) {

    /**
     * Branches 0 and 3 to 6 yield Unit, branch 1 yields the details map, and the fetch branch
     * yields the RepositoryResult it stored.
     */
    fun run(): Any? {
        return when (caseIndex) {
            0 -> {
                val activity = receiver as AddStreamActivity
                activity.binding.loadingCard.visibility = View.GONE
                Unit
            }
            1 -> {
                val activity = receiver as DeviceInfoActivity
                // mutableMapOf gives a LinkedHashMap, so entries keep the order in which they are
                // added below.
                val details = mutableMapOf<String, String>()
                details["Brand"] = Build.BRAND
                details["Manufacturer"] = Build.MANUFACTURER
                details["Model"] = Build.MODEL
                details["Android Version"] = Build.VERSION.RELEASE
                details["Android SDK"] = Build.VERSION.SDK_INT.toString()
                // os.version may be absent from the system properties, hence the fallback.
                details["Kernel Version"] = System.getProperty("os.version") ?: "Unknown"

                val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val displayMetrics = DisplayMetrics()
                // These deprecated calls read the default display's size and density into
                // displayMetrics, which feed the Resolution and Density entries.
                @Suppress("DEPRECATION")
                val display = windowManager.defaultDisplay
                @Suppress("DEPRECATION")
                display.getMetrics(displayMetrics)
                details["Resolution"] = "${displayMetrics.widthPixels}x${displayMetrics.heightPixels}"
                @Suppress("DEPRECATION")
                details["Refresh Rate"] = "${String.format("%.0f Hz", display.refreshRate)}"
                details["Density"] = "${displayMetrics.densityDpi} DPI"

                val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memoryInfo = ActivityManager.MemoryInfo()
                // getMemoryInfo fills the passed object in place, and totalMem and availMem are
                // byte counts handed to formatBytes.
                activityManager.getMemoryInfo(memoryInfo)
                details["RAM Total"] = formatBytes(memoryInfo.totalMem)
                details["RAM Available"] = formatBytes(memoryInfo.availMem)

                details["CPU Cores"] = Runtime.getRuntime().availableProcessors().toString()
                details["CPU Architecture"] = Build.CPU_ABI

                // Storage is measured on the data partition. Block count times block size gives
                // bytes, so 1,000,000 available blocks of 4096 bytes is 4,096,000,000 bytes, and
                // Long arithmetic keeps large partitions from overflowing.
                val stat = StatFs(Environment.getDataDirectory().path)
                val blockSize = stat.blockSizeLong
                val totalBlocks = stat.blockCountLong
                val availableBlocks = stat.availableBlocksLong
                details["Total Storage"] = formatBytes(totalBlocks * blockSize)
                details["Available Storage"] = formatBytes(availableBlocks * blockSize)

                details["App Version"] = "2.2.1"
                details["Package Name"] = activity.packageName
                // The manager is built from the activity to read the TV-mode and auto-play
                // settings shown in the last two entries.
                val viewModeManager = ViewModeManager(activity)
                details["TV Mode"] = if (viewModeManager.isTvMode()) "Enabled" else "Disabled"
                details["Auto Play"] = if (viewModeManager.getAutoPlayEnabled()) "Enabled" else "Disabled"
                details
            }
            3 -> {
                val activity = receiver as MultiScreenActivity
                // Stop every player before closing the screen
                for (i in 0 until 4) {
                    activity.releasePlayer(i)
                }
                Toast.makeText(activity, "VPN / Private DNS detected! Closing multi-screen playback.", Toast.LENGTH_LONG).show()
                activity.finish()
            }
            4 -> {
                val activity = receiver as MyPlaylistsActivity
                activity.binding.loadingView.visibility = View.GONE
                Unit
            }
            5 -> {
                val activity = receiver as MyStreamsActivity
                activity.binding.loadingView.visibility = View.GONE
                Unit
            }
            6 -> {
                val activity = receiver as ReportIssueActivity
                activity.binding.progressBar.visibility = View.GONE
                // Hides the progress bar and shows the submit button again, so another submission
                // can be made.
                activity.binding.submitButton.visibility = View.VISIBLE
                Toast.makeText(activity, "Network error. Please check your connection.", Toast.LENGTH_LONG).show()
            }
            else -> {
                // Every index without its own branch, including 2, lands here and expects an
                // TheatreRepository.
                val repository = receiver as TheatreRepository
                // Context, result holder and Gson all come from the repository, so this branch
                // reads and writes the repository's shared state.
                val appContext = repository.appContext
                val resultHolder = repository.resultHolder
                val gson = repository.gson
                try {
                    val securityManager = SecurityManager.getInstance(appContext)
                    val deviceId = securityManager.deviceId

                    // The device ID is URL-encoded for the query string but sent unencoded in the
                    // X-Device-ID header.
                    val encodedDeviceId = URLEncoder.encode(deviceId, "UTF-8")
                    val urlStr = "https://api.example/api/v1/playlist?deviceId=".plus(encodedDeviceId)
                    val url = URL(HostSettings.resolve(urlStr))
                    // Wrapping with Firebase Performance records timing for this request, and the
                    // cast expects the resolved URL to open an HTTP or HTTPS connection.
                    val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                    conn.requestMethod = "GET"
                    // Connecting and reading each time out after 10 seconds, and a timeout
                    // surfaces as an exception caught at the end of this branch.
                    conn.connectTimeout = 10000
                    conn.readTimeout = 10000
                    conn.setRequestProperty("User-Agent", "JalneNoLite/1.0")
                    conn.setRequestProperty("X-Device-ID", deviceId)

                    // Reading responseCode sends the request. Only 200 counts as success, so any
                    // other code, including other 2xx codes, takes the error branch.
                    val responseCode = conn.responseCode
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        val responseText = conn.inputStream.bufferedReader().use { it.readText() }
                        
                        val mapType = object : TypeToken<Map<String, Any?>>() {}.type
                        // The body is first parsed as a generic map to look for an envelope with
                        // encrypted, iv and data fields.
                        val firstLevelMap: Map<String, Any?> = gson.fromJson(responseText, mapType)

                        val isEncrypted = firstLevelMap["encrypted"] as? Boolean ?: false
                        val iv = firstLevelMap["iv"] as? String ?: ""
                        val data = firstLevelMap["data"] as? String ?: ""

                        // Decryption runs only when the flag is true and both iv and data are
                        // non-empty. Otherwise the raw body is the payload itself, so an
                        // unencrypted response is parsed twice with the same result.
                        val finalDecryptedJson = if (isEncrypted && iv.isNotEmpty() && data.isNotEmpty()) {
                            AesCrypto.decrypt(iv, data)
                        } else {
                            responseText
                        }

                        val secondLevelMap: Map<String, Any?> = gson.fromJson(finalDecryptedJson, mapType)

                        // The map holds the show arrays as untyped values, so they are written
                        // back to JSON and reparsed as TheatreShow lists. A missing key serializes
                        // to "null", parses to null, and ends up as an empty list.
                        val activeShowsJson = gson.toJson(secondLevelMap["active_shows"])
                        val archivedShowsJson = gson.toJson(secondLevelMap["archived_shows"])

                        val showType = object : TypeToken<List<TheatreShow>>() {}.type
                        val activeShows: List<TheatreShow> = gson.fromJson(activeShowsJson, showType) ?: emptyList()
                        val archivedShows: List<TheatreShow> = gson.fromJson(archivedShowsJson, showType) ?: emptyList()

                        try {
                            // Scheduling failures are logged and swallowed, so they never discard
                            // the shows just fetched.
                            ReminderScheduler.scheduleReminders(appContext, activeShows)
                        } catch (e: Exception) {
                            Log.e("TheatreRepository", "Failed to schedule show reminders: ${e.message}")
                        }

                        // A token in the outer envelope wins over one inside the payload, and the
                        // token is empty when neither is a string.
                        val token = firstLevelMap["token"] as? String ?: secondLevelMap["token"] as? String ?: ""
                        val serverTime = secondLevelMap["server_time"] as? String ?: ""

                        // On success the held result is replaced outright, with loading off and no
                        // error.
                        val result = RepositoryResult(activeShows, archivedShows, serverTime, token, false, null)
                        resultHolder.set(result)
                        result
                    } else {
                        // On a non-200 status the previous result is copied with loading off and
                        // an error message; a 404, for example, gives "HTTP Error 404".
                        val result = resultHolder.get().copyWith(
                            isLoading = false,
                            errorMsg = "HTTP Error $responseCode"
                        )
                        resultHolder.set(result)
                        result
                    }
                } catch (e: Exception) {
                    Log.e("TheatreRepository", "Fetch failed: ${e.message}", e)
                    // Any exception from the network, JSON parsing or decryption ends here, and a
                    // null message falls back to "Network Exception".
                    val result = resultHolder.get().copyWith(
                        isLoading = false,
                        errorMsg = e.message ?: "Network Exception"
                    )
                    resultHolder.set(result)
                    result
                }
            }
        }
    }
}

/*
 * Suspend extension functions that do the background work for several screens: HTTP report
 * lookups, device info, channel merging, playback token refresh, update checks and timed UI
 * changes. The common pattern is slow work on the calling coroutine or on Dispatchers.IO, then a
 * switch to Dispatchers.Main before views or player state are touched. The HTTP calls wrap
 * HttpURLConnection with Firebase Performance instrumentation and use 8-second connect and read
 * timeouts. They also pass the URL through HostSettings.resolve first. Where exceptions are caught
 * they are logged, and only loadMyReports and refreshPlaybackToken go on to show a fallback.
 * ActivityCoroutine runs the player screen's clock loop as a suspend lambda.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.jalneno.lite.app.DeviceInfoActivity
import com.jalneno.lite.app.MultiScreenActivity
import com.jalneno.lite.app.MyReportsActivity
import com.jalneno.lite.app.PlayerActivity
import com.jalneno.lite.app.PreviewPlayerActivity
import com.jalneno.lite.app.R
import com.jalneno.lite.app.ReportIssueActivity
import com.jalneno.lite.app.SettingsActivity
import com.jalneno.lite.app.UserReport
import com.jalneno.lite.app.model.LiveChannel
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The request runs on the calling coroutine's dispatcher, so this must be launched off Main; on
 * Android a network call on the main thread throws, and the catch below would only log it. A
 * non-200 status or "success" false leaves the count views unchanged without any message.
 */
suspend fun ReportIssueActivity.fetchReportCounts() {
    try {
        val deviceId = securityManager.deviceId
        val urlString = "https://api.example/api/v1/my-reports?deviceId=$deviceId"
        val url = URL(HostSettings.resolve(urlString))
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 8000
        connection.readTimeout = 8000

        // Reading responseCode is what sends the request. A connect or read that takes longer than
        // 8000 ms throws a SocketTimeoutException, which ends up in the catch.
        if (connection.responseCode == 200) {
            val reader = BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8), 8192)
            val responseStr = reader.use { it.readText() }
            val jsonObj = JSONObject(responseStr)
            if (jsonObj.optBoolean("success", false)) {
                // Each missing count defaults to 0, so a partial body still displays:
                // {"success":true,"total":5} shows 5, 0, 0, 0.
                val total = jsonObj.optInt("total", 0)
                val pending = jsonObj.optInt("pending", 0)
                val inProgress = jsonObj.optInt("inProgress", 0)
                val resolved = jsonObj.optInt("resolved", 0)

                // showReportCounts touches views, so it runs on Main even when this function is
                // called from a background dispatcher.
                withContext(Dispatchers.Main) {
                    showReportCounts(total, pending, inProgress, resolved)
                }
            }
        }
    } catch (e: Exception) {
        android.util.Log.e("ReportIssueActivity", "Failed to fetch counts: ${e.message}")
    }
}

// Non-live entries that were started but not finished, newest first
suspend fun WatchHistoryRepository.loadWatchHistory(): Any {
    return dao.getContinueWatching()
}

/**
 * Must be called on Main, because after withContext(IO) returns, the view updates run on the
 * caller's dispatcher.
 */
suspend fun DeviceInfoActivity.loadDeviceInfo() {
    // Generate all device info on IO thread
    val map = withContext(Dispatchers.IO) {
        DeviceInfoHelper.createDeviceInfo(this@loadDeviceInfo)
    }
    
    this.deviceInfoMap = map

    val fallback = getString(R.string.label_unavailable)

    // Keys must match the map's keys exactly; a missing key or a null value shows the unavailable
    // label instead.
    binding.brand.`value`.text = map["Brand"] ?: fallback
    binding.manufacturer.`value`.text = map["Manufacturer"] ?: fallback
    binding.model.`value`.text = map["Model"] ?: fallback
    binding.androidVersion.`value`.text = map["Android Version"] ?: fallback
    binding.androidSdk.`value`.text = map["Android SDK"] ?: fallback
    binding.resolution.`value`.text = map["Resolution"] ?: fallback
    binding.refreshRate.`value`.text = map["Refresh Rate"] ?: fallback
    binding.density.`value`.text = map["Density"] ?: fallback
    binding.ramTotal.`value`.text = map["RAM Total"] ?: fallback
    binding.ramAvailable.`value`.text = map["RAM Available"] ?: fallback
    binding.cpuCores.`value`.text = map["CPU Cores"] ?: fallback
    binding.cpuArchitecture.`value`.text = map["CPU Architecture"] ?: fallback
    binding.totalStorage.`value`.text = map["Total Storage"] ?: fallback
    binding.availableStorage.`value`.text = map["Available Storage"] ?: fallback
    binding.tvMode.`value`.text = map["TV Mode"] ?: fallback
    binding.autoPlay.`value`.text = map["Auto Play"] ?: fallback
    binding.appVersion.`value`.text = map["App Version"] ?: fallback

    // Highlight on/off style values
    for (row in listOf(binding.tvMode, binding.autoPlay)) {
        val valueView = row.`value`
        // Only these four exact strings recolor the value; the fallback label or any other text
        // keeps the view's current color.
        when (valueView.text.toString()) {
            "Yes", "Enabled" -> valueView.setTextColor(getColor(R.color.v3_accent_green))
            "No", "Disabled" -> valueView.setTextColor(getColor(R.color.text_secondary))
        }
    }

    // These six rows have their divider hidden, and every other row keeps its divider.
    binding.model.divider.visibility = View.GONE
    binding.androidSdk.divider.visibility = View.GONE
    binding.density.divider.visibility = View.GONE
    binding.cpuArchitecture.divider.visibility = View.GONE
    binding.availableStorage.divider.visibility = View.GONE
    binding.appVersion.divider.visibility = View.GONE
}

// Runs the callback with the given value inside the coroutine
suspend fun notifyCallback(callback: (Int) -> Unit, value: Int) {
    callback(value)
}

suspend fun ContentViewModel.loadContent(): Any? {
    return repository.load()
}

/**
 * Channel loading and merging run on the caller's dispatcher; only the hand-off to the activity
 * switches to Main.
 */
suspend fun MultiScreenActivity.mergeChannels() {
    try {
        // Fetch standard API channels
        val sm = SourceManager(this)
        val apiChannels = sm.loadChannels("default")
        
        val combinedList = mutableListOf<LiveChannel>()
        // Static channels outside the theatre category
        val staticChannels = PlayerManager.channels.filter { !it.category.contains("Theatre", ignoreCase = true) }
        
        // With too few static channels, use the API channels, or the full static list when the API returned none
        val channelsToMerge = if (staticChannels.size <= 2) {
            if (apiChannels.isEmpty()) PlayerManager.channels else apiChannels as List<LiveChannel>
        } else {
            staticChannels
        }
        
        // Reads the repository's current state value once; shows not yet loaded into that state
        // are simply left out, not awaited.
        val dbShows = TheatreRepository.getInstance(this).uiState.value.shows
        
        val dbChannels = dbShows.map { show ->
            LiveChannel(
                id = show.id,
                name = show.title,
                logoUrl = show.posterUrl,
                streamUrl = show.streamUrl,
                category = "Theatre 🎭",
                headers = show.headers ?: emptyMap()
            )
        }
        
        // Skip theatre entries whose IDs are already present
        combinedList.addAll(channelsToMerge)
        for (dbChan in dbChannels) {
            // Each show is checked by a linear scan of combinedList. Shows added earlier are part
            // of that list, so duplicate ids among the shows themselves are dropped too, and a
            // base channel wins over a show with the same id.
            if (combinedList.none { it.id == dbChan.id }) {
                combinedList.add(dbChan)
            }
        }
        
        withContext(Dispatchers.Main) {
            // setChannels receives both the merged list and the base list that has no theatre
            // shows added.
            this@mergeChannels.setChannels(combinedList, channelsToMerge)
        }
    } catch (e: Exception) {
        Log.e("MultiScreenActivity", "Error merging channels: ${e.message}")
    }
}

/**
 * There are three outcomes. showReports gets a list, which is empty when "reports" is absent.
 * showEmpty covers a non-200 status or "success" false. showError covers any exception, including
 * a malformed array element.
 */
suspend fun MyReportsActivity.loadMyReports() {
    try {
        val deviceId = securityManager.deviceId
        val urlStr = "https://api.example/api/v1/my-reports?deviceId=$deviceId"
        
        val url = java.net.URL(HostSettings.resolve(urlStr))
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 8000
        connection.readTimeout = 8000
        
        val responseCode = connection.responseCode
        if (responseCode == HttpURLConnection.HTTP_OK) {
            val response = connection.inputStream.bufferedReader().use { it.readText() }
            val jsonObj = JSONObject(response)
            if (jsonObj.optBoolean("success", false)) {
                val reportsArr = jsonObj.optJSONArray("reports")
                val list = mutableListOf<UserReport>()
                if (reportsArr != null) {
                    for (i in 0 until reportsArr.length()) {
                        // getJSONObject throws if an element is not an object, which abandons the
                        // whole list and reaches showError.
                        val obj = reportsArr.getJSONObject(i)
                        list.add(
                            UserReport(
                                id = obj.optString("id", "REP-0"),
                                deviceId = obj.optString("deviceId", ""),
                                category = obj.optString("category", "General"),
                                description = obj.optString("description", ""),
                                screenshotUrl = obj.optString("screenshotUrl", ""),
                                channelInfo = obj.optString("channelInfo", ""),
                                status = obj.optString("status", "Pending"),
                                timestamp = obj.optLong("timestamp", System.currentTimeMillis())
                            )
                        )
                    }
                }
                withContext(Dispatchers.Main) {
                    this@loadMyReports.showReports(list)
                }
            } else {
                withContext(Dispatchers.Main) {
                    this@loadMyReports.showEmpty()
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                this@loadMyReports.showEmpty()
            }
        }
    } catch (e: Exception) {
        Log.e("MyReportsActivity", "Error fetching reports: ${e.message}")
        withContext(Dispatchers.Main) {
            this@loadMyReports.showError()
        }
    }
}

/**
 * With a non-empty token, the links are rewritten and playback restarts on Main. A null or empty
 * token, or any exception before the return, falls through to proceedStandardFailover. That
 * includes an exception thrown from playCurrentLink itself.
 */
suspend fun Context.refreshPlaybackToken() {
    try {
        android.util.Log.w("PlayerManager", "Playback IO error or expired 12h token detected. Force-refreshing session token...")
        val tokenManager = TokenManager.getInstance(this)
        val tokenResponse = tokenManager.fetchToken(this, true)
        val fetchedToken = tokenResponse?.token
        
        if (fetchedToken != null && fetchedToken.isNotEmpty()) {
            val updatedLinks = PlayerManager.links.map { link ->
                if (link.url.contains("token=")) {
                    // The match takes the value up to the next & or the end, so "?token=old&q=1"
                    // becomes "?token=new&q=1". Matching is by substring, so a parameter such as
                    // "access_token=" is rewritten as well. A "token=" followed directly by & or
                    // the end does not match and stays as it is.
                    val newUrl = link.url.replace(Regex("token=[^&]+"), "token=$fetchedToken")
                    link.copy(url = newUrl)
                } else {
                    link
                }
            }
            // The mapped list replaces PlayerManager.links as a whole before playback restarts, so
            // playCurrentLink sees the new URLs.
            PlayerManager.links = updatedLinks
            withContext(Dispatchers.Main) {
                PlayerManager.playCurrentLink(this@refreshPlaybackToken)
            }
            return
        }
    } catch (ne: Exception) {
        Log.e("PlayerManager", "Token refresh during playback failover failed: ${ne.message}")
    }
    // Default fallback just in case token couldn't be refreshed
    withContext(Dispatchers.Main) {
        PlayerManager.proceedStandardFailover(this@refreshPlaybackToken)
    }
}

/**
 * delay is cancellable, so cancelling the job within the 60 seconds skips the hide. The sheet is
 * hidden only if the activity is not finishing and the sheet is not expanded.
 */
suspend fun PreviewPlayerActivity.hideAdSheetLater() {
    delay(60000L)
    if (!isFinishing && adSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
        adSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }
}

/**
 * Must run on Main: the Toast, dialog and binding calls use the caller's dispatcher, and only
 * requestUpdateInfo moves to IO. An update flagged available but with an empty downloadUrl takes
 * the up-to-date branch.
 */
suspend fun SettingsActivity.checkForUpdates() {
    android.widget.Toast.makeText(this, "Checking for Updates...", android.widget.Toast.LENGTH_SHORT).show()
    
    // Fetch update info on the IO dispatcher
    val info = withContext(Dispatchers.IO) {
        com.jalneno.lite.app.updates.AppUpdateManager(this@checkForUpdates).requestUpdateInfo()
    }
    
    val error = info.error
    val newChanges = info.releaseNotes
    
    if (error != null) {
        android.widget.Toast.makeText(this, "Update Check: $error", android.widget.Toast.LENGTH_SHORT).show()
    } else if (info.updateAvailable && info.downloadUrl.isNotEmpty()) {
        // Update dialog
        val dialogView = layoutInflater.inflate(com.jalneno.lite.app.R.layout.dialog_inapp_update, null)
        val tvDialogVersion = dialogView.findViewById<android.widget.TextView>(com.jalneno.lite.app.R.id.tvDialogVersion)
        val tvDialogReleaseNotes = dialogView.findViewById<android.widget.TextView>(com.jalneno.lite.app.R.id.tvDialogReleaseNotes)
        val llProgressSection = dialogView.findViewById<android.view.View>(com.jalneno.lite.app.R.id.llProgressSection)
        val tvProgressPercent = dialogView.findViewById<android.widget.TextView>(com.jalneno.lite.app.R.id.tvProgressPercent)
        val pbUpdateProgress = dialogView.findViewById<android.widget.ProgressBar>(com.jalneno.lite.app.R.id.pbUpdateProgress)

        val btnUpdateNow = dialogView.findViewById<android.widget.Button>(com.jalneno.lite.app.R.id.btnUpdateNow)
        val btnUpdateLater = dialogView.findViewById<android.widget.Button>(com.jalneno.lite.app.R.id.btnUpdateLater)

        // patchSize is divided by 1024 and rounded, so 153600 gives "150 KB" and 1536 (1.5) gives
        // "2 KB". A zero or negative size shows the fixed "200 KB".
        val expectedKb = if (info.patchSize > 0) {
            val kb = Math.round(info.patchSize.toFloat() / 1024f)
            "${kb} KB"
        } else {
            "200 KB"
        }
        tvDialogVersion.text = "New Version v${info.version} (Patch Size: $expectedKb)"
        tvDialogReleaseNotes.text = if (newChanges.isNotEmpty()) newChanges else "* Bug fixes & security improvements"

        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
        // With setCancelable(false), back and outside taps cannot close the dialog; only the Later
        // button or onFinish dismisses it.
        val dialog = builder.create()

        if (dialog.window != null) {
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        dialog.show()

        btnUpdateLater.setOnClickListener {
            dialog.dismiss()
        }

        // Both buttons stay disabled while the download runs, which blocks a second start or
        // dismissal; only onError re-enables them. Each callback is posted with runOnUiThread, so
        // it reaches the views on the main thread whatever thread the manager calls from.
        btnUpdateNow.setOnClickListener {
            // Disable buttons and display the progressive downloading sections
            btnUpdateNow.isEnabled = false
            btnUpdateLater.isEnabled = false
            llProgressSection.visibility = android.view.View.VISIBLE

            val manager = com.jalneno.lite.app.updates.AppUpdateManager(this@checkForUpdates)
            manager.downloadAndInstallPatch(
                versionInfo = info,
                onProgress = { percent ->
                    runOnUiThread {
                        pbUpdateProgress.progress = percent
                        tvProgressPercent.text = "${percent}%"
                    }
                },
                onError = { errMsg ->
                    runOnUiThread {
                        android.widget.Toast.makeText(this@checkForUpdates, "Download Failed: $errMsg", android.widget.Toast.LENGTH_LONG).show()
                        btnUpdateNow.isEnabled = true
                        btnUpdateLater.isEnabled = true
                        llProgressSection.visibility = android.view.View.GONE
                    }
                },
                onFinish = {
                    runOnUiThread {
                        android.widget.Toast.makeText(this@checkForUpdates, "Installation Staged! App will now restart to complete the update.", android.widget.Toast.LENGTH_LONG).show()
                        dialog.dismiss()
                        
                        // Trigger hot restart of application
                        val intent = packageManager.getLaunchIntentForPackage(packageName)
                        intent?.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                }
            )
        }
    } else {
        val prefs = getSharedPreferences("smartplay_patch_prefs", Context.MODE_PRIVATE)
        // The shown version comes from the patch prefs and is 0 when "current_patch_version" has
        // never been written.
        val currentVer = prefs.getInt("current_patch_version", 0)
        binding.versionInfo.text = "Current Version: v$currentVer • Tap to check for updates"
        android.widget.Toast.makeText(this, "App is up to date (Version v$currentVer)", android.widget.Toast.LENGTH_SHORT).show()
    }
}

/** The player screen's jobs launched from onCreate; kind 12 keeps the top bar's clock ("HH:mm") current. */
class ActivityCoroutine(private val activity: PlayerActivity, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 12 does any work; any other kind returns at once.
        if (kind == 12) {
            val clockText = (activity.binding.topBar as TopBarBinding).clockText
            // The formatter is built once and reused on every tick; it uses the device locale, and
            // "HH" gives 24-hour time.
            val format = SimpleDateFormat("HH:mm", Locale.getDefault())
            // The text is set without a dispatcher switch, so the scope must run on Main.
            // Cancelling the scope ends the loop either at the isActive check or at delay, which
            // throws CancellationException. Ticking every second means a minute change shows up
            // less than a second late.
            while (scope.isActive) {
                clockText.text = format.format(Date())
                delay(1000L)
            }
        }
    }
}

package com.jalneno.lite.app.updates

import android.content.Context
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import unnamed.HostSettings

/**
 * The update check of the settings screen. [requestUpdateInfo] asks the app's API host for the
 * newest patch, sending the patch version stored here; [downloadAndInstallPatch] downloads that
 * patch into the app's files and stores its version. Staging is all it does: nothing loads or runs
 * the patch.
 */
class AppUpdateManager(context: Context) {
    private val appContext = context.applicationContext
    private val prefs = appContext.getSharedPreferences("smartplay_patch_prefs", Context.MODE_PRIVATE)

    /** Blocking; the caller runs it off the main thread. */
    fun requestUpdateInfo(): UpdateInfo {
        return try {
            val current = prefs.getInt("current_patch_version", 0)
            val connection = URL(HostSettings.resolve("$UPDATE_URL?currentVersion=$current")).openConnection() as HttpURLConnection
            connection.connectTimeout = 8000
            connection.readTimeout = 8000
            if (connection.responseCode != 200) return UpdateInfo(error = "Server returned ${connection.responseCode}")
            val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            UpdateInfo(
                updateAvailable = json.optBoolean("update_available", false),
                version = json.optInt("version", current),
                downloadUrl = json.optString("download_url", ""),
                patchSize = json.optLong("patch_size", 0L),
                releaseNotes = json.optString("release_notes", "")
            )
        } catch (e: Exception) {
            UpdateInfo(error = e.message ?: "Network error")
        }
    }

    /**
     * Downloads the patch of [versionInfo] on a background thread into files/patch/staged_patch,
     * reporting whole percents to [onProgress]; on success stores its version as
     * current_patch_version and calls [onFinish], otherwise [onError] with the reason. The
     * callbacks run on that thread.
     */
    fun downloadAndInstallPatch(
        versionInfo: UpdateInfo,
        onProgress: (Int) -> Unit,
        onError: (String) -> Unit,
        onFinish: () -> Unit
    ) {
        Thread {
            val dir = File(appContext.filesDir, "patch")
            val part = File(dir, "patch.part")
            try {
                dir.mkdirs()
                val connection = URL(HostSettings.resolve(versionInfo.downloadUrl)).openConnection() as HttpURLConnection
                connection.connectTimeout = 8000
                connection.readTimeout = 8000
                if (connection.responseCode != 200) {
                    onError("Server returned ${connection.responseCode}")
                    return@Thread
                }
                val total = connection.contentLengthLong.takeIf { it > 0 } ?: versionInfo.patchSize
                var done = 0L
                var shown = -1
                connection.inputStream.use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            val percent = if (total > 0) (done * 100 / total).toInt().coerceAtMost(100) else 0
                            if (percent != shown) {
                                shown = percent
                                onProgress(percent)
                            }
                        }
                    }
                }
                val staged = File(dir, "staged_patch")
                if (!part.renameTo(staged)) throw IOException("Could not store the patch")
                prefs.edit().putInt("current_patch_version", versionInfo.version).apply()
                onFinish()
            } catch (e: Exception) {
                part.delete()
                onError(e.message ?: "Download failed")
            }
        }.start()
    }

    private companion object {
        /** The update service on the app's API host (README). */
        const val UPDATE_URL = "https://api.example/api/v1/app-update"
    }
}

/** What the update check found; error is set when the check failed. */
data class UpdateInfo(
    val error: String? = null,
    val updateAvailable: Boolean = false,
    val version: Int = 0,
    val downloadUrl: String = "",
    val patchSize: Long = 0L,
    val releaseNotes: String = ""
)

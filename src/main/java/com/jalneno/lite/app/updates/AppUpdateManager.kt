package com.jalneno.lite.app.updates

import android.content.Context

/**
 * The update check of the settings screen. Its endpoint and its patch install are not in the
 * recovered code, and a patch install (code downloaded and run) waits for the owner's decision:
 * until the settings issue completes it, every check reports that updates are unavailable.
 */
class AppUpdateManager(context: Context) {
    private val appContext = context.applicationContext

    fun requestUpdateInfo(): UpdateInfo = UpdateInfo(error = UNAVAILABLE)

    fun downloadAndInstallPatch(
        versionInfo: UpdateInfo,
        onProgress: (Int) -> Unit,
        onError: (String) -> Unit,
        onFinish: () -> Unit
    ) {
        onError(UNAVAILABLE)
    }

    private companion object {
        const val UNAVAILABLE = "Update service unavailable"
    }
}

/** What the update check found; error is set when the check failed. */
data class UpdateInfo(
    val error: String? = null,
    val updateAvailable: Boolean = false,
    val version: String = "",
    val downloadUrl: String = "",
    val patchSize: Long = 0L,
    val releaseNotes: String = ""
)

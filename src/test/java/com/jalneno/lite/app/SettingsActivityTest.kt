/*
 * Tests the settings screen against a fresh app and local server. It covers switches that persist
 * into a second instance, cache clearing with its size readout, and the update check that
 * downloads a patch and records its version. State is checked both through the activity's managers
 * and by reading the preferences and files directly. A failed download is forced by stopping the
 * server mid-flow.
 */
package com.jalneno.lite.app

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import java.io.File
import localserver.AppServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private lateinit var server: AppServer
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Opened by name so the test can check what the update flow stored without going through the
     * activity.
     */
    private val patchPrefs get() = context.getSharedPreferences("smartplay_patch_prefs", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        server = startFreshApp()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): SettingsActivity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()


    @Test
    fun aToggleIsSavedAndTheTvOptionsFollowTheMasterSwitch() {
        val activity = open()
        val options = activity.findViewById<View>(R.id.tvModeOptions)
        // The TV options stay hidden until the TV mode switch is on.
        assertEquals(View.GONE, options.visibility)
        activity.findViewById<View>(R.id.switchAfr).performClick()
        activity.findViewById<View>(R.id.switchTvMode).performClick()
        assertEquals(View.VISIBLE, options.visibility)
        activity.findViewById<View>(R.id.switchAutoPlay).performClick()
        assertTrue(activity.playerPrefsManager.prefs.getBoolean("key_afr_enabled", false))
        assertTrue(activity.viewModeManager.getAutoPlayEnabled())

        // A second instance reads the saved values, so the switches and the revealed options come
        // back as they were left.
        val again = open()
        assertTrue(again.binding.afrSwitch.isChecked && again.binding.autoPlaySwitch.isChecked)
        assertEquals(View.VISIBLE, again.binding.tvModeOptions.visibility)
        // Turning TV mode off hides the options again and is saved as well.
        again.binding.tvModeSwitch.performClick()
        assertEquals(View.GONE, again.binding.tvModeOptions.visibility)
        assertFalse(again.viewModeManager.isTvEnabled())
    }

    @Test
    fun clearCacheEmptiesTheCacheAndShowsTheNewSize() {
        // Writes 1 MiB (1 shl 20 bytes) into the channel cache under filesDir and another into
        // cacheDir, so the size shown is above zero before clearing.
        val cached = File(context.filesDir, "channel_cache/cache_default.json").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1 shl 20)) }
        val temp = File(context.cacheDir, "thumb.jpg").apply { writeBytes(ByteArray(1 shl 20)) }
        val activity = open()
        val size = activity.findViewById<TextView>(R.id.tvCacheSize)
        assertNotEquals("0.0 MB", size.text.toString())
        // Clearing deletes files in both directories, and the size label updates synchronously,
        // without waiting.
        activity.findViewById<View>(R.id.btnClearCache).performClick()
        assertFalse(cached.exists() || temp.exists())
        assertEquals("0.0 MB", size.text.toString())
    }

    @Test
    fun anAvailableUpdateIsDownloadedAndItsVersionStaged() {
        val activity = open()
        activity.findViewById<View>(R.id.tvVersionInfo).performClick()
        // The update check runs asynchronously; the dialog appears once the server offers version
        // 3.
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.tvDialogVersion).text.startsWith("New Version v3 "))
        dialog.findViewById<View>(R.id.btnUpdateNow).performClick()
        waitFor { !dialog.isShowing }
        // The staged file must match the server's patch file byte for byte, and the stored version
        // becomes 3.
        assertEquals(3, patchPrefs.getInt("current_patch_version", 0))
        assertArrayEquals(File("stubs/data/updates/patch_v3.bin").readBytes(), File(context.filesDir, "patch/staged_patch").readBytes())

        // With the stored version current, the server has no update
        activity.findViewById<View>(R.id.tvVersionInfo).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "App is up to date (Version v3)" }
        // The version line reflects the newly stored version.
        assertEquals("Current Version: v3 • Tap to check for updates", activity.binding.versionInfo.text.toString())
    }

    @Test
    fun aFailedDownloadStagesNothingAndLetsTheUserRetry() {
        val activity = open()
        activity.findViewById<View>(R.id.tvVersionInfo).performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        // Stopping the server after the dialog is up makes the download fail.
        server.stop()
        val update = dialog.findViewById<Button>(R.id.btnUpdateNow)
        update.performClick()
        // The button is enabled again when the download fails, which is what lets the user retry.
        waitFor { update.isEnabled }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download Failed: "))
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.llProgressSection).visibility)
        // Nothing was staged, so the stored version stays at its default of 0.
        assertEquals(0, patchPrefs.getInt("current_patch_version", 0))
        // Restarts the server, which tearDown then stops again.
        server.start()
    }
}

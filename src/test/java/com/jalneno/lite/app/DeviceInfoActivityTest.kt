/*
 * Checks the device-information screen under Robolectric. Once the activity has filled
 * deviceInfoMap, the brand row and app version are shown, and the copy button puts a sectioned
 * text report on the clipboard and shows a confirmation toast.
 */
package com.jalneno.lite.app

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeviceInfoActivityTest {
    @Test
    fun theRowsAreShownAndCopiedAsText() {
        val activity = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()
        // Polls for up to 20 seconds of real time, idling the main looper each round so work
        // posted back to the UI thread can run; the loop ends as soon as deviceInfoMap is set.
        val end = System.nanoTime() + 20_000_000_000L
        while (activity.deviceInfoMap == null && System.nanoTime() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // One more idle lets views that are bound after the map arrives update before they are
        // read.
        ShadowLooper.idleMainLooper()
        val brand = activity.findViewById<View>(R.id.rowBrand).findViewById<TextView>(R.id.value)
        assertEquals(Build.BRAND, brand.text.toString())
        assertEquals("2.2.1", activity.binding.appVersion.value.text.toString())

        activity.findViewById<View>(R.id.btnCopy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val text = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // The report opens with a header and a [Device] section whose first line is the brand. It
        // closes with the [SmartPlay] section, which ends with the app version and a newline.
        assertTrue(text.startsWith("Device Information\n------------------\n\n[Device]\nBrand: ${Build.BRAND}\n"))
        assertTrue(text.endsWith("[SmartPlay]\nTV Mode: Disabled\nAuto Play: Disabled\nApp Version: 2.2.1\n"))
        assertEquals(activity.getString(R.string.info_copied), ShadowToast.getTextOfLatestToast())
    }
}

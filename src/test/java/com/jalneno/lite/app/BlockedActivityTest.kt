/*
 * Checks the blocked-device screen under Robolectric against a Firebase Realtime Database. It
 * verifies that an unblock request is stored and then shown as in review with its cooldown, and
 * that only the database's isBlocked flag lets the user go back to the home screen. Each test
 * first gives the device a new Android ID and rebuilds the SecurityManager singleton. It then
 * marks that device blocked under security_system/users before opening the activity, and reads the
 * screen's state from its bound views.
 */
package com.jalneno.lite.app

import android.content.Context
import android.provider.Settings
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.jalneno.lite.app.util.SecurityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlockedActivityTest {
    /**
     * Read on each access instead of being stored, so it always follows the application
     * Robolectric set up for the current test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Every path is resolved under security_system/ of the one database instance, so
     * users/<id>/isBlocked and unblock_requests/<id> are the same nodes the activity reads and
     * writes.
     */
    private fun db(path: String): DatabaseReference =
        FirebaseDatabase.getInstance("https://security-db.example").getReference("security_system/$path")

    /** A new device [androidId] that the database blocks, as the service's staff would; returns its id. */
    private fun blockedDevice(androidId: String): String {
        // Clears the private static INSTANCE by reflection so the next getInstance builds a new
        // SecurityManager; otherwise a manager left by an earlier test would keep that test's
        // device id.
        SecurityManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Set before the manager is rebuilt, so a lookup of ANDROID_ID by the new instance returns
        // this test's value rather than an earlier one.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        val id = SecurityManager.getInstance(context).deviceId
        db("users/$id/isBlocked").setValue(true)
        return id
    }

    /**
     * setup() runs create, start, postCreate and resume before returning the activity, so
     * listeners attached in those steps are live when the test clicks.
     */
    private fun open() = Robolectric.buildActivity(BlockedActivity::class.java).setup().get()


    @Test
    fun anUnblockRequestShowsItsReviewAndTheCooldown() {
        val id = blockedDevice("blockreq01")
        val screen = open()
        screen.binding.emailInput.setText("me@mail.test")
        screen.binding.phoneInput.setText("+100")
        screen.binding.messageInput.setText("The VPN is gone")
        screen.binding.btnSubmitUnblock.performClick()
        // The status changes only after the submit has been handled, so the checks below wait
        // until the review status appears.
        waitFor { screen.binding.statusView.text.toString() == "Status: IN REVIEW" }
        // For a request sent moments ago the submit label shows 47h left, and both the submit and
        // the action button are disabled.
        assertEquals("Next request in 47h", screen.binding.btnSubmitUnblock.text.toString())
        assertFalse(screen.binding.btnSubmitUnblock.isEnabled)
        assertFalse(screen.binding.actionButton.isEnabled)
        // Reads the stored request back, so the test checks what reached the database and not only
        // what the screen shows.
        val request = db("unblock_requests/$id").get().result
        assertEquals(listOf("me@mail.test", "+100", "The VPN is gone"), listOf("email", "phone", "message").map { request.child(it).value })
    }

    @Test
    fun onlyTheDatabaseLiftsTheBlock() {
        val id = blockedDevice("blockreq02")
        val dayAndAHalfAgo = System.currentTimeMillis() - 49 * 3600_000L
        // The rejected request is written before the screen opens, so the status and admin note
        // come from what the activity loads at start.
        db("unblock_requests/$id").setValue(mapOf("status" to "rejected", "adminMessage" to "Still on a VPN", "timestamp" to dayAndAHalfAgo))
        val rejected = open()
        waitFor { rejected.binding.statusView.text.toString() == "Status: REJECTED" }
        assertEquals("Admin Note: Still on a VPN", rejected.binding.adminNoteView.text.toString())
        // 49 h after the last request a new one may be sent; the block itself stays
        assertTrue(rejected.binding.btnSubmitUnblock.isEnabled)
        assertFalse(rejected.binding.actionButton.isEnabled)

        // Clearing the flag in the database, not in any local cache, is what lets the newly opened
        // screen report UNBLOCKED.
        db("users/$id/isBlocked").setValue(false)
        val lifted = open()
        waitFor { lifted.binding.statusView.text.toString() == "Status: UNBLOCKED" }
        lifted.binding.actionButton.performClick()
        // Leaving the unblocked screen must start MainActivity and also turn on the force-refresh
        // flag of the SecurityManager that blockedDevice rebuilt.
        assertEquals(MainActivity::class.java.name, shadowOf(lifted).nextStartedActivity.component!!.className)
        assertTrue(SecurityManager.getInstance(context).isForceRefreshEnabled)
    }
}

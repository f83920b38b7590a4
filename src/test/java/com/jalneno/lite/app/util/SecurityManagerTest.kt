/*
 * Tests the device security manager against the Realtime Database. It covers first registration,
 * counting violations up to a block, storing an unblock request and reading it back, and VPN
 * detection from network capabilities. Each test resets the singleton and sets its own ANDROID_ID
 * before getInstance, so each one writes to its own user node, which userNode reads back directly.
 * Tests run inside runBlocking so that awaited database reads finish before the asserts.
 */
package com.jalneno.lite.app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SecurityManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun newManager() {
        // The manager is a process-wide singleton; each test starts a fresh one for its own device.
        SecurityManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun managerFor(androidId: String): SecurityManager {
        // Set before getInstance so the new instance reads it; the stored androidId equals
        // deviceId, as the registration test asserts.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        return SecurityManager.getInstance(context)
    }

    private fun userNode(sm: SecurityManager): DataSnapshot = runBlocking {
        // Reads the device's node straight from the database, bypassing the manager, to check what
        // it wrote.
        FirebaseDatabase.getInstance("https://security-db.example")
            .getReference("security_system/users").child(sm.deviceId).get().await()
    }

    @Test
    fun newDeviceIsRegistered() = runBlocking {
        val sm = managerFor("register01")

        val status = sm.checkSecurityStatus()

        assertFalse(status.isBlocked)
        val node = userNode(sm)
        assertTrue(node.exists())
        assertEquals(sm.deviceId, node.child("androidId").value)
        // A new device starts with zero violations and is not blocked.
        assertEquals(0, node.child("violationCount").getValue(Int::class.java))
        assertEquals(false, node.child("isBlocked").getValue(Boolean::class.java))
    }

    @Test
    fun violationsBlockAtTheDefaultLimit() = runBlocking {
        val sm = managerFor("violations01")

        sm.reportViolation("VPN")
        // The pair is the new count and the limit: after two reports it is 2 of 3, so the device
        // is still not blocked.
        assertEquals(Pair(2, 3L), sm.reportViolation("VPN"))
        assertFalse(sm.checkSecurityStatus().isBlocked)

        // The third report, whatever its reason, reaches the default limit of 3 and blocks.
        assertEquals(Pair(3, 3L), sm.reportViolation("Private DNS"))
        val status = sm.checkSecurityStatus()

        assertTrue(status.isBlocked)
        assertEquals(3, status.violationCount)
        assertEquals(true, userNode(sm).child("isBlocked").getValue(Boolean::class.java))
        // The node keeps the most recent reason, not the first.
        assertEquals("Private DNS", userNode(sm).child("lastViolationReason").value)
    }

    @Test
    fun unblockRequestIsStoredAndReadBack() = runBlocking {
        val sm = managerFor("unblock01")
        val before = System.currentTimeMillis()

        // submitUnblockRequest returns true when the request is stored; its status then reads back
        // as pending.
        assertTrue(sm.submitUnblockRequest("user@mail.test", "+100", "Please unblock"))

        assertEquals("pending", sm.getUnblockRequestStatus())
        val timestamp = sm.getLastRequestTimestamp()
        // The timestamp must fall between the moment before submitting and now.
        assertTrue(timestamp in before..System.currentTimeMillis())
    }

    @Test
    fun vpnNetworkIsDetected() = runBlocking {
        val sm = managerFor("vpn01")
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        // Marks the active network as a VPN so isVpnActive finds that transport.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        assertTrue(sm.isVpnActive())
    }
}

/*
 * Reads tool info, private DNS state and VPN state from the activity's security manager, then
 * picks at most one warning per run. Private DNS or an ad-blocker tool type leads to the
 * ad-blocker warning; otherwise an active VPN or any non-empty tool map leads to the general
 * security warning. Each warning is shown on the main dispatcher, and the loop returns right after
 * showing it.
 */
package unnamed

import com.jalneno.lite.app.PlayerActivity
import com.jalneno.lite.app.PreviewPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Re-runs the security checks every five seconds until something is detected or the scope ends.
suspend fun CoroutineScope.securityCheck(activity: PlayerActivity) {
    if (!isActive) return
    delay(5000L)
    while (true) {
        val toolInfo = activity.securityManager.getDetectedToolInfo()
        val dnsActive = activity.securityManager.isPrivateDnsActive()
        val vpnActive = activity.securityManager.isVpnActive()
        // This test runs first, so a VPN-based ad blocker gets the ad-blocker warning rather than
        // the security one.
        if (dnsActive || toolInfo["type"] == "Ad-Blocker (VPN)" || toolInfo["type"] == "Ad-Blocker") {
            withContext(Dispatchers.Main) { activity.showAdBlockerWarning(dnsActive, toolInfo) }
            return
        }
        if (vpnActive || toolInfo.isNotEmpty()) {
            withContext(Dispatchers.Main) { activity.showSecurityWarning(toolInfo) }
            return
        }
        // Checking isActive before each delay lets the loop return without throwing once its scope
        // is cancelled.
        if (!isActive) return
        delay(5000L)
    }
}

/**
 * This overload runs the same checks and warning order as the PlayerActivity overload, for
 * PreviewPlayerActivity.
 */
suspend fun CoroutineScope.securityCheck(activity: PreviewPlayerActivity) {
    if (!isActive) return
    delay(5000L)
    while (true) {
        val toolInfo = activity.securityManager.getDetectedToolInfo()
        val dnsActive = activity.securityManager.isPrivateDnsActive()
        val vpnActive = activity.securityManager.isVpnActive()
        if (dnsActive || toolInfo["type"] == "Ad-Blocker (VPN)" || toolInfo["type"] == "Ad-Blocker") {
            withContext(Dispatchers.Main) { activity.showAdBlockerWarning(dnsActive, toolInfo) }
            return
        }
        if (vpnActive || toolInfo.isNotEmpty()) {
            withContext(Dispatchers.Main) { activity.showSecurityWarning(toolInfo) }
            return
        }
        if (!isActive) return
        delay(5000L)
    }
}

/*
 * Polls the security manager every five seconds while the scope is active. On the first VPN,
 * private DNS or detected-tool result, it stops playback, shows a toast, finishes the theatre
 * activity and leaves the loop.
 */
package unnamed

import android.widget.Toast
import kotlinx.coroutines.isActive

class TheatreSecurityMonitor(
    private val activity: com.jalneno.lite.app.TheatreActivity
) {
    suspend fun monitor(scope: kotlinx.coroutines.CoroutineScope) {
        val securityManager = com.jalneno.lite.app.util.SecurityManager.getInstance(activity)
        
        while (scope.isActive) {
            // All three probes run before the result is checked.
            val vpnActive = securityManager.isVpnActive()
            val privateDnsActive = securityManager.isPrivateDnsActive()
            val detectedTools = securityManager.getDetectedToolInfo()
            if (vpnActive || privateDnsActive || detectedTools.isNotEmpty()) {
                activity.stopPlayback()
                Toast.makeText(activity, "Security Violation: VPN or Security Tool detected. Closing Theatre.", Toast.LENGTH_LONG).show()
                activity.finish()
                break
            }
            // The delay is cancellable, so cancelling the scope also ends the loop between checks.
            kotlinx.coroutines.delay(5000)
        }
    }
}

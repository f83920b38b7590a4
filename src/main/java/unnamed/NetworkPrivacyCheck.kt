/*
 * Answers a yes/no question about the device's network, chosen by kind. Kind 0 reads the global
 * private_dns_mode setting. Any other kind checks for a VPN in three stages and stops at the first
 * hit: the active network's VPN transport, then an up, non-loopback interface with a VPN-like
 * name, then a JVM HTTP proxy property pair. The app context comes from the SecurityManager, and
 * any exception yields false instead of propagating.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import com.jalneno.lite.app.util.SecurityManager
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

/**
 * Kind 0 reports whether private DNS is switched on; any other kind reports whether
 * traffic appears to go through a VPN, a VPN-like interface or an HTTP proxy.
 */
class NetworkPrivacyCheck(
    val kind: Int,
    val securityManager: SecurityManager,
) {
    fun check(): Boolean =
        when (kind) {
            // The setting is read only on API 28 and later; older releases, a null value or any
            // other mode such as "off" give false.
            0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    val mode = Settings.Global.getString(securityManager.appContext.contentResolver, "private_dns_mode")
                    mode == "hostname" || mode == "on"
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }
            else -> try {
                val cm = securityManager.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val active = cm.activeNetwork
                val caps = cm.getNetworkCapabilities(active)
                if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    true
                } else {
                    val anyVpnInterface = Collections.list(NetworkInterface.getNetworkInterfaces()).any { iface ->
                        iface.isUp && !iface.isLoopback && run {
                            val n = iface.name.lowercase(Locale.ROOT)
                            // Matching is by substring on the lowercased name, so "tun0" or "wg0"
                            // match, and so does any name merely containing one of these
                            // fragments.
                            n.contains("tun") || n.contains("ppp") || n.contains("pptp") ||
                                n.contains("tap") || n.contains("ipsec") || n.contains("vpn") ||
                                n.contains("utun") || n.contains("wg") || n.contains("cloudfl")
                        }
                    }
                    if (anyVpnInterface) {
                        true
                    } else {
                        val proxyHost = System.getProperty("http.proxyHost")
                        val proxyPort = System.getProperty("http.proxyPort")
                        // Requires a non-empty host and a present port; the port's value is not
                        // checked.
                        proxyHost != null && proxyHost.isNotEmpty() && proxyPort != null
                    }
                }
            } catch (e: Exception) {
                false
            }
        }
}

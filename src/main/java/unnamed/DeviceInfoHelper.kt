package unnamed

import com.jalneno.lite.app.DeviceInfoActivity

/** Gathers the device information rows. */
object DeviceInfoHelper {
    @JvmStatic
    fun createDeviceInfo(activity: DeviceInfoActivity): Map<String, String> {
        // The device-info issue completes this (its body is AsyncAction kind 1).
        return emptyMap()
    }
}

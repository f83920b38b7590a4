package unnamed

import com.jalneno.lite.app.DeviceInfoActivity

/** Gathers the device information rows (AsyncAction case 1). */
object DeviceInfoHelper {
    /**
     * Runs AsyncAction case 1 on the calling thread. A result that is not a Map throws
     * ClassCastException; key and value types go unchecked.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createDeviceInfo(activity: DeviceInfoActivity): Map<String, String> =
        AsyncAction(1, activity).run() as Map<String, String>
}

/** A byte count as the device info shows it: B, KB, MB, GB or TB with one decimal. */
fun formatBytes(bytes: Long): String {
    if (bytes < 1024) return "$bytes B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var value = bytes / 1024.0
    var unit = 0
    // Stops at TB. For example, 1536 gives 1.5 KB and 1048576 gives 1.0 MB.
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    // Uses the default locale, so the decimal separator may be a comma.
    return String.format("%.1f %s", value, units[unit])
}

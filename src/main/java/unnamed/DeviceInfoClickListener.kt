/*
 * Handles clicks in DeviceInfoActivity in one of two ways, chosen by mode: it either closes the
 * activity or copies a device report. The report is plain text built from the activity's
 * deviceInfoMap, grouped under fixed category headers. It goes to the system clipboard, and a
 * short toast confirms the copy.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.jalneno.lite.app.DeviceInfoActivity
import com.jalneno.lite.app.R

internal class DeviceInfoClickListener(
    private val deviceInfoActivity: DeviceInfoActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(widget: View) {
        // Mode 0 finishes the activity; every other mode value takes the copy path.
        when (mode) {
            0 -> {
                deviceInfoActivity.finish()
                return
            }
            else -> {
                // Nothing is copied and no toast appears while deviceInfoMap is still null.
                val info: Map<String, String> = deviceInfoActivity.deviceInfoMap ?: return
                val sb = StringBuilder()
                sb.append("Device Information\n------------------\n")
                // Only the keys listed here reach the report, in this order; any other entries in
                // info are ignored.
                val categories = mapOf("Device" to listOf("Brand", "Manufacturer", "Model"), "Android" to listOf("Android Version", "Android SDK"), "Display" to listOf("Resolution", "Refresh Rate", "Density"), "Hardware" to listOf("RAM Total", "RAM Available", "CPU Cores", "CPU Architecture"), "Storage" to listOf("Total Storage", "Available Storage"), "SmartPlay" to listOf("TV Mode", "Auto Play", "App Version"))
                for ((category, keys) in categories) {
                    sb.append("\n[$category]\n")
                    for (key in keys) {
                        // A missing key is skipped, but its category header was already written,
                        // so a category with no values appears as a bare header.
                        val value: String = info[key] ?: continue
                        sb.append("$key: $value\n")
                    }
                }
                val text = sb.toString()
                val clipManager = deviceInfoActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipManager.setPrimaryClip(ClipData.newPlainText("Device Info", text))
                Toast.makeText(deviceInfoActivity, deviceInfoActivity.getString(R.string.info_copied), Toast.LENGTH_SHORT).show()
                return
            }
        }
    }
}

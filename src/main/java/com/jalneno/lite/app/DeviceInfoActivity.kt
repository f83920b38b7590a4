package com.jalneno.lite.app

import androidx.appcompat.app.AppCompatActivity
import unnamed.DeviceInfoBinding

/** The device information screen; its issue completes it. */
class DeviceInfoActivity : AppCompatActivity() {
    lateinit var binding: DeviceInfoBinding

    /** The values shown, by row label. */
    var deviceInfoMap: Map<String, String>? = null
}

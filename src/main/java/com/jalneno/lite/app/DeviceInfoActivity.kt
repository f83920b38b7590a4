package com.jalneno.lite.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.DeviceInfoBinding
import unnamed.DeviceInfoClickListener
import unnamed.loadDeviceInfo

/** The device information screen: 17 rows about the device and the app, copied as text on request. */
class DeviceInfoActivity : AppCompatActivity() {
    lateinit var binding: DeviceInfoBinding

    /** The values shown, by row label. */
    var deviceInfoMap: Map<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeviceInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(DeviceInfoClickListener(this, 0))
        binding.copyButton.setOnClickListener(DeviceInfoClickListener(this, 1))
        lifecycleScope.launch { loadDeviceInfo() }
    }
}

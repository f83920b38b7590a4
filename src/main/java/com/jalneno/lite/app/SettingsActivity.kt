package com.jalneno.lite.app

import androidx.appcompat.app.AppCompatActivity
import unnamed.SettingsBinding

/** The settings screen; its issue completes it. */
class SettingsActivity : AppCompatActivity() {
    lateinit var binding: SettingsBinding

    companion object {
        @JvmField var initMarker: Int = 0
    }
}

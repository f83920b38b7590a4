package com.jalneno.lite.app

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import unnamed.AddStreamBinding

/** The add-stream screen; its issue completes it. */
class AddStreamActivity : AppCompatActivity() {
    lateinit var binding: AddStreamBinding

    companion object {
        @JvmField var startupFlag: Int = 0

        /** Applies the fetched Remote Config to the screen. */
        @JvmStatic
        fun applyRemoteConfig(activity: AddStreamActivity, config: FirebaseRemoteConfig) {
            // The add-stream issue completes this.
        }
    }
}

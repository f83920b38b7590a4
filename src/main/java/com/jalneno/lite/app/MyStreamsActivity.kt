package com.jalneno.lite.app

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import unnamed.WebCardBinding
import unnamed.ChannelAdapterBase
import unnamed.SourceManager

/** The user's streams; its issue completes it. */
class MyStreamsActivity : AppCompatActivity() {
    lateinit var binding: WebCardBinding
    lateinit var sourceManager: SourceManager
    lateinit var adapter: ChannelAdapterBase

    companion object {
        @JvmField var startupFlag: Int = 0

        /** Applies the fetched Remote Config to the screen. */
        @JvmStatic
        fun applyRemoteConfig(activity: MyStreamsActivity, config: FirebaseRemoteConfig) {
            // The my-streams issue completes this.
        }
    }
}

package com.jalneno.lite.app

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalneno.lite.app.model.LiveChannel
import com.jalneno.lite.app.util.SecurityManager
import unnamed.ChannelAdapterBase
import unnamed.PreviewPlayerBinding
import unnamed.WebCard

/** The channel preview with related channels; its issue completes it. */
class PreviewPlayerActivity : AppCompatActivity() {
    lateinit var securityManager: SecurityManager
    lateinit var binding: PreviewPlayerBinding
    lateinit var adSheetBehavior: BottomSheetBehavior<View>
    lateinit var relatedAdapter: ChannelAdapterBase

    fun showAdBlockerWarning(privateDns: Boolean, toolInfo: Map<String, String>) {
        // The preview issue completes this (as PlayerActivity.showAdBlockerWarning).
    }

    fun showSecurityWarning(toolInfo: Map<String, String>) {
        // The preview issue completes this (as PlayerActivity.showSecurityWarning).
    }

    fun showRelatedChannels(channels: List<LiveChannel>) {
        // The preview issue completes this (fills the related-channels list).
    }

    companion object {
        @JvmField var startupFlag: Int = 0

        /** Applies the fetched Remote Config to the screen. */
        @JvmStatic
        fun applyRemoteConfig(activity: PreviewPlayerActivity, config: FirebaseRemoteConfig) {
            WebCard.show(activity, config, 6)
        }
    }
}

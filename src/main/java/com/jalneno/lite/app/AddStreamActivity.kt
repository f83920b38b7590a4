package com.jalneno.lite.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import unnamed.AddStreamBinding
import unnamed.AsyncAction
import unnamed.ConfigUpdateListener
import unnamed.WebCard

/** The add-stream screen: its loading card, then the remote web card that Remote Config gives. */
class AddStreamActivity : AppCompatActivity() {
    lateinit var binding: AddStreamBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddStreamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        @Suppress("UNCHECKED_CAST")
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, ConfigUpdateListener(0, this, remoteConfig) as OnCompleteListener<Boolean>)
    }

    companion object {
        @JvmField var startupFlag: Int = 0

        /** Applies the fetched Remote Config: the web card gets its page, and the loading card goes. */
        @JvmStatic
        fun applyRemoteConfig(activity: AddStreamActivity, config: FirebaseRemoteConfig) {
            WebCard.show(activity, config, 0)
            AsyncAction(0, activity).run()
        }
    }
}

package com.jalneno.lite.app

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.jalneno.lite.app.model.NetworkStream
import java.util.UUID
import unnamed.AddStreamBinding
import unnamed.AsyncAction
import unnamed.ConfigUpdateListener
import unnamed.SourceManager
import unnamed.WebCard

/**
 * The add-stream screen: a name and URL form whose Save adds the stream to My streams, its loading
 * card, then the remote web card that Remote Config gives.
 */
class AddStreamActivity : AppCompatActivity() {
    lateinit var binding: AddStreamBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddStreamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.saveButton.setOnClickListener { save() }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        @Suppress("UNCHECKED_CAST")
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, ConfigUpdateListener(0, this, remoteConfig) as OnCompleteListener<Boolean>)
    }

    /** Appends the stream to the stored list, in the form My streams writes back, and closes. */
    private fun save() {
        val name = binding.nameInput.text.toString()
        val url = binding.urlInput.text.toString()
        if (name.isEmpty()) {
            Toast.makeText(this, "Please enter a name", Toast.LENGTH_SHORT).show()
            return
        }
        if (url.isEmpty()) {
            Toast.makeText(this, "Please enter URL", Toast.LENGTH_SHORT).show()
            return
        }
        val sourceManager = SourceManager(this)
        val streams = sourceManager.loadStreams() + NetworkStream(UUID.randomUUID().toString(), name, url)
        (sourceManager.secondary as SharedPreferences).edit().putString("streams", (sourceManager.tertiary as Gson).toJson(streams)).apply()
        finish()
    }

    companion object {
        /** Applies the fetched Remote Config: the web card gets its page, and the loading card goes. */
        @JvmStatic
        fun applyRemoteConfig(activity: AddStreamActivity, config: FirebaseRemoteConfig) {
            WebCard.show(activity, config, 0)
            AsyncAction(0, activity).run()
        }
    }
}

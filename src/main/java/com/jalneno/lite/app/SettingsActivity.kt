/*
 * Settings screen. Six switches are read from two stores: PlayerPrefsManager's prefs and
 * ViewModeManager's. Each switch shows its stored value, then gets a listener whose id is its
 * position in the list. The TV options follow the TV switch. The cache line and its clear button
 * share one SourceManager. The version line reads a patch number from its own prefs, and a tap
 * checks for updates.
 */
package com.jalneno.lite.app

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ClickHandler
import unnamed.PlayerPrefsManager
import unnamed.SettingsBinding
import unnamed.SettingsToggleListener
import unnamed.SourceManager
import unnamed.ViewModeManager
import unnamed.checkForUpdates

/**
 * The settings screen: the player switches, TV mode with its options, clearing the cache, and the
 * version line that checks for updates.
 */
class SettingsActivity : AppCompatActivity() {
    lateinit var binding: SettingsBinding
    lateinit var playerPrefsManager: PlayerPrefsManager
    lateinit var viewModeManager: ViewModeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        playerPrefsManager = PlayerPrefsManager(this)
        viewModeManager = ViewModeManager(this)

        // The player switches come from playerPrefs, the TV autoplay and autoboot switches from
        // tvPrefs, and the TV mode switch from viewModeManager.
        val playerPrefs = playerPrefsManager.prefs
        val tvPrefs = viewModeManager.prefs
        // Each switch shows its saved value before its listener (SettingsToggleListener 0-5) is set.
        val switches = listOf(
            binding.afrSwitch to playerPrefs.getBoolean("key_afr_enabled", false),
            binding.tvModeSwitch to viewModeManager.isTvEnabled(),
            binding.autoPlaySwitch to tvPrefs.getBoolean("tv_mode_autoplay", false),
            binding.autoBootSwitch to tvPrefs.getBoolean("tv_mode_autoboot", false),
            binding.hwDecoderSwitch to playerPrefs.getBoolean("key_hw_decoder_enabled", false),
            binding.autoFullscreenSwitch to playerPrefs.getBoolean("key_auto_fullscreen_enabled", false)
        )
        // The position in the list is the listener's id, so reordering the list changes which
        // setting each switch controls.
        switches.forEachIndexed { id, (switch, checked) ->
            switch.isChecked = checked
            // The listener is set after isChecked, so applying the stored value does not trigger
            // it.
            switch.setOnCheckedChangeListener(SettingsToggleListener(this, id))
        }
        // This is read after the TV switch gets its stored value, so the options open in step with
        // it.
        binding.tvModeOptions.visibility = if (binding.tvModeSwitch.isChecked) View.VISIBLE else View.GONE

        val sourceManager = SourceManager(this)
        // The cache size is read once, when the screen opens.
        binding.cacheSizeView.text = sourceManager.cacheSizeText()
        binding.clearCacheButton.setOnClickListener(ClickHandler(9, sourceManager, this))

        // If no patch version has been stored, the line reads "v0".
        val currentVer = getSharedPreferences("smartplay_patch_prefs", Context.MODE_PRIVATE).getInt("current_patch_version", 0)
        binding.versionInfo.text = "Current Version: v$currentVer • Tap to check for updates"
        // Each tap starts a new check, which runs in the screen's lifecycle scope.
        binding.versionInfo.setOnClickListener { lifecycleScope.launch { checkForUpdates() } }
    }
}

package com.jalneno.lite.app

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.jalneno.lite.app.model.LiveChannel
import com.jalneno.lite.app.util.SecurityManager
import unnamed.PlayerManager
import unnamed.ViewModeManager

/** The home screen (launcher). Only the members that the code outside it calls; the home-screen issue completes it. */
class MainActivity : AppCompatActivity() {
    lateinit var securityManager: SecurityManager
    lateinit var viewModeManager: ViewModeManager

    /** The channels of the playlist on screen. */
    @JvmField var channels: List<LiveChannel> = emptyList()

    /** The category chip that is checked ("All" shows every category). */
    @JvmField var categoryFilter: String = "All"

    /** A warning that the user acknowledges; a critical one cannot be dismissed and closes the app. */
    fun showViolationDialog(message: String, isCritical: Boolean) {
        if (isFinishing || isDestroyed) return
        AlertDialog.Builder(this)
            .setTitle("Security Warning")
            .setMessage(message)
            .setCancelable(!isCritical)
            .setPositiveButton("OK") { _, _ -> if (isCritical) finishAffinity() }
            .show()
    }

    fun checkTheatreAccess(): Any? {
        // The home-screen issue completes this (VPN found on the home screen).
        return null
    }

    fun showSecurityDialog(result: Any?) {
        // The home-screen issue completes this.
    }

    /**
     * Plays the channel in the full-screen player, with the channels on screen as its queue. The
     * home-screen issue adds the last-played keys that TV autoplay reads.
     */
    fun playChannel(channel: LiveChannel) {
        PlayerManager.play(this, channel, channels, channels.indexOf(channel).coerceAtLeast(0))
        startActivity(Intent(this, PlayerActivity::class.java))
    }

    fun applyFilters(source: Any?) {
        // The home-screen issue completes this (category and search filter of the channel grid).
    }
}

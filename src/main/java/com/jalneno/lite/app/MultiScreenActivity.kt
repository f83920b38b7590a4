package com.jalneno.lite.app

import androidx.appcompat.app.AppCompatActivity
import com.jalneno.lite.app.model.LiveChannel
import com.jalneno.lite.app.util.SecurityManager
import unnamed.MultiScreenBinding

/** Four players side by side; its issue completes it. */
class MultiScreenActivity : AppCompatActivity() {
    lateinit var securityManager: SecurityManager
    lateinit var binding: MultiScreenBinding

    /** The channels to choose from (PreviewUpdateLambda case 2 sets them). */
    @JvmField var channelList: List<LiveChannel> = emptyList()

    /** all: the channels to choose from; base: those of them that are not theatre shows. */
    fun setChannels(all: List<LiveChannel>, base: List<LiveChannel>) {
        // The multi-screen issue completes this.
    }

    /** Stops and frees the player of slot [index] (0 to 3). */
    fun releasePlayer(index: Int) {
        // The multi-screen issue completes this.
    }

    /**
     * Ends playback when the security monitor finds a VPN or private DNS: every player is freed and
     * the screen closes (AsyncAction case 3, which also shows a toast, does this once it is built).
     */
    fun blockPlayback() {
        for (i in 0 until 4) {
            releasePlayer(i)
        }
        finish()
    }

    companion object {
        @JvmField var initFlag: Int = 0
    }
}

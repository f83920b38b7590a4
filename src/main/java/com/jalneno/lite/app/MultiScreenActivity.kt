package com.jalneno.lite.app

import androidx.appcompat.app.AppCompatActivity
import com.jalneno.lite.app.model.LiveChannel

/** Four players side by side; its issue completes it. */
class MultiScreenActivity : AppCompatActivity() {
    /** all: the channels to choose from; base: those of them that are not theatre shows. */
    fun setChannels(all: List<LiveChannel>, base: List<LiveChannel>) {
        // The multi-screen issue completes this.
    }
}

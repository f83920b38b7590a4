package com.jalneno.lite.app

import androidx.appcompat.app.AppCompatActivity
import unnamed.PlayerActivityBinding

/** The add-playlist form; its issue completes it (and gives it its own binding). */
class AddPlaylistActivity : AppCompatActivity() {
    lateinit var binding: PlayerActivityBinding
}

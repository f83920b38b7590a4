package com.jalneno.lite.app

import androidx.appcompat.app.AppCompatActivity

/** The add-stream screen; its issue completes it. */
class AddStreamActivity : AppCompatActivity()

package com.jalneno.lite.app

import androidx.appcompat.app.AppCompatActivity
import unnamed.ChannelAdapterBase
import unnamed.SourceManager

/** The user's streams; its issue completes it. */
class MyStreamsActivity : AppCompatActivity() {
    lateinit var sourceManager: SourceManager
    lateinit var adapter: ChannelAdapterBase
}

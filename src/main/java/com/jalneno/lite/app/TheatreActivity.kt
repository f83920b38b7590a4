package com.jalneno.lite.app

import androidx.appcompat.app.AppCompatActivity
import unnamed.ChatAdapter
import unnamed.ChatRepository
import unnamed.TheatreBinding

/** The theatre: scheduled shows with a live chat; its issue completes it. */
class TheatreActivity : AppCompatActivity() {
    lateinit var binding: TheatreBinding
    lateinit var chatRepository: ChatRepository

    /** The chat list's adapter, null until the chat is shown. */
    @JvmField var adapter: ChatAdapter? = null

    companion object {
        @JvmField var initMarker: Int = 0
    }
}

package com.jalneno.lite.app

import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.Player
import com.jalneno.lite.app.model.TheatreShow
import unnamed.ActivityTheatreBinding
import unnamed.ChatAdapter
import unnamed.ChatRepository
import unnamed.ScheduleAdapter

/** The theatre: scheduled shows with a live chat; its issue completes it. */
class TheatreActivity : AppCompatActivity() {
    lateinit var binding: ActivityTheatreBinding
    lateinit var chatRepository: ChatRepository

    /** The chat list's adapter, null until the chat is shown. */
    @JvmField var adapter: ChatAdapter? = null

    /** The schedule list's adapter, null until the schedule is shown. */
    @JvmField var scheduleAdapter: ScheduleAdapter? = null

    /** The inline preview's player, null while nothing plays. */
    @JvmField var player: Player? = null

    /** Plays [show] in the inline preview. */
    fun startPlayback(show: TheatreShow) {
        // The theatre issue completes this.
    }

    /** The screen with no show to play. */
    fun showEmptyState() {
        // The theatre issue completes this.
    }

    companion object {
        @JvmField var initMarker: Int = 0

        /** A show's schedule time as the screen shows it. */
        @JvmStatic
        fun formatTime(time: String?): String {
            // The theatre issue completes this (the display format); the time shows as given.
            return time ?: ""
        }
    }
}

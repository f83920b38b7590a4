/*
 * Exercises the home screen against the local AppServer that startFreshApp returns. It covers
 * channel loading from cache and network, category and search filtering, opening the player,
 * favourites, TV-mode focus, token refresh, the block redirect, and the announcement and update
 * dialogs. Each test opens a new MainActivity and reads the channel grid through its
 * ChannelListAdapter; server counters such as tokenRequests show what the app fetched. tearDown
 * stops the server and clears the Remote Config file property so one test's config does not reach
 * the next.
 */
package com.jalneno.lite.app

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.database.FirebaseDatabase
import com.jalneno.lite.app.model.LiveChannel
import java.io.File
import localserver.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.PlayerManager
import unnamed.SourceManager

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: AppServer
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startFreshApp()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("firebase.remoteconfig.file")
    }

    private fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()


    /**
     * Returns names in adapter order, which is the order the grid shows after any filter; it reads
     * the adapter, not the visible rows, so items scrolled off screen count too.
     */
    private fun MainActivity.names(): List<String> {
        val grid = findViewById<RecyclerView>(R.id.rvChannels)
        return (0 until grid.adapter!!.itemCount).map { ((grid.adapter as unnamed.ChannelListAdapter).getItem(it)).name }
    }

    private fun MainActivity.row(position: Int): View = findViewById<RecyclerView>(R.id.rvChannels).row(position)

    @Test
    fun showsTheCachedChannelsThenTheServedOnes() {
        SourceManager(context).saveChannels("default", listOf(LiveChannel("c-1", "Cached One", null, "http://cached.test/1", "News")))
        // With the channels service out of reach, the cached list stays on screen
        System.setProperty("host.worker.example", "http://127.0.0.1:9")
        val offline = open()
        waitFor { offline.names() == listOf("Cached One") }

        // With the app's hosts pointed at the local server, a second activity replaces the cached
        // list with the 8 served channels and overwrites the saved 'default' list as well.
        server.pointAppHostsHere()
        val online = open()
        waitFor { online.names().size == 8 }
        assertTrue("Cached One" !in online.names())
        assertEquals(8, SourceManager(context).loadChannels("default").size)
    }

    @Test
    fun categoryChipAndSearchNarrowTheList() {
        val activity = open()
        waitFor { activity.names().size == 8 }
        val chips = activity.findViewById<ChipGroup>(R.id.chipGroup)
        // The chips are added after the channels load; 4 are expected from the served categories
        // before one is picked.
        waitFor { chips.childCount == 4 }
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "Sports" }.performClick()
        // Sports narrows the 8 channels to 3, and the lowercase query 'goal' then still matches
        // 'Goalpost Live', leaving one.
        waitFor { activity.names().size == 3 }
        activity.findViewById<TextView>(R.id.etSearch).text = "goal"
        waitFor { activity.names() == listOf("Goalpost Live") }
        // The chosen category is saved under last_category in the view mode preferences.
        assertEquals("Sports", activity.viewModeManager.prefs.getString("last_category", null))
    }

    @Test
    fun aClickOpensThePlayerOnThatChannel() {
        val activity = open()
        waitFor { activity.names().size == 8 }
        // Clicking row 2 must start PlayerActivity, set PlayerManager.currentChannel to the third
        // listed channel, and store its id as last_played_channel_id.
        activity.row(2).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        assertEquals(activity.names()[2], PlayerManager.currentChannel!!.name)
        assertEquals(PlayerManager.currentChannel!!.id, activity.viewModeManager.prefs.getString("last_played_channel_id", null))
    }

    @Test
    fun aLongClickStarsTheRowAsAFavourite() {
        val activity = open()
        waitFor { activity.names().size == 8 }
        activity.row(1).performLongClick()
        // The star prefix appears only after the favourite is saved and the row is bound again, so
        // the test waits for it instead of asserting at once.
        waitFor { activity.row(1).findViewById<TextView>(R.id.tvChannelName).text.startsWith("★") }
    }

    @Test
    fun aTvModeStartFocusesTheLiveTvEntry() {
        // commit() writes synchronously, so the TV-mode flag is stored before the activity is
        // built.
        context.getSharedPreferences("smart_play_lite_prefs", Context.MODE_PRIVATE).edit().putBoolean("tv_mode_master", true).commit()
        val activity = open()
        waitFor { activity.findViewById<View>(R.id.sidebarLiveTv).isFocused }
    }

    @Test
    fun anExpiredTokenIsRefreshedOnce() {
        // The first start fetches one token. After expireTokens the next load must ask for exactly
        // one more, and the extra idle after the wait gives any second refresh a chance to happen
        // before the count is checked.
        waitFor { open().names().size == 8 }
        assertEquals(1, server.tokenRequests)
        server.expireTokens()
        val again = open()
        waitFor { again.names().size == 8 && server.tokenRequests == 2 }
        ShadowLooper.idleMainLooper()
        assertEquals(2, server.tokenRequests)
    }

    @Test
    fun aLocallyBlockedDeviceLandsOnTheBlockScreen() {
        // With the cached is_blocked flag set, opening the home screen starts BlockedActivity and
        // finishes the home activity.
        context.getSharedPreferences("security_cache_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_blocked", true).commit()
        val activity = open()
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(BlockedActivity::class.java.name, started.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anAnnouncementShowsItsDialog() {
        val activity = open()
        // The announcement lives in a different database instance from the security data; the
        // finally block clears it so later tests do not get the dialog.
        val announcement = FirebaseDatabase.getInstance("https://media-rtdb.example").getReference("announcements/global")
        try {
            announcement.setValue(mapOf("active" to true, "title" to "Maintenance tonight", "message" to "Back at 6", "buttonText" to "Details", "actionUrl" to "https://status.test/"))
            waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            assertEquals("Maintenance tonight", shadowOf(dialog).title.toString())
            // The positive button opens actionUrl as the data of the next started intent.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("https://status.test/", shadowOf(activity).nextStartedActivity.dataString)
        } finally {
            announcement.setValue(null)
        }
    }

    @Test
    fun aNewerVersionInRemoteConfigShowsTheUpdateDialog() {
        val config = File.createTempFile("remote-config", ".json")
        config.writeText("""{"latest_version_code": 5, "app_new_version": "2.0", "update_changelog": "Faster start"}""")
        // Points the Remote Config values at this file; tearDown clears the property.
        System.setProperty("firebase.remoteconfig.file", config.path)
        // A home screen that closes before the fetch completes shows nothing
        Robolectric.buildActivity(MainActivity::class.java).create().get().finish()
        ShadowLooper.idleMainLooper()
        // No dialog comes from the finished activity, so the dialog found below can only come from
        // the second open.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        open()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The version in the title comes from app_new_version, not from latest_version_code.
        assertEquals("New Update Available (v2.0)", dialog.findViewById<TextView>(R.id.tvUpdateTitle).text.toString())
        // Five versions behind forces the update: there is no Later
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnLater).visibility)
    }
}

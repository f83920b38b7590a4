/*
 * Tests the theatre screen using schedule, chat and stream data from the local server. It covers
 * tab filtering, row binding, reminder alarms, preview playback and hand-off to the player, chat
 * with copying, and closing when a VPN is detected. setUp empties PlayerManager.playlist because
 * the hand-off test checks exactly what the shared playlist holds afterwards. The titles and row
 * helpers read the schedule adapter's current items and laid-out rows. Network loads are awaited
 * with waitFor before anything is asserted.
 */
package com.jalneno.lite.app

import android.app.AlarmManager
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalneno.lite.app.model.LiveChannel
import com.jalneno.lite.app.model.TheatreShow
import localserver.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import unnamed.PlayerManager

@RunWith(RobolectricTestRunner::class)
class TheatreActivityTest {
    private lateinit var server: AppServer
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startFreshApp()
        PlayerManager.playlist = emptyList()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun open(): TheatreActivity = Robolectric.buildActivity(TheatreActivity::class.java).setup().get()


    @Suppress("UNCHECKED_CAST")
    private fun TheatreActivity.titles() = (scheduleAdapter!!.items as List<TheatreShow>).map { it.title }

    /**
     * Uses the shared row helper, which measures and lays out the list so the holder at that
     * position exists.
     */
    private fun TheatreActivity.row(position: Int): View = binding.scheduleList.row(position)

    @Test
    fun theTabsFilterLiveAndUpcomingShows() {
        // Opened from the home screen's sidebar
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.sidebarTheatre).performClick()
        val activity = Robolectric.buildActivity(TheatreActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Five shows come from the server; waiting on the count keeps the asserts from running
        // against an empty list.
        waitFor { activity.titles().size == 5 }
        assertEquals(listOf("Yesterday's Classic", "Midnight Premiere", "Comedy Hour", "Festival Opening", "Late Thriller"), activity.titles())
        activity.binding.tabLive.performClick()
        // The Live tab keeps only the two shows that are on now, in the same order as in the full
        // list.
        assertEquals(listOf("Midnight Premiere", "Comedy Hour"), activity.titles())
        // A live show's row shows its badge and what is left of it
        val live = activity.row(0)
        assertEquals("• LIVE", live.findViewById<TextView>(R.id.tvScheduleStatusBadge).text.toString())
        val remaining = live.findViewById<TextView>(R.id.tvScheduleRemaining).text.toString()
        // Either value is accepted because the remaining time depends on when the row is bound and
        // can fall either side of a minute boundary.
        assertTrue(remaining, remaining == "1h 29m left" || remaining == "1h 30m left")
        // Bound again, a row whose show has no poster drops the image it showed before
        val poster = live.findViewById<ImageView>(R.id.ivSchedulePoster)
        val stale = ColorDrawable(Color.RED)
        poster.setImageDrawable(stale)
        // Binds the same holder again at position 0 to check that the adapter replaces the earlier
        // drawable when there is no poster.
        activity.scheduleAdapter!!.onBindViewHolder(activity.binding.scheduleList.getChildViewHolder(live), 0)
        assertNotSame(stale, poster.drawable)
        activity.binding.tabUpcoming.performClick()
        assertEquals(listOf("Festival Opening", "Late Thriller"), activity.titles())
        activity.binding.tabAll.performClick()
        assertEquals(5, activity.titles().size)
        // Each upcoming show has its reminder at its start
        assertEquals(2, shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
    }

    @Test
    fun aPlayableShowPlaysInThePlayerAndAnUnplayableOneOnlyShowsItsMessage() {
        val activity = open()
        // The live, playable show starts in the preview
        waitFor { activity.player != null }
        // The preview starts on the live, playable show without any click.
        assertEquals("Midnight Premiere", activity.binding.titleText.text.toString())
        // Queued channels of other categories stay behind the show
        PlayerManager.playlist = listOf(LiveChannel("n-1", "News", null, "http://127.0.0.1:9/1", "News"), LiveChannel("n-2", "Sport", null, "http://127.0.0.1:9/2", "Sports"))
        // The action button hands the preview to PlayerActivity: the show's id goes to the front
        // of the shared playlist and the screen releases its own player.
        activity.binding.actionFab.performClick()
        assertEquals(PlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(listOf("th-101", "n-1", "n-2"), PlayerManager.playlist.map { it.id })
        assertNull(activity.player)

        // Index 2 in the All list is Comedy Hour, which the server marks as not playable.
        activity.row(2).performClick()
        assertEquals("Comedy Hour", activity.binding.titleText.text.toString())
        assertEquals("Show is currently not playable", activity.binding.emptyText.text.toString())
        // For an unplayable show the button only repeats the message as a toast and starts no
        // activity.
        activity.binding.actionFab.performClick()
        assertEquals("Show is currently not playable", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun chatShowsASentMessageAndTheOnlineCount() {
        val activity = open()
        waitFor { activity.binding.onlineCountText.text.toString() == "🟢 1 online" }
        activity.binding.chatButton.performClick()
        assertEquals(View.VISIBLE, activity.binding.overlayPanel.visibility)
        activity.binding.commentInput.setText("Hello theatre")
        activity.binding.sendButton.performClick()
        // A sent message appears first in the list once the chat echoes it back.
        waitFor { activity.adapter!!.items.firstOrNull()?.text == "Hello theatre" }
        // The input is cleared after sending.
        assertEquals("", activity.binding.commentInput.text.toString())

        // A long press offers to copy the message
        activity.binding.commentList.row(0).performLongClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Menu item 0 is taken as the copy action; the listener is called through the shadow
        // rather than by a real tap.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        assertEquals("Hello theatre", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aVpnClosesTheScreen() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        // Marks the active network as a VPN before the screen opens, so its security check finds
        // it on start.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
        val activity = open()
        // The screen finishes itself after the check, so the test waits for that rather than
        // asserting at once.
        waitFor { activity.isFinishing }
        assertEquals("Security Violation: VPN or Security Tool detected. Closing Theatre.", ShadowToast.getTextOfLatestToast())
    }
}

/*
 * Covers the preview player and the multi-screen grid against the local AppServer. The preview
 * opens on the channel last played from the home grid and lists related channels. In multi-screen,
 * a slot plays a picked channel and fails over to its backup link, and a VPN closes the screen.
 * setUp clears PlayerManager's shared currentChannel and channels, because the activities under
 * test start from them and values left by another test would change what they list.
 */
package com.jalneno.lite.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import com.jalneno.lite.app.model.LiveChannel
import localserver.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import unnamed.ChannelListAdapter
import unnamed.ContentListAdapter
import unnamed.PlayerManager

@RunWith(RobolectricTestRunner::class)
class MultiScreenAndPreviewTest {
    private lateinit var app: AppServer
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        app = startFreshApp()
        PlayerManager.currentChannel = null
        PlayerManager.channels = emptyList()
    }

    @After
    fun tearDown() {
        app.stop()
    }


    @Test
    fun thePreviewOpensOnTheLastPlayedChannelAndListsTheSameCategoryFirst() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = home.findViewById<RecyclerView>(R.id.rvChannels)
        // Row 3 of the 8 served channels is sports-1, and clicking it sets
        // PlayerManager.currentChannel, which the preview then opens on.
        waitFor(40, 200) { grid.adapter!!.itemCount == 8 }
        grid.row(3).performClick()
        assertEquals("sports-1", PlayerManager.currentChannel!!.id)
        home.findViewById<View>(R.id.sidebarPreview).performClick()
        // The row click already queued a PlayerActivity intent, so if that intent is next it is
        // skipped to reach the one started by the preview entry.
        val intent = shadowOf(home).nextStartedActivity.let { if (it.component!!.className == PlayerActivity::class.java.name) shadowOf(home).nextStartedActivity else it }
        val preview = Robolectric.buildActivity(PreviewPlayerActivity::class.java, intent).setup().get()
        assertEquals("Fieldline Sports", preview.binding.titleText.text.toString())
        val related = preview.binding.relatedList.adapter as ChannelListAdapter
        // 7 related rows means the current channel is left out of the 8; same-category channels
        // come first, so the first two are Sports.
        waitFor(40, 200) { related.itemCount == 7 }
        val categories = (0 until 7).map { related.getItem(it).category }
        assertEquals(listOf("Sports", "Sports"), categories.take(2))
        assertTrue((0 until 7).none { related.getItem(it).id == "sports-1" })
        preview.binding.relatedList.row(0).performLongClick()
        waitFor { preview.binding.relatedList.row(0).findViewById<TextView>(R.id.tvChannelName).text.startsWith("★") }
    }

    @Test
    fun aChannelPickedForASlotPlaysThereAndAFailingLinkMovesToTheNext() {
        PlayerManager.channels = listOf(
            LiveChannel("m-1", "Dead First", null, "${app.baseUrl}/streams/gone.m3u8", "News", backupUrls = listOf("${app.baseUrl}/streams/news-1.m3u8")),
            LiveChannel("m-2", "Second", null, "${app.baseUrl}/streams/news-2.m3u8", "News"),
            LiveChannel("m-3", "Third", null, "${app.baseUrl}/streams/sports-1.m3u8", "Sports")
        )
        val activity = Robolectric.buildActivity(MultiScreenActivity::class.java).setup().get()
        val picker = activity.binding.channelPicker
        waitFor(40, 200) { picker.adapter!!.itemCount == 3 }
        // Clicking slot 1 opens the picker for that slot; picking a channel then hides the picker
        // and plays in slot 1 only, leaving players[0] null.
        activity.binding.screens[1].root.performClick()
        assertEquals(View.VISIBLE, activity.binding.pickerPanel.visibility)
        // Bound again, a row whose channel has no logo drops the image it showed before
        val logo = picker.row(0).findViewById<ImageView>(R.id.ivChannelLogo)
        val stale = ColorDrawable(Color.RED)
        logo.setImageDrawable(stale)
        (picker.adapter as ContentListAdapter).onBindViewHolder(picker.getChildViewHolder(picker.row(0)), 0)
        assertNotSame(stale, logo.drawable)
        picker.row(0).performClick()
        assertEquals(View.GONE, activity.binding.pickerPanel.visibility)
        waitFor(40, 200) { activity.players[1]?.playbackState == Player.STATE_READY }
        // Only two playlist URLs are requested, in order: the dead first link, then its backup,
        // which is the one that reaches STATE_READY.
        assertEquals(listOf("gone.m3u8", "news-1.m3u8"), app.streamRequests.filter { it.endsWith(".m3u8") }.distinct())
        assertEquals(View.GONE, activity.binding.screens[1].progressBar.visibility)
        assertTrue(activity.players[0] == null)
    }

    @Test
    fun aVpnClosesMultiScreen() {
        // Marks the active network as a VPN transport before the activity starts, so its check
        // finds the VPN from launch.
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val activity = Robolectric.buildActivity(MultiScreenActivity::class.java).setup().get()
        // Advances the main looper 5 seconds so that checks the activity posts with a delay get to
        // run before the finish is awaited.
        ShadowLooper.idleMainLooper(5_000, java.util.concurrent.TimeUnit.MILLISECONDS)
        waitFor(40, 200) { activity.isFinishing }
        assertEquals("VPN / Private DNS detected! Closing multi-screen playback.", ShadowToast.getTextOfLatestToast())
    }
}

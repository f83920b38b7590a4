/*
 * Drives PlayerActivity under Robolectric against two local servers. The shared AppServer serves
 * HLS playlists, segments and tokens, while a plain HttpServer records each path with its Referer
 * and answers 404 only for /missing. setUp builds five channels: a good HLS link, a non-stream
 * link, a dead link with a header-carrying backup, a dead HLS link with a backup, and a link with
 * a stale token. It also resets the PlayerManager and AdManager state shared across tests. open()
 * hands a channel to PlayerManager.play before building the activity, which plays whatever
 * PlayerManager holds.
 */
package com.jalneno.lite.app

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.jalneno.lite.app.model.LiveChannel
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import localserver.AppServer
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AdManager
import unnamed.FavoritesRepository
import unnamed.PlayerManager
import com.google.android.gms.ads.AdFill

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private lateinit var server: HttpServer
    private lateinit var app: AppServer
    /**
     * CopyOnWriteArrayList lets the server's handler threads add entries while the test thread
     * reads and counts them.
     */
    private val requests = CopyOnWriteArrayList<Pair<String, String?>>()
    private lateinit var channels: List<LiveChannel>
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which base below reads back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.path to exchange.requestHeaders.getFirst("Referer"))
            // /missing is a dead link; every other path answers with a few bytes
            val body = "not a stream".toByteArray()
            if (exchange.requestURI.path == "/missing") {
                // A length of -1 sends no body, so /missing is a bare 404.
                exchange.sendResponseHeaders(404, -1)
            } else {
                // Every other path declares the body length up front and writes the same
                // non-stream bytes.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
            }
            // Closing the exchange ends the response, so the player's request completes.
            exchange.close()
        }
        server.start()
        app = startFreshApp()
        val base = "http://127.0.0.1:${server.address.port}"
        // The order matters: open(n) picks by index, digit 3 on the keypad reaches index 2 (News
        // Three), and 9 has no channel.
        channels = listOf(
            LiveChannel("ch-7", "News One", null, "${app.baseUrl}/streams/news-1.m3u8", "News"),
            LiveChannel("ch-8", "Sports Two", null, "$base/two", "Sports"),
            LiveChannel("ch-9", "News Three", null, "$base/missing", "News", backupUrls = listOf("$base/three-backup"), headers = mapOf("Referer" to "http://ref.test")),
            LiveChannel("ch-10", "Sports Four", null, "${app.baseUrl}/streams/gone.m3u8", "Sports", backupUrls = listOf("${app.baseUrl}/streams/news-2.m3u8")),
            LiveChannel("ch-11", "Sports Five", null, "${app.baseUrl}/streams/news-3.m3u8?token=stale", "Sports")
        )
        // Clears state the PlayerManager and AdManager objects keep between tests, so a link list,
        // channel or ad left by an earlier test cannot change this one.
        PlayerManager.links = emptyList()
        PlayerManager.currentChannel = null
        AdManager.interstitialAd = null
    }

    @After
    fun tearDown() {
        server.stop(0)
        app.stop()
    }

    private fun open(index: Int = 0): ActivityController<PlayerActivity> {
        // Must run before the activity is built, because the activity plays PlayerManager's
        // current channel.
        PlayerManager.play(context, channels[index], channels, index)
        return Robolectric.buildActivity(PlayerActivity::class.java).setup().also { idle() }
    }

    private fun idle(ms: Long = 0) {
        // Runs main-looper tasks due within ms of simulated time; with 0 only tasks already due
        // run.
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)
    }


    private fun <T : View> PlayerActivity.view(id: Int): T = findViewById(id)

    @Test
    fun playsTheCurrentChannelsHlsLinkAndShowsItsInfoAndTheStreamsBadges() {
        val activity = open().get()
        waitFor(40, 200) { PlayerManager.player!!.playbackState == Player.STATE_READY }
        // Both the playlist and at least one .ts segment must be fetched, which shows playback
        // reached the media and not just the playlist.
        assertTrue(app.streamRequests.contains("news-1.m3u8") && app.streamRequests.any { it.endsWith(".ts") })
        assertEquals("SD", activity.view<TextView>(R.id.badge_v3_res).text.toString())
        assertEquals("AVC", activity.view<TextView>(R.id.badge_v3_vcodec).text.toString())
        assertEquals("News One", activity.view<TextView>(R.id.tvV3InfoName).text.toString())
        assertTrue(activity.view<TextView>(R.id.tvV3InfoMeta).text.startsWith("7"))
        assertEquals("News One", activity.view<TextView>(R.id.tv_v3_title).text.toString())
    }

    @Test
    fun aMissingPlaylistGetsOneTokenRefreshThenFailsOverToTheNextLink() {
        // Index 3 starts on gone.m3u8, which gets one token refresh before the player moves to
        // link 1, news-2.m3u8.
        open(3)
        waitFor(40, 200) { PlayerManager.player!!.playbackState == Player.STATE_READY }
        assertEquals(1, PlayerManager.currentLinkIndex)
        assertEquals(1, app.tokenRequests)
        assertTrue(app.streamRequests.containsAll(listOf("gone.m3u8", "news-2.m3u8")))
    }

    @Test
    fun aOneLinkChannelsStaleTokenIsRefreshedAndPlays() {
        open(4)
        waitFor(40, 200) { PlayerManager.player!!.playbackState == Player.STATE_READY }
        assertEquals(1, app.tokenRequests)
        // A single-link channel has nothing to fail over to, so the refreshed token must replace
        // the stale one in that link's URL.
        assertFalse(PlayerManager.links.single().url.contains("token=stale"))
    }

    @Test
    fun channelKeysAndNumericEntryChangeChannel() {
        val activity = open().get()
        // Overlays are hidden first so the channel keys are not taken by an open overlay.
        activity.hideOverlays()
        // CHANNEL_UP moves from index 0 to index 1 (ch-8), and CHANNEL_DOWN moves back to index 0
        // (ch-7).
        activity.onKeyDown(KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_UP))
        assertEquals("ch-8", PlayerManager.currentChannel?.id)
        activity.hideOverlays()
        activity.onKeyDown(KeyEvent.KEYCODE_CHANNEL_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_DOWN))
        assertEquals("ch-7", PlayerManager.currentChannel?.id)

        // Digit 3 shows the matching name at once; the switch to ch-9 happens only after the entry
        // times out, which the 5-second idle covers, and the overlay is then hidden.
        activity.onKeyDown(KeyEvent.KEYCODE_3, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_3))
        assertEquals("News Three", activity.view<TextView>(R.id.tv_numeric_name).text.toString())
        idle(5_000)
        assertEquals("ch-9", PlayerManager.currentChannel?.id)
        assertEquals(View.GONE, activity.view<View>(R.id.numericOverlay).visibility)

        // A number past the list is not found and plays nothing
        activity.onKeyDown(KeyEvent.KEYCODE_9, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_9))
        assertEquals("Not Found", activity.view<TextView>(R.id.tv_numeric_name).text.toString())
        // 7 seconds of idle run past the entry timeout, and the channel stays ch-9.
        idle(7_000)
        assertEquals("ch-9", PlayerManager.currentChannel?.id)
    }

    @Test
    fun browserFiltersByCategoryAndSearchAndPlaysThePick() {
        val activity = open().get()
        activity.view<View>(R.id.btn_v3_mini_browser).performClick()
        idle()
        val chips = activity.view<ChipGroup>(R.id.cg_mini_categories)
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "News" }.performClick()
        idle()
        assertEquals(2, activity.view<RecyclerView>(R.id.rv_v3_mini_list).adapter!!.itemCount)

        // 'three' leaves one row, News Three; clicking it plays ch-9 and closes the browser panel.
        activity.view<EditText>(R.id.et_v3_mini_search).setText("three")
        val filtered = activity.view<RecyclerView>(R.id.rv_v3_mini_list)
        waitFor(40, 200) { filtered.adapter!!.itemCount == 1 }
        filtered.row(0).performClick()
        idle()
        assertEquals("ch-9", PlayerManager.currentChannel?.id)
        assertEquals(View.GONE, activity.view<View>(R.id.v3_mini_browser).visibility)
    }

    @Test
    fun theDpadStaysInTheOpenPanelAndInTheNumpad() {
        val activity = open().get()
        // dispatchKeyEvent goes through the activity's full key routing, unlike the direct
        // onKeyDown calls in the other tests.
        fun press(key: Int) = activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
        val panel = activity.view<View>(R.id.v3_mini_browser)
        activity.view<View>(R.id.btn_v3_mini_browser).performClick()
        idle()
        // In the open panel Right and Down move focus; Left closes it
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals("ch-7", PlayerManager.currentChannel?.id)
        press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(View.GONE, panel.visibility)
        // In the numpad the D-pad moves between its buttons
        activity.showMenu()
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals("ch-7", PlayerManager.currentChannel?.id)
        assertEquals(View.GONE, panel.visibility)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.numericOverlay).visibility)
    }

    @Test
    fun aPickFromTheFavouritesTabKeepsTheChannelList() {
        val activity = open().get()
        // ch-9 is made the only favourite, so it is row 0 of the favourites tab; playing it must
        // not replace PlayerManager.channels with the favourites list.
        FavoritesRepository.getInstance(activity).toggleFavorite(channels[2])
        activity.view<View>(R.id.btn_v3_mini_browser).performClick()
        activity.view<View>(R.id.tab_v3_fav).performClick()
        idle()
        val list = activity.view<RecyclerView>(R.id.rv_v3_mini_list)
        list.row(0).performClick()
        idle()
        assertEquals("ch-9", PlayerManager.currentChannel?.id)
        assertEquals(channels, PlayerManager.channels)
    }

    @Test
    fun favouriteTogglePersists() {
        val activity = open().get()
        activity.view<View>(R.id.btn_v3_favorite).performClick()
        waitFor(40, 200) {
            // Waits until the JSON saved under favorites_list contains the current channel's id.
            context.getSharedPreferences("smart_play_lite_prefs", Context.MODE_PRIVATE)
                .getString("favorites_list", null)?.contains("ch-7") == true
        }
    }

    @Test
    fun aspectRatioCyclesAndIsRestored() {
        val controller = open()
        controller.get().view<View>(R.id.btn_v3_aspect_ratio_bottom).performClick()
        // One click sets the resize mode to 3. A new activity opened after the old one is
        // destroyed shows the same mode, so the choice is stored outside the activity.
        assertEquals(3, controller.get().view<PlayerView>(R.id.player_view).resizeMode)
        controller.pause().stop().destroy()
        val again = open().get()
        assertEquals(3, again.view<PlayerView>(R.id.player_view).resizeMode)
    }

    @Test
    fun lockModeSwallowsKeysUntilALongPress() {
        val activity = open().get()
        activity.view<View>(R.id.btn_v3_lock).performClick()
        assertTrue(activity.controlsLocked)
        // While locked, dispatchKeyEvent reports the key as consumed and DPAD_UP leaves the
        // channel unchanged; a long press on the centre unlock button clears the lock and hides
        // the overlay.
        assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)))
        assertEquals("ch-7", PlayerManager.currentChannel?.id)
        activity.view<View>(R.id.btn_v3_unlock_center).performLongClick()
        assertFalse(activity.controlsLocked)
        assertEquals(View.GONE, activity.view<View>(R.id.fl_lock_overlay).visibility)
    }

    @Test
    fun playbackErrorShowsThePanelFailsOverAndRetryReplays() {
        // Index 2 starts on /missing, which answers 404, and then tries /three-backup, which
        // serves bytes that are not a stream.
        val activity = open(2).get()
        // The dead link fails over to the backup, which fails too: the panel stays up
        waitFor(40, 200) { PlayerManager.currentLinkIndex == 1 && PlayerManager.player!!.playerError != null }
        assertTrue(requests.any { it.first == "/three-backup" })
        // The channel's Referer header is sent with the request for its first link.
        assertEquals("http://ref.test", requests.first { it.first == "/missing" }.second)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.v3_player_error).visibility)
        assertTrue(activity.view<TextView>(R.id.tvErrorMsg).text.isNotEmpty())
        // Counting backup requests before the retry shows the retry asks the server again.
        val before = requests.count { it.first == "/three-backup" }
        activity.view<View>(R.id.btnErrorRetry).performClick()
        waitFor(40, 200) { requests.count { it.first == "/three-backup" } > before }
    }

    /**
     * Back is sent with overlays hidden so it reaches the exit handling rather than closing a
     * panel.
     */
    private fun back(activity: PlayerActivity) {
        activity.hideOverlays()
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun exitShowsTheLoadedAdOnlyPastTwentyFiveMinutes() {
        // Makes the next ad load succeed, so AdManager.interstitialAd is set once the player
        // opens.
        AdFill.fillNextLoad()
        val first = open().get()
        val ad = AdManager.interstitialAd!!
        // Within 25 minutes of opening the exit is immediate and the ad is not shown
        back(first)
        assertTrue(first.isFinishing)
        assertNull(ad.fullScreenContentCallback)
        val later = open().get()
        // The same ad is set again for the second activity, and a lastAdTime 26 minutes back puts
        // it past the 25-minute limit.
        AdManager.interstitialAd = ad
        later.lastAdTime = System.currentTimeMillis() - 26 * 60_000L
        back(later)
        // Showing the ad delays the finish: the activity stays open with the ad's callback set,
        // and finishes once the main looper runs.
        assertFalse(later.isFinishing)
        assertNotNull(ad.fullScreenContentCallback)
        idle()
        assertTrue(later.isFinishing)
    }

    private fun vpnOn() {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun afterHomeAndBackTheTimeLabelsRunAndAVpnIsCaught() {
        val controller = open()
        // Pause and stop stand in for leaving with Home; the VPN appears while the activity is in
        // the background and must be caught after restart and resume.
        controller.pause().stop()
        vpnOn()
        controller.restart().resume()
        val time = controller.get().view<TextView>(R.id.tv_v3_current_time)
        // The label is blanked so only a timer running after resume can refill it within 5
        // seconds.
        time.text = ""
        idle(5_000)
        assertTrue(time.text.isNotEmpty())
        waitFor(40, 200) { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Security Violation", shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).title.toString())
    }

    @Test
    fun vpnShowsTheCountdownDialogThatClosesTheApp() {
        vpnOn()
        val activity = open().get()
        // 5 seconds of idle let the delayed VPN check run; a further 11 seconds run the dialog's
        // countdown out, after which the activity finishes.
        idle(5_000)
        waitFor(40, 200) { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Security Violation", shadowOf(dialog).title.toString())
        idle(11_000)
        assertTrue(activity.isFinishing)
    }
}

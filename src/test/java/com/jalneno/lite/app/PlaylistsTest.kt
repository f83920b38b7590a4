/*
 * Tests adding and using playlists and streams against the local AppServer. It covers the
 * add-playlist form's M3U import and Xtream validation, a JSON playlist chosen and pinned from My
 * Playlists, the add-stream form and My Streams list, stream deletion, the Remote Config web card,
 * and the favourites search. Saved playlists, channels and streams are read back through
 * SourceManager, so each check covers what was stored as well as what is shown. tearDown stops the
 * server, clears the Remote Config file property and releases the shared PlayerManager player.
 */
package com.jalneno.lite.app

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jalneno.lite.app.model.LiveChannel
import com.jalneno.lite.app.model.NetworkStream
import com.jalneno.lite.app.model.Playlist
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import localserver.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ChannelListAdapter
import unnamed.PlayerManager
import unnamed.SourceManager

@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {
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
        PlayerManager.player?.release()
        PlayerManager.player = null
    }


    @Test
    fun anM3uPlaylistSavedInTheFormIsImportedWithItsAttributesOptionsAndHeaders() {
        val form = Robolectric.buildActivity(AddPlaylistActivity::class.java).setup().get()
        form.binding.nameInput.setText("Harbour")
        form.binding.urlInput.setText("${server.baseUrl}/playlists/sample.m3u")
        // Saving shows the toast and closes the form at once while the import goes on, so the
        // channel count is awaited separately.
        form.binding.saveButton.performClick()
        assertEquals("Playlist saved", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isFinishing)
        // single() also asserts that exactly one playlist was saved.
        waitFor { SourceManager(context).loadPlaylists().single().channelCount == 3 }
        // The cast to List<LiveChannel> cannot be checked at runtime, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        val channels = SourceManager(context).loadChannels(SourceManager(context).loadPlaylists().single().id) as List<LiveChannel>
        assertEquals(listOf("Harbour News HD", "Summit Sports", "Night Train (1987) 1080p"), channels.map { it.name })
        assertEquals(listOf("News", "Sports", "Movies"), channels.map { it.category })
        assertEquals(listOf("http://logos.localhost/harbour.png", "http://logos.localhost/summit.png", null), channels.map { it.logoUrl })
        // Headers are kept per channel, each with its own User-Agent and Referer.
        assertEquals(mapOf("User-Agent" to "HarbourPlayer/2.0", "Referer" to "http://harbour.localhost/"), channels[0].headers)
        assertEquals(mapOf("User-Agent" to "SummitBox", "Referer" to "http://summit.localhost/"), channels[1].headers)
        assertEquals("${server.baseUrl}/streams/sports-1.m3u8", channels[1].streamUrl)
        // Labels read from the names and categories
        assertEquals(listOf("HD", null, "FHD"), channels.map { it.quality })
        assertEquals(listOf("LIVE", "LIVE", "MOVIE"), channels.map { it.type })
        assertEquals("1987", channels[2].year)

        // A playlist its host does not have is saved, and its import says it failed
        val missing = Robolectric.buildActivity(AddPlaylistActivity::class.java).setup().get()
        missing.binding.nameInput.setText("Gone")
        missing.binding.urlInput.setText("${server.baseUrl}/playlists/gone.m3u")
        missing.binding.saveButton.performClick()
        // The import failure is reported by a toast some time after saving, so the test waits for
        // it instead of reading it at once.
        waitFor { ShadowToast.getTextOfLatestToast().startsWith("Import failed") }
    }

    @Test
    fun anXtreamPlaylistNeedsAllItsFields() {
        val form = Robolectric.buildActivity(AddPlaylistActivity::class.java).setup().get()
        form.binding.nameInput.setText("Account")
        // Tab 1 shows the Xtream fields; with only the server and username filled, saving is
        // refused.
        form.binding.typeTabs.getTabAt(1)!!.select()
        form.binding.xtreamServerInput.setText("http://xtream.test")
        form.binding.xtreamUsernameInput.setText("me")
        form.binding.saveButton.performClick()
        assertEquals("Please fill all Xtream fields", ShadowToast.getTextOfLatestToast())
        // The form stays on the Xtream fields and nothing is saved.
        assertEquals(View.VISIBLE, form.binding.xtreamGroup.visibility)
        assertTrue(SourceManager(context).loadPlaylists().isEmpty())
    }

    @Test
    fun aJsonPlaylistChosenInMyPlaylistsShowsOnTheHomeScreen() {
        // The second entry's url is the text "null"; the import must skip it, leaving one channel.
        val json = """{"channels": [{"name": "Delta One", "url": "http://streams.localhost/news-2.m3u8", "group": "Documentary",
            "headers": {"User-Agent": "DeltaBox"}}, {"name": "No Link", "url": "null"}]}"""
        // PUT uploads the JSON to the local server, and 201 confirms it was stored before the app
        // fetches it.
        val put = URL("${server.baseUrl}/playlists/mine.json").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        put.outputStream.use { it.write(json.toByteArray()) }
        assertEquals(201, put.responseCode)
        val playlist = Playlist(name = "Mine", type = "M3U", url = "${server.baseUrl}/playlists/mine.json")
        SourceManager(context).savePlaylists(arrayListOf(playlist))

        // The controller is kept so newIntent can deliver My Playlists' intent to this same home
        // activity.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val grid = home.get().binding.channelGrid
        fun names() = (0 until grid.adapter!!.itemCount).map { (grid.adapter as ChannelListAdapter).getItem(it).name }
        waitFor { names().size == 8 }
        val mine = Robolectric.buildActivity(MyPlaylistsActivity::class.java).setup().get()
        waitFor { mine.binding.list.adapter!!.itemCount == 1 }
        mine.binding.list.row(0).performClick()
        // Hands the intent that My Playlists started to the existing home screen.
        home.newIntent(shadowOf(mine).nextStartedActivity)
        waitFor { names() == listOf("Delta One") && SourceManager(context).loadPlaylists().single().channelCount == 1 }
        // The source title switches to the playlist's name.
        assertEquals("Mine", home.get().binding.sourceTitle.text.toString())
        assertEquals(mapOf("User-Agent" to "DeltaBox"), (SourceManager(context).loadChannels(playlist.id).single() as LiveChannel).headers)
        // Pinned: the next start opens on it
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A new home activity opens on the pinned playlist's single channel.
        waitFor { again.binding.channelGrid.adapter!!.itemCount == 1 }
        // Chosen again, it is unpinned: the home screen goes back to the default source
        val mineAgain = Robolectric.buildActivity(MyPlaylistsActivity::class.java).setup().get()
        waitFor { mineAgain.binding.list.adapter!!.itemCount == 1 }
        mineAgain.binding.list.row(0).performClick()
        home.newIntent(shadowOf(mineAgain).nextStartedActivity)
        // Once unpinned, the 8 default channels come back and the title returns to 'Database 1'.
        waitFor { names().size == 8 && home.get().binding.sourceTitle.text.toString() == "Database 1" }
    }

    @Test
    fun streamsAddedInTheFormAreListedInMyStreamsAndPlay() {
        // Returns whether the form closed, which happens only when the save is accepted.
        fun save(name: String, url: String): Boolean {
            val form = Robolectric.buildActivity(AddStreamActivity::class.java).setup().get()
            form.binding.nameInput.setText(name)
            form.binding.urlInput.setText(url)
            form.binding.saveButton.performClick()
            return form.isFinishing
        }
        // The name is checked before the URL: an empty name is refused even with a URL, then an
        // empty URL is refused even with a name.
        assertFalse(save("", "${server.baseUrl}/streams/cam"))
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast())
        assertFalse(save("Cam", ""))
        assertEquals("Please enter URL", ShadowToast.getTextOfLatestToast())
        assertTrue(save("Cam", "${server.baseUrl}/streams/cam"))
        assertTrue(save("Radio", "${server.baseUrl}/streams/radio"))
        val activity = Robolectric.buildActivity(MyStreamsActivity::class.java).setup().get()
        waitFor { activity.binding.list.adapter!!.itemCount == 2 }
        // Row 1 is the second saved stream; clicking it plays that stream's URL through
        // PlayerManager.
        activity.binding.list.row(1).performClick()
        assertEquals("${server.baseUrl}/streams/radio", PlayerManager.currentChannel!!.streamUrl)
    }

    @Test
    fun aDeletedStreamLeavesTheListAndAClickPlaysAnother() {
        val streams = listOf(NetworkStream("s1", "Cam", "${server.baseUrl}/streams/cam"), NetworkStream("s2", "Radio", "${server.baseUrl}/streams/radio"))
        // Seeds two streams as JSON under 'streams', so the list starts with them without going
        // through the form.
        context.getSharedPreferences("smart_play_lite_sources", 0).edit().putString("streams", Gson().toJson(streams)).commit()
        val activity = Robolectric.buildActivity(MyStreamsActivity::class.java).setup().get()
        val list = activity.binding.list
        waitFor { list.adapter!!.itemCount == 2 && activity.binding.loadingView.visibility == View.GONE }
        // A long click asks for confirmation, and the positive button removes the row from both
        // the list and storage.
        list.row(0).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("s2"), SourceManager(context).loadStreams().map { (it as NetworkStream).id })
        list.row(0).performClick()
        assertEquals(PlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("${server.baseUrl}/streams/radio", PlayerManager.currentChannel!!.streamUrl)
        // No web card page in Remote Config: the card stays hidden
        assertEquals(View.GONE, activity.binding.card.visibility)
    }

    @Test
    fun theWebCardShowsThePageRemoteConfigGives() {
        val config = File.createTempFile("remote-config", ".json")
        config.writeText("""{"web_card_html": "<b>Offer</b>", "web_card_base_url": "https://offers.test/"}""")
        System.setProperty("firebase.remoteconfig.file", config.path)
        val activity = Robolectric.buildActivity(AddStreamActivity::class.java).setup().get()
        // The card appears only after the Remote Config values load, and the loading placeholder
        // is hidden by then.
        waitFor { activity.binding.card.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.loadingCard.visibility)
        // The HTML is loaded as data with web_card_base_url as its base, and a click on the card
        // opens that base URL.
        assertEquals("<b>Offer</b>", shadowOf(activity.binding.webView).lastLoadDataWithBaseURL.data)
        activity.binding.card.performClick()
        assertEquals("https://offers.test/", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun theFavouritesSearchFilters() {
        // All three favourites share the category 'All', so only the search filters them.
        val favorites = listOf("Harbour News", "Summit Sports", "Sports Extra").mapIndexed { i, name -> LiveChannel("f$i", name, null, "http://fav.test/$i", "All") }
        context.getSharedPreferences("smart_play_lite_prefs", 0).edit().putString("favorites_list", Gson().toJson(favorites)).commit()
        val activity = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        fun shown() = (0 until activity.adapter.itemCount).map { activity.adapter.getItem(it).name }
        waitFor { shown().size == 3 }
        activity.binding.searchInput.setText("sports")
        // Lowercase 'sports' matches both names that contain Sports, in saved order.
        waitFor { shown() == listOf("Summit Sports", "Sports Extra") }
        activity.binding.searchInput.setText("weather")
        // A query with no match empties the list and shows the empty text; the last query is still
        // saved under last_query.
        waitFor { shown().isEmpty() && activity.binding.emptyText.visibility == View.VISIBLE }
        assertEquals("weather", activity.viewModeManager.prefs.getString("last_query", null))
    }
}

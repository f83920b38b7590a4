package unnamed

import android.content.Context
import com.jalneno.lite.app.model.LiveChannel
import com.jalneno.lite.app.model.Playlist

/** Reads a user playlist's channels from its source; the add-playlist issue completes it. */
class PlaylistEngine(@JvmField val context: Context) {
    @JvmField val playlistManager = PlaylistManager()

    /** An M3U or JSON playlist at a URL. */
    fun loadChannels(url: String): List<LiveChannel> {
        // The add-playlist issue completes this (download, then AppCoroutine label 10).
        return emptyList()
    }

    /** The live channels of an Xtream server account. */
    fun loadXtreamChannels(playlist: Playlist): List<LiveChannel> {
        // The add-playlist issue completes this.
        return emptyList()
    }

    /** A playlist file the user picked, by its content URI. */
    fun readPlaylistFile(uri: String): List<LiveChannel> {
        // The add-playlist issue completes this (AppCoroutine label 9).
        return emptyList()
    }
}

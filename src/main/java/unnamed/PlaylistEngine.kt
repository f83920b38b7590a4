package unnamed

import android.content.Context
import com.google.gson.JsonObject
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

    companion object {
        /**
         * One channel of a JSON playlist (AppCoroutine label 10). The stream comes from "url",
         * "link" or "stream_url" (empty when none, which the parse then drops); the other fields
         * follow the M3U parser's: a missing name is "Unnamed Channel", a missing category "All",
         * and a "headers" object is sent with the stream. [id] names the channel within this parse.
         */
        @JvmStatic
        fun toLiveChannel(obj: JsonObject, id: String): LiveChannel {
            fun text(vararg keys: String): String? =
                keys.firstNotNullOfOrNull { key -> obj.get(key)?.takeIf { it.isJsonPrimitive }?.asString }
            val headers = obj.get("headers")?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()
                ?.filter { it.value.isJsonPrimitive }?.associate { it.key to it.value.asString }
            return LiveChannel(
                id = id,
                name = text("name", "title")?.takeIf { it.isNotBlank() } ?: "Unnamed Channel",
                logoUrl = text("logo", "tvg-logo", "icon")?.takeIf { it.isNotBlank() },
                streamUrl = text("url", "link", "stream_url") ?: "",
                category = text("category", "group", "group-title")?.takeIf { it.isNotBlank() } ?: "All",
                country = text("country"),
                headers = headers ?: emptyMap()
            )
        }
    }
}

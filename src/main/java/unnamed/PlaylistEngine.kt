package unnamed

import android.content.Context
import com.google.gson.JsonObject
import com.jalneno.lite.app.model.LiveChannel
import com.jalneno.lite.app.model.Playlist
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Reads a user playlist's channels from its source: an M3U or JSON playlist at a URL, an Xtream
 * account, or a playlist file. The channels get the labels ChannelLabelsKt reads from their names.
 */
class PlaylistEngine(@JvmField val context: Context) {
    @JvmField val playlistManager = PlaylistManager()

    /** An M3U or JSON playlist at a URL: downloaded, then parsed by its first character (AppCoroutine label 10). */
    suspend fun loadChannels(url: String): List<LiveChannel> {
        val connection = URL(HostSettings.resolve(url)).openConnection() as HttpURLConnection
        // 15 s to connect and 30 s between reads. A stalled server ends the load with
        // SocketTimeoutException.
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        val bytes = try {
            // Any status other than 200 fails the load with an IOException naming the URL.
            // Redirects that are not followed count as failures too.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${connection.responseCode} for $url")
            // The whole body is read into memory before parsing starts.
            connection.inputStream.use { it.readBytes() }
        } finally {
            // This runs on both the success and the failure path, so the connection is released
            // even when the status check throws.
            connection.disconnect()
        }
        // Label 10 parses from the in-memory bytes, so no network stream stays open while parsing.
        return parse(AppCoroutine(ByteArrayInputStream(bytes), this, null, 10))
    }

    /** The channels of an Xtream account: the account's M3U playlist on its server (get.php). */
    suspend fun loadXtreamChannels(playlist: Playlist): List<LiveChannel> {
        // Missing credentials become empty strings. URL encoding keeps an '&' or '=' in them from
        // breaking the query.
        val account = "username=" + URLEncoder.encode(playlist.username ?: "", "UTF-8") + "&password=" + URLEncoder.encode(playlist.password ?: "", "UTF-8")
        // All trailing slashes are trimmed, so a server URL ending in "/" gives ".../get.php?..."
        // rather than "...//get.php?...".
        return loadChannels(playlist.url.trimEnd('/') + "/get.php?" + account + "&type=m3u_plus&output=ts")
    }

    /** A playlist file the user picked, by its content URI (AppCoroutine label 9). */
    suspend fun readPlaylistFile(uri: String): List<LiveChannel> = parse(AppCoroutine(uri, this, null, 9))

    /** Runs a parse label in place (it never suspends) and labels its channels. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun parse(task: AppCoroutine): List<LiveChannel> {
        // The label runs directly in the caller's coroutine. A fresh scope with an empty context
        // is enough because the label never suspends.
        val channels = (task as suspend CoroutineScope.() -> List<LiveChannel>).invoke(CoroutineScope(EmptyCoroutineContext))
        // Quality, year and season count keep any value the parser already set. Type is always
        // recomputed.
        return channels.map {
            it.copy(
                type = ChannelLabelsKt.categoryType(it),
                quality = it.quality ?: ChannelLabelsKt.resolutionLabel(it.name),
                year = it.year ?: ChannelLabelsKt.extractYear(it.name),
                seasonCount = it.seasonCount ?: ChannelLabelsKt.seasonCount(it.name)
            )
        }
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
            // This takes the first key whose value is a JSON primitive. An object, an array or a
            // JSON null under a key is skipped, not turned into text.
            fun text(vararg keys: String): String? =
                keys.firstNotNullOfOrNull { key -> obj.get(key)?.takeIf { it.isJsonPrimitive }?.asString }
            // Only primitive header values are kept, as strings. Nested values are dropped.
            val headers = obj.get("headers")?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()
                ?.filter { it.value.isJsonPrimitive }?.associate { it.key to it.value.asString }
            // A blank name or category falls back to its default. A blank logo becomes null, but a
            // blank stream URL stays as it is.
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

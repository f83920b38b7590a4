// Stand-in for the playlist hosts users import from (M3U and JSON playlists at a URL), which can't
// be had here: GET /playlists/<name> serves the playlist a client put under that name with
// PUT /playlists/<name>, else the file stubs/data/playlists/<name>, read on every call. As with
// the channels, links to "streams.localhost" point at this server's /streams/ (its live streams).
package localserver

import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.util.concurrent.ConcurrentHashMap

internal class PlaylistRoutes(private val server: AppServer, private val dataDir: String = "stubs/data/playlists") {
    private val handed = ConcurrentHashMap<String, String>()

    fun register() {
        server.route("/playlists/") { exchange ->
            val name = exchange.requestURI.path.removePrefix("/playlists/")
            when {
                name.isEmpty() || name.contains('/') -> AppServer.Reply(404, server.error("not found"))
                exchange.requestMethod == "PUT" -> put(name, exchange)
                exchange.requestMethod == "GET" -> get(name)
                else -> AppServer.Reply(405, server.error("GET or PUT only"))
            }
        }
    }

    private fun put(name: String, exchange: HttpExchange): AppServer.Reply {
        handed[name] = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        return AppServer.Reply(201, "{}")
    }

    private fun get(name: String): AppServer.Reply {
        val file = File(dataDir, name)
        val text = handed[name] ?: (if (file.isFile) file.readText(Charsets.UTF_8) else null)
            ?: return AppServer.Reply(404, server.error("no such playlist"))
        val type = if (name.endsWith(".json")) "application/json" else "audio/x-mpegurl"
        return AppServer.Reply(200, text.replace("http://streams.localhost/", "${server.baseUrl}/streams/"), type)
    }
}

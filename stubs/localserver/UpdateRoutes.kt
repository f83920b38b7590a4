// Stand-in for the app's update service on its API host (api.example), which can't be had here.
// GET /api/v1/app-update?currentVersion=N answers with the newest patch described in
// stubs/data/updates/update.json (version, notes, size of its file, download URL), or with
// "update_available": false when N is already that version or newer; GET
// /api/v1/app-update/patch?version=V serves that patch's file byte for byte. Both read the data
// on every call.
package localserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.File

internal class UpdateRoutes(private val server: AppServer, private val dataDir: String = "stubs/data/updates") {
    fun register() {
        server.route("/api/v1/app-update") { exchange ->
            when {
                exchange.requestMethod != "GET" -> AppServer.Reply(405, server.error("GET only"))
                exchange.requestURI.path == "/api/v1/app-update" -> info(exchange)
                exchange.requestURI.path == "/api/v1/app-update/patch" -> patch(exchange)
                else -> AppServer.Reply(404, server.error("not found"))
            }
        }
    }

    private fun latest(): JsonObject =
        JsonParser.parseString(File(dataDir, "update.json").readText(Charsets.UTF_8)).asJsonObject

    private fun info(exchange: HttpExchange): AppServer.Reply {
        val current = server.query(exchange)["currentVersion"]?.toIntOrNull()
            ?: return AppServer.Reply(400, server.error("currentVersion is required"))
        val latest = latest()
        val version = latest.get("version").asInt
        val reply = JsonObject()
        reply.addProperty("update_available", current < version)
        if (current >= version) {
            reply.addProperty("version", current)
            return AppServer.Reply(200, reply.toString())
        }
        reply.addProperty("version", version)
        reply.addProperty("release_notes", latest.get("release_notes").asString)
        reply.addProperty("patch_size", File(dataDir, latest.get("patch_file").asString).length())
        reply.addProperty("download_url", "${server.baseUrl}/api/v1/app-update/patch?version=$version")
        return AppServer.Reply(200, reply.toString())
    }

    private fun patch(exchange: HttpExchange): AppServer.Reply {
        val latest = latest()
        if (server.query(exchange)["version"] != latest.get("version").asString) {
            return AppServer.Reply(404, server.error("no such patch"))
        }
        return server.sendBytes(exchange, "application/octet-stream", File(dataDir, latest.get("patch_file").asString).readBytes())
    }
}

// Stand-in for the app's theatre schedule (api.example, GET /api/v1/playlist) and theatre chat
// (messaging.example, /api/chat/messages, /api/chat/heartbeat, /api/chat/send), which can't be
// had here. The schedule is read from a JSON data file on every call: each show's start and
// length are given in minutes from the server's start, and the server works out its times, its
// status (UPCOMING, LIVE, ENDED) and the seconds until it starts, listing ended shows as archived;
// the shows' links are live streams like the channels' (/streams/). It answers in the plain form
// only (no "encrypted" payload: the app's key for it is hidden).
// The chat keeps the messages sent to it in memory and lists them newest first; the online count
// is the number of devices whose heartbeat came in the last 30 seconds.
package localserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class TheatreRoutes internal constructor(
    private val server: AppServer,
    private val dataFile: String = "stubs/data/theatre.json"
) {
    private val startedAt = System.currentTimeMillis() / 1000 * 1000
    private val messages = mutableListOf<JsonObject>()
    private val lastSeen = ConcurrentHashMap<String, Long>()

    init {
        server.streamFiles.add(dataFile)
        server.route("/api/v1/playlist", ::schedule)
        server.route("/api/chat/", ::chat)
    }

    private fun schedule(exchange: HttpExchange): AppServer.Reply {
        if (exchange.requestURI.path != "/api/v1/playlist") return AppServer.Reply(404, server.error("not found"))
        if (exchange.requestMethod != "GET") return AppServer.Reply(405, server.error("GET only"))
        if (server.query(exchange)["deviceId"].isNullOrEmpty()) return AppServer.Reply(400, server.error("deviceId is required"))
        val now = System.currentTimeMillis()
        val plain = File(dataFile).readText(Charsets.UTF_8).replace("http://streams.localhost/", "${server.baseUrl}/streams/")
        val active = JsonArray()
        val archived = JsonArray()
        val shows = JsonParser.parseString(plain).asJsonObject.getAsJsonArray("shows").map { it.asJsonObject }
        for (show in shows.sortedBy { it.get("order").asInt }) {
            val start = startedAt + show.remove("starts_in_minutes").asLong * 60_000
            val end = start + show.remove("duration_minutes").asLong * 60_000
            show.addProperty("schedule_start", iso(start))
            show.addProperty("schedule_end", iso(end))
            show.addProperty("status", if (now < start) "UPCOMING" else if (now < end) "LIVE" else "ENDED")
            show.addProperty("starts_in_seconds", maxOf(0L, (start - now) / 1000))
            (if (now < end) active else archived).add(show)
        }
        val reply = JsonObject()
        reply.add("active_shows", active)
        reply.add("archived_shows", archived)
        reply.addProperty("server_time", iso(now))
        return AppServer.Reply(200, reply.toString())
    }

    private fun chat(exchange: HttpExchange): AppServer.Reply {
        return when (exchange.requestURI.path) {
            "/api/chat/messages" -> if (exchange.requestMethod != "GET") AppServer.Reply(405, server.error("GET only")) else messages()
            "/api/chat/heartbeat" -> if (exchange.requestMethod != "GET") AppServer.Reply(405, server.error("GET only")) else heartbeat(exchange)
            "/api/chat/send" -> if (exchange.requestMethod != "POST") AppServer.Reply(405, server.error("POST only")) else send(exchange)
            else -> AppServer.Reply(404, server.error("not found"))
        }
    }

    private fun messages(): AppServer.Reply {
        val reply = JsonObject()
        reply.addProperty("online_count", online())
        reply.addProperty("is_paused", false)
        val list = JsonArray()
        synchronized(messages) { messages.asReversed().forEach { list.add(it) } }
        reply.add("messages", list)
        return AppServer.Reply(200, reply.toString())
    }

    private fun heartbeat(exchange: HttpExchange): AppServer.Reply {
        val deviceId = server.query(exchange)["deviceId"]
        if (deviceId.isNullOrEmpty()) return AppServer.Reply(400, server.error("deviceId is required"))
        lastSeen[deviceId] = System.currentTimeMillis()
        val reply = JsonObject()
        reply.addProperty("online_count", online())
        return AppServer.Reply(200, reply.toString())
    }

    private fun send(exchange: HttpExchange): AppServer.Reply {
        val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        val sent = try {
            JsonParser.parseString(body).asJsonObject
        } catch (e: Exception) {
            return answer(400, "The message is not valid JSON")
        }
        fun field(name: String) = sent.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()
        if (field("deviceId").isEmpty()) return answer(400, "deviceId is required")
        if (field("text").isEmpty()) return answer(400, "The message is empty")
        val message = JsonObject()
        message.addProperty("nickname", field("nickname").ifEmpty { "Guest" })
        message.addProperty("timeStr", SimpleDateFormat("HH:mm", Locale.US).format(Date()))
        message.addProperty("text", field("text"))
        synchronized(messages) { messages.add(message) }
        return answer(200, null)
    }

    private fun online(): Int {
        val since = System.currentTimeMillis() - 30_000
        return lastSeen.values.count { it >= since }
    }

    private fun answer(code: Int, error: String?): AppServer.Reply {
        val reply = JsonObject()
        reply.addProperty("success", error == null)
        if (error != null) reply.addProperty("error", error)
        return AppServer.Reply(code, reply.toString())
    }

    private fun iso(millis: Long): String = Instant.ofEpochSecond(millis / 1000).toString()
}

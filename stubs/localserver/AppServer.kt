// Stand-in for the app's own backends, which can't be had here: one local HTTP server on
// 127.0.0.1 and a free port, for the token service (token-service.example, POST /api/auth/token)
// and the channels worker (worker.example, GET /v1/channels), plus GET /streams/<name> for the
// stream links it hands out. Tokens are issued for the deviceId the client posts and kept with
// their expiry; the channels are read from a JSON data file on every call and sent AES-GCM
// encrypted under the key handed out with the token, as the app's TokenManager decrypts them.
// Started by tests and by the start command; pointAppHostsHere() sends the app's hosts to it.
package localserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class AppServer(private val dataFile: String = "stubs/data/channels.json") {
    private val random = SecureRandom()
    private val aesKey = ByteArray(32).also { random.nextBytes(it) }
    private val tokens = ConcurrentHashMap<String, Long>()
    private val tokenCount = AtomicInteger()
    private lateinit var server: HttpServer

    /** The report service's endpoints and reports (ReportsRoutes.kt). */
    lateinit var reports: ReportsRoutes

    /** The theatre's schedule and chat endpoints (TheatreRoutes.kt). */
    lateinit var theatre: TheatreRoutes

    /** How many requests reached the token endpoint. */
    val tokenRequests: Int
        get() = tokenCount.get()

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}"

    /** Starts the server on 127.0.0.1 and a free port, and returns the port. */
    fun start(): Int {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/auth/token") { handle(it, ::token) }
        server.createContext("/v1/channels") { handle(it, ::channels) }
        server.createContext("/streams/") { handle(it, ::stream) }
        reports = ReportsRoutes(this)
        UpdateRoutes(this).register()
        theatre = TheatreRoutes(this)
        PlaylistRoutes(this).register()
        server.start()
        return server.address.port
    }

    /** Serves [path] and what lies below it with [route]; the routes files register theirs here. */
    internal fun route(path: String, route: (HttpExchange) -> Reply) {
        server.createContext(path) { handle(it, route) }
    }

    fun stop() {
        server.stop(0)
    }

    /** Sets the "host.<hostname>" system properties that point the app's hosts at this server. */
    fun pointAppHostsHere() {
        System.setProperty("host.token-service.example", baseUrl)
        System.setProperty("host.worker.example", baseUrl)
        for (host in listOf("api.example", "client.example", "feedback.example", "messaging.example")) {
            System.setProperty("host.$host", baseUrl)
        }
    }

    /** For tests: every token issued so far is expired, so its next use gets 403. */
    fun expireTokens() {
        for (token in tokens.keys) tokens[token] = 0L
    }

    internal class Reply(val code: Int, val body: String, val type: String = "application/json")

    /** Answers 200 with [bytes] as they are (a route's replies are otherwise UTF-8 text). */
    internal fun sendBytes(exchange: HttpExchange, type: String, bytes: ByteArray): Reply {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        return Reply(0, "")
    }

    private fun handle(exchange: HttpExchange, route: (HttpExchange) -> Reply) {
        val reply = try {
            route(exchange)
        } catch (e: Exception) {
            Reply(500, error(e.toString()))
        }
        if (reply.code == 0) return // the route has answered itself
        val bytes = reply.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "${reply.type}; charset=utf-8")
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun token(exchange: HttpExchange): Reply {
        if (exchange.requestURI.path != "/api/auth/token") return Reply(404, error("not found"))
        if (exchange.requestMethod != "POST") return Reply(405, error("POST only"))
        tokenCount.incrementAndGet()
        val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        val deviceId = try {
            val json = JsonParser.parseString(body)
            val field = if (json.isJsonObject) json.asJsonObject.get("deviceId") else null
            if (field != null && field.isJsonPrimitive) field.asString else null
        } catch (e: Exception) {
            null
        }
        if (deviceId.isNullOrEmpty()) return Reply(400, error("deviceId is required"))
        val token = hex(ByteArray(16).also { random.nextBytes(it) })
        val expiresAt = System.currentTimeMillis() + 12 * 60 * 60 * 1000L
        tokens[token] = expiresAt
        val reply = JsonObject()
        reply.addProperty("token", token)
        reply.addProperty("expires_at", expiresAt)
        reply.addProperty("encryption_key", hex(aesKey))
        return Reply(200, reply.toString())
    }

    private fun channels(exchange: HttpExchange): Reply {
        if (exchange.requestURI.path != "/v1/channels") return Reply(404, error("not found"))
        if (exchange.requestMethod != "GET") return Reply(405, error("GET only"))
        val auth = exchange.requestHeaders.getFirst("Authorization")
        if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).isBlank()) {
            return Reply(401, error("missing API key"))
        }
        val token = query(exchange)["token"]
        val expiresAt = if (token == null) null else tokens[token]
        if (expiresAt == null) return Reply(403, error("unknown token"))
        if (System.currentTimeMillis() >= expiresAt) return Reply(403, error("token expired"))
        // The data file names its stream host "streams.localhost"; the links point here instead.
        val list = JsonParser.parseString(File(dataFile).readText(Charsets.UTF_8)).asJsonArray
        val plain = list.toString().replace("http://streams.localhost/", "$baseUrl/streams/")
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"), GCMParameterSpec(128, iv))
        val sealed = iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        val reply = JsonObject()
        reply.addProperty("data", Base64.getEncoder().encodeToString(sealed))
        return Reply(200, reply.toString())
    }

    /** For tests: the names asked of the stream route, in order. */
    val streamRequests: MutableList<String> = CopyOnWriteArrayList()

    /**
     * A live HLS stream for each link of the data file: /streams/<name>.m3u8 is a sliding window of
     * the last three 2 s MPEG-TS segments by the clock, /streams/<name>-<n>.ts segment n (the data
     * file's two segments in turn, a discontinuity where they start over). Other names are 404; a
     * token in the query must be one the token service issued and still valid (403 otherwise).
     * The segments (2 s each, 160x90 test pattern and a 440 Hz tone) were made once with Debian's
     * ffmpeg: -f lavfi -i testsrc=size=160x90:rate=10 -f lavfi -i sine=frequency=440:sample_rate=22050
     * -t 4 -c:v libx264 -profile:v baseline -g 20 -b:v 24k -c:a aac -b:a 24k -ac 1 -f hls -hls_time 2
     */
    private fun stream(exchange: HttpExchange): Reply {
        if (exchange.requestMethod != "GET") return Reply(405, error("GET only"))
        val name = exchange.requestURI.path.removePrefix("/streams/")
        streamRequests.add(name)
        // A link that carries a token plays only while the token service's token is valid
        val token = query(exchange)["token"]
        if (token != null && (tokens[token] ?: 0L) <= System.currentTimeMillis()) return Reply(403, error("token expired"))
        val query = exchange.requestURI.rawQuery?.let { "?$it" } ?: ""
        val segment = Regex("(.+)-(\\d+)\\.ts").matchEntire(name)
        if (segment != null && isStream(segment.groupValues[1] + ".m3u8")) {
            val ts = File(File(dataFile).parentFile, "stream-${segment.groupValues[2].toLong() % 2}.ts")
            return sendBytes(exchange, "video/mp2t", ts.readBytes())
        }
        if (!name.endsWith(".m3u8") || !isStream(name)) return Reply(404, error("no such stream"))
        val first = System.currentTimeMillis() / 2000 - 2
        val playlist = StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n")
        playlist.append("#EXT-X-MEDIA-SEQUENCE:$first\n#EXT-X-DISCONTINUITY-SEQUENCE:${first / 2}\n")
        for (n in first..first + 2) {
            if (n > first && n % 2 == 0L) playlist.append("#EXT-X-DISCONTINUITY\n")
            playlist.append("#EXTINF:2.0,\n${name.removeSuffix(".m3u8")}-$n.ts$query\n")
        }
        return Reply(200, playlist.toString(), "application/vnd.apple.mpegurl")
    }

    /** The data files whose links are served as streams: the channels' and those the routes files add. */
    internal val streamFiles = mutableListOf(dataFile)

    /** Whether a data file names http://streams.localhost/[name] as a link. */
    private fun isStream(name: String): Boolean =
        streamFiles.any { File(it).readText(Charsets.UTF_8).contains("\"http://streams.localhost/$name\"") }

    internal fun query(exchange: HttpExchange): Map<String, String> {
        val raw = exchange.requestURI.rawQuery ?: return emptyMap()
        return raw.split('&').filter { it.isNotEmpty() }.associate {
            val name = it.substringBefore('=')
            val value = it.substringAfter('=', "")
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
    }

    internal fun error(message: String): String {
        val json = JsonObject()
        json.addProperty("error", message)
        return json.toString()
    }

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}

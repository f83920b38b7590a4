// Stand-in for the app's report service, which can't be had here: POST /api/v1/submit-report
// (feedback.example) takes a report for the deviceId it carries, and GET /api/v1/my-reports
// (api.example) lists that device's reports, newest first, with their status and the counts by
// status. Reports are kept in memory per device; a new one is "Pending" until the service's staff
// (a test, through setStatus) move it on.
package localserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.atomic.AtomicInteger

class ReportsRoutes internal constructor(private val server: AppServer) {
    private val reports = mutableListOf<JsonObject>()
    private val nextId = AtomicInteger(1001)

    init {
        server.route("/api/v1/submit-report", ::submit)
        server.route("/api/v1/my-reports", ::myReports)
    }

    /** The reports of [deviceId], oldest first. */
    fun of(deviceId: String): List<JsonObject> = synchronized(reports) { reports.filter { it.get("deviceId").asString == deviceId } }

    /** As the service's staff would: report [id] is now "In Progress" or "Resolved" (or "Pending" again). */
    fun setStatus(id: String, status: String) {
        require(status in STATUSES) { "unknown status $status" }
        synchronized(reports) { reports.first { it.get("id").asString == id }.addProperty("status", status) }
    }

    private fun submit(exchange: HttpExchange): AppServer.Reply {
        if (exchange.requestURI.path != "/api/v1/submit-report") return AppServer.Reply(404, server.error("not found"))
        if (exchange.requestMethod != "POST") return AppServer.Reply(405, server.error("POST only"))
        val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        val sent = try {
            JsonParser.parseString(body).asJsonObject
        } catch (e: Exception) {
            return answer(400, false, "The report is not valid JSON")
        }
        val deviceId = text(sent, "deviceId")
        val description = text(sent, "description")
        if (deviceId.isEmpty()) return answer(400, false, "deviceId is required")
        if (description.isEmpty()) return answer(400, false, "Please describe the issue")
        val report = JsonObject()
        report.addProperty("id", "REP-${nextId.getAndIncrement()}")
        report.addProperty("deviceId", deviceId)
        report.addProperty("category", text(sent, "category").ifEmpty { "General" })
        report.addProperty("description", description)
        for (field in listOf("screenshotUrl", "channelInfo", "deviceModel", "androidVer", "appVersion", "networkType")) {
            report.addProperty(field, text(sent, field))
        }
        report.addProperty("status", "Pending")
        report.addProperty("timestamp", System.currentTimeMillis())
        synchronized(reports) { reports.add(report) }
        return answer(200, true, "Report ${report.get("id").asString} submitted. Thank you!")
    }

    private fun myReports(exchange: HttpExchange): AppServer.Reply {
        if (exchange.requestURI.path != "/api/v1/my-reports") return AppServer.Reply(404, server.error("not found"))
        if (exchange.requestMethod != "GET") return AppServer.Reply(405, server.error("GET only"))
        val deviceId = server.query(exchange)["deviceId"].orEmpty()
        if (deviceId.isEmpty()) return answer(400, false, "deviceId is required")
        val mine = of(deviceId)
        val list = JsonArray()
        synchronized(reports) { mine.asReversed().forEach { list.add(it.deepCopy()) } }
        val reply = JsonObject()
        reply.addProperty("success", true)
        reply.addProperty("total", mine.size)
        val counts = STATUSES.associateWith { status -> list.count { it.asJsonObject.get("status").asString == status } }
        reply.addProperty("pending", counts.getValue("Pending"))
        reply.addProperty("inProgress", counts.getValue("In Progress"))
        reply.addProperty("resolved", counts.getValue("Resolved"))
        reply.add("reports", list)
        return AppServer.Reply(200, reply.toString())
    }

    private fun text(json: JsonObject, field: String): String {
        val value = json.get(field)
        return if (value != null && value.isJsonPrimitive) value.asString.trim() else ""
    }

    private fun answer(code: Int, success: Boolean, message: String): AppServer.Reply {
        val reply = JsonObject()
        reply.addProperty("success", success)
        reply.addProperty("message", message)
        return AppServer.Reply(code, reply.toString())
    }

    private companion object {
        val STATUSES = listOf("Pending", "In Progress", "Resolved")
    }
}

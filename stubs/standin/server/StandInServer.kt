// Stand-in for the three HTTP servers the app calls: the train API, the weather API and the
// maker's config server. One small server on 127.0.0.1 answers all their paths under any base
// path; the app reaches it when the system property tickets.baseAddress holds its address.
// Trains and weather are computed by StandInAnswers; the config server's data comes from
// standin/config.json and is kept in memory with a few test hooks (switches, failure, uploads).
package standin.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

data class ConfigRow(val id: Int, val key_name: String, var identifier: String?, var is_audit: Boolean, val remark: String?)
data class UpdateRow(val id: Int, val version_code: Int, var status: Int, val channel: String?, val remark: String?)
data class ActivityRow(val id: Int, val name: String?, val channel: String?)
data class RecordRow(val id: Int, val activity_id: Int, val stageType: Int, val name: String?)

/** One stage report received on store/upload. */
data class Upload(val activityId: Int, val stageType: Int, val body: String)

private class ConfigFile(
    val configs: List<ConfigRow>,
    val updates: List<UpdateRow>,
    val activities: List<ActivityRow>,
    val records: List<RecordRow>
)

/**
 * Paths (matched by their ending, so every base path works):
 * train API `…/train/search?departure=&arrival=&date=`; weather API `…/weather/now?city=` and
 * `…/weather/days?city=` (optional `date=yyyy-MM-dd`); config server `…/config/list`,
 * `…/config/update`, `…/store/activities`, `…/store/records?activity_id=`, POST `…/store/upload`.
 */
class StandInServer {
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The bound port, -1 before [start]. */
    @Volatile var port = -1
        private set

    /** The value for the tickets.baseAddress property. */
    val address: String get() = "http://127.0.0.1:$port"

    // Config server state, reloaded from standin/config.json by reset().
    val configs = CopyOnWriteArrayList<ConfigRow>()
    val updates = CopyOnWriteArrayList<UpdateRow>()
    val activities = CopyOnWriteArrayList<ActivityRow>()
    val records = CopyOnWriteArrayList<RecordRow>()

    /** Every store/upload received, in order. */
    val uploads = CopyOnWriteArrayList<Upload>()

    /** Every request as "METHOD /path?query", in order. */
    val requests = CopyOnWriteArrayList<String>()

    /** When true, every config server path answers HTTP 500. */
    @Volatile var configFailing = false

    /** When true, the train search answers HTTP 500. */
    @Volatile var trainsFailing = false

    /** The weather's "today"; the system date when null. */
    @Volatile var today: LocalDate? = null

    init {
        reset()
    }

    /** Binds 127.0.0.1:[port] (0 = a free port) and returns the bound port. */
    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "standin-http").apply { isDaemon = true } }
        s.createContext("/") { handle(it) }
        s.executor = pool
        s.start()
        server = s
        executor = pool
        this.port = s.address.port
        return this.port
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /** Back to the data file's configs and records; uploads, requests and hooks cleared. */
    fun reset() {
        val file = StandInAnswers.read("config.json", ConfigFile::class.java)
        configs.clear(); configs.addAll(file.configs.map { it.copy() })
        updates.clear(); updates.addAll(file.updates.map { it.copy() })
        activities.clear(); activities.addAll(file.activities)
        records.clear(); records.addAll(file.records)
        uploads.clear()
        requests.clear()
        configFailing = false
        trainsFailing = false
        today = null
    }

    /** Switches config [key] on or off (adds it when missing). */
    fun setAudit(key: String, on: Boolean) {
        val row = configs.firstOrNull { it.key_name == key }
        if (row != null) row.is_audit = on
        else configs += ConfigRow((configs.maxOfOrNull { it.id } ?: 0) + 1, key, "", on, null)
    }

    /** Sets the identifier of config [key] (e.g. bg_splash_ad's seconds). */
    fun setIdentifier(key: String, identifier: String?) {
        configs.firstOrNull { it.key_name == key }?.identifier = identifier
    }

    /** Sets the status of every update record (1 = audit mode on); null removes them all. */
    fun setUpdateStatus(status: Int?) {
        if (status == null) updates.clear() else updates.forEach { it.status = status }
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val uri = exchange.requestURI
            requests += "${exchange.requestMethod} $uri"
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val (status, answer) = route(exchange.requestMethod, uri.rawPath, query(uri.rawQuery), body)
            send(exchange, status, answer)
        } catch (e: Exception) {
            runCatching { send(exchange, 500, result(500, e.toString(), null)) }
        } finally {
            exchange.close()
        }
    }

    private fun route(method: String, path: String, q: Map<String, String>, body: String): Pair<Int, Any?> {
        val p = path.trimEnd('/')
        return when {
            p.endsWith("/train/search") ->
                if (trainsFailing) 500 to result(500, "stand-in failure", null) else 200 to result(200, "success", StandInAnswers.trains(q["departure"].orEmpty(), q["arrival"].orEmpty(), q["date"].orEmpty()))
            p.endsWith("/weather/now") -> weather(StandInAnswers.weatherNow(q["city"].orEmpty(), date(q)))
            p.endsWith("/weather/days") -> weather(StandInAnswers.forecast(q["city"].orEmpty(), date(q)))
            p.endsWith("/config/list") || p.endsWith("/config/update") || p.contains("/store/") ->
                if (configFailing) 500 to result(500, "stand-in failure", null) else configServer(method, p, q, body)
            else -> 404 to result(404, "no such path: $path", null)
        }
    }

    private fun weather(data: Any?): Pair<Int, Any?> =
        200 to (if (data == null) result(404, "未查询到该城市", null) else result(200, "success", data))

    private fun configServer(method: String, p: String, q: Map<String, String>, body: String): Pair<Int, Any?> = when {
        p.endsWith("/config/list") -> 200 to page(configs.map { it.copy() })
        p.endsWith("/config/update") -> 200 to page(updates.map { it.copy() })
        p.endsWith("/store/activities") -> 200 to page(activities.toList())
        p.endsWith("/store/records") -> {
            val id = q["activity_id"]?.toIntOrNull()
            200 to page(records.filter { it.activity_id == id })
        }
        p.endsWith("/store/upload") && method == "POST" -> {
            val json = JsonParser.parseString(body).asJsonObject
            uploads += Upload(json.get("activity_id")?.asInt ?: 0, json.get("stageType")?.asInt ?: 0, body)
            200 to result(200, "success", null)
        }
        else -> 404 to result(404, "no such path: $p", null)
    }

    private fun date(q: Map<String, String>): LocalDate =
        q["date"]?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: today ?: LocalDate.now()

    private fun result(code: Int, msg: String, data: Any?) = linkedMapOf("code" to code, "msg" to msg, "data" to data)

    private fun page(records: List<Any>) = result(200, "success", mapOf("records" to records))

    private fun query(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val k = it.substringBefore('=')
            val v = it.substringAfter('=', "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    private fun send(exchange: HttpExchange, status: Int, answer: Any?) {
        val bytes = gson.toJson(answer).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

/** Runs the stand-in alone: `StandInServerKt [port]`; prints the address for -Dtickets.baseAddress. */
fun main(args: Array<String>) {
    val server = StandInServer()
    val port = server.start(args.firstOrNull()?.toIntOrNull() ?: 0)
    println("Stand-in server (train API, weather API, config server) at http://127.0.0.1:$port")
    println("Run the app with -Dtickets.baseAddress=http://127.0.0.1:$port")
    Thread.currentThread().join()
}

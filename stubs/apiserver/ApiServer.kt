// Stand-in for the app's own API server (the maker's backend, which cannot be had): a small HTTP server on
// 127.0.0.1 that answers the app's and the lib's endpoints, the HD panorama list and the street-view lookup,
// keeping its state in memory (ServerState) and reading its data from the plain files in stubs/apiserver/data.
// The endpoints it serves, with their JSON, are in ServerState.
package apiserver

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.zip.CRC32
import java.util.zip.Deflater

/** Thrown by a route to answer with an error code in the envelope. */
class ApiError(val code: Int, message: String) : RuntimeException(message)

object ApiServer {
    const val SUCCESS = 200
    const val INVALID_TOKEN = 401
    const val DEFAULT_PORT = 18080

    internal val gson = GsonBuilder().serializeNulls().disableHtmlEscaping()
        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

    private var server: HttpServer? = null
    private var state: ServerState? = null
    var verbose = false

    /** The base URL while running, e.g. "http://127.0.0.1:18080/". */
    var baseUrl: String = ""
        private set

    private val dataDir: File
        get() = File(System.getProperty("apiserver.data", "stubs/apiserver/data"))

    /** Starts the server on [port] (0: a free one) unless it already runs; returns its base URL. */
    @Synchronized
    fun start(port: Int = 0): String {
        server?.let { return baseUrl }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        reset()
        return baseUrl
    }

    /** The lock is let go before the wait for the dispatcher, whose request may be waiting for it. */
    fun stop() {
        val http = synchronized(this) { server.also { server = null; state = null } }
        http?.stop(0)
    }

    /** Back to the data files: users, tokens, bookmarks, orders, reports and the outbox are dropped. */
    @Synchronized
    fun reset() {
        state = ServerState(baseUrl) { name ->
            File(dataDir, name).takeIf { it.isFile }?.readText()?.replace("{host}", baseUrl)
        }
    }

    private val current: ServerState
        get() = state ?: throw IllegalStateException("ApiServer is not started")

    /** Every message "sent" (SMS codes), oldest first. */
    val outbox: List<String> @Synchronized get() = current.outbox.toList()

    /** The last SMS code sent to [phone], or null. */
    @Synchronized
    fun lastSmsCode(phone: String): String? = current.smsCodes[phone]?.code

    /** The behaviour, attribution and app reports received. */
    val reports: List<Map<String, Any?>> @Synchronized get() = current.reports.toList()

    /** The init config served by /api/config; a test may change a key. */
    val config: MutableMap<String, Any?> get() = current.config

    /** Marks an order paid (a test's own call; nothing else pays) and gives its user the goods' VIP. */
    @Synchronized
    fun markOrderPaid(orderId: String): Boolean = current.markOrderPaid(orderId)

    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.firstOrNull()?.toIntOrNull()
            ?: System.getProperty("apiserver.port")?.toIntOrNull() ?: DEFAULT_PORT
        verbose = true
        println("apiserver: listening on ${start(port)} (data: ${dataDir.absolutePath})")
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.rawPath
            val query = parseQuery(exchange.requestURI.rawQuery)
            val body = exchange.requestBody.readBytes()
            synchronized(this) {
                val st = current
                when {
                    path.startsWith("/api/") -> {
                        val answer = try {
                            val data = st.route(
                                exchange.requestMethod, path, query, body,
                                exchange.requestHeaders.getFirst("Content-Type").orEmpty(),
                                exchange.requestHeaders.getFirst("token")
                            )
                            mapOf("code" to SUCCESS, "msg" to "success", "data" to data)
                        } catch (e: ApiError) {
                            mapOf("code" to e.code, "msg" to e.message, "data" to null)
                        }
                        if (verbose) println("apiserver: ${exchange.requestMethod} $path -> ${answer["code"]}")
                        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
                    }
                    path == "/street" -> send(exchange, 200, "application/json; charset=utf-8",
                        gson.toJson(st.street(query["lat"]?.toDoubleOrNull(), query["lng"]?.toDoubleOrNull())).toByteArray())
                    path.startsWith("/panorama/") -> sendFile(exchange, st, path.removePrefix("/panorama/"), "application/json; charset=utf-8")
                    path == "/tdt/index.html" -> sendFile(exchange, st, "tdt.html", "text/html; charset=utf-8")
                    path.startsWith("/files/") -> st.files[path.removePrefix("/files/")]?.let {
                        send(exchange, 200, "image/jpeg", it)
                    } ?: send(exchange, 404, "text/plain", "not found".toByteArray())
                    path.startsWith("/img/") -> send(exchange, 200, "image/png", solidPng(path.hashCode()))
                    path.startsWith("/h5/") -> {
                        val name = path.removePrefix("/h5/").replace(Regex("[^A-Za-z0-9_.-]"), "")
                        send(exchange, 200, "text/html; charset=utf-8",
                            "<html><head><meta charset=\"utf-8\"><title>$name</title></head><body><h1>$name</h1></body></html>".toByteArray())
                    }
                    else -> send(exchange, 404, "text/plain", "not found".toByteArray())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { send(exchange, 500, "text/plain", e.toString().toByteArray()) }
        } finally {
            exchange.close()
        }
    }

    private fun sendFile(exchange: HttpExchange, st: ServerState, name: String, type: String) {
        val text = if (name.matches(Regex("[A-Za-z0-9_-]+\\.(json|html)"))) st.readFile(name) else null
        if (text == null) send(exchange, 404, "text/plain", "not found".toByteArray())
        else send(exchange, 200, type, text.toByteArray())
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            val key = if (i < 0) it else it.substring(0, i)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(if (i < 0) "" else it.substring(i + 1), "UTF-8")
        }

    /** A 16x16 PNG of one colour taken from [seed]: the placeholder for every image URL on this server. */
    private fun solidPng(seed: Int): ByteArray {
        val rgb = byteArrayOf((seed shr 16).toByte(), (seed shr 8).toByte(), seed.toByte())
        val raw = ByteArrayOutputStream()
        repeat(16) { raw.write(0); repeat(16) { raw.write(rgb) } }
        val deflater = Deflater().apply { setInput(raw.toByteArray()); finish() }
        val buf = ByteArray(2048)
        val idat = buf.copyOf(deflater.deflate(buf))
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            out.write(int32(data.size))
            val td = type.toByteArray() + data
            out.write(td)
            out.write(int32(CRC32().apply { update(td) }.value.toInt()))
        }
        chunk("IHDR", int32(16) + int32(16) + byteArrayOf(8, 2, 0, 0, 0))
        chunk("IDAT", idat)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun int32(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())
}

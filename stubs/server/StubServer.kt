// Stand-in for the app's backend, which can't be had here: a small working server on the JDK's
// HTTP server, holding the seed data of seed.json in memory. It serves only the endpoints and
// fields the app calls, checks passwords and tokens for real, and computes its answers from its data.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import javax.imageio.ImageIO

class StubServer {

    /** The server's data, seeded from seed.json; tests may change it. */
    val data: JsonObject = JsonParser.parseString(
        StubServer::class.java.getResource("/seed.json")!!.readText()
    ).asJsonObject

    /** Issued tokens and the id of the user each belongs to. */
    val tokens = mutableMapOf<String, Int>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The base URL the app is pointed at. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/api/v1/"

    fun start(): StubServer {
        server.createContext("/api/v1/") { exchange -> exchange.use { handle(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private class Request(val exchange: HttpExchange, val params: Map<String, String>, val user: JsonObject?)

    private class Reply(val httpCode: Int, val body: JsonObject)

    private fun handle(exchange: HttpExchange) {
        val endpoint = exchange.requestURI.path.removePrefix("/api/v1/")
        if (endpoint.startsWith("images/")) return sendImage(exchange)
        val params = formParams(exchange.requestURI.rawQuery) + bodyParams(exchange)
        val request = Request(exchange, params, userOf(exchange))
        val reply = try {
            route(endpoint, request)
        } catch (e: Unauthorized) {
            Reply(401, JsonObject().apply {
                addProperty("code", 401); addProperty("status", "Unauthenticated."); addProperty("message", "Unauthenticated.")
            })
        }
        val bytes = reply.body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.httpCode, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(endpoint: String, request: Request): Reply = when (endpoint) {
        "get-configuration" -> ok(configuration(request.params["version"].orEmpty()))
        "login" -> login(request.params)
        "logout" -> { tokens.values.remove(requireUser(request)["id"].asInt); ok(null, "Logged out") }
        "dashboard" -> ok(dashboard(requireUser(request)))
        "programs" -> { requireUser(request); ok(programs()) }
        else -> Reply(404, JsonObject().apply { addProperty("code", 404); addProperty("message", "Not found") })
    }

    private fun configuration(version: String) = JsonObject().apply {
        val serverVersion = data["version"].asJsonObject
        add("change_keys", data["change_keys"])
        add("version", JsonObject().apply {
            addProperty("name", serverVersion["name"].asString)
            addProperty("code", serverVersion["code"].asString)
            // An app older than the server's minimum version must update.
            addProperty("update_required", if (compareVersions(version, serverVersion["minimum"].asString) < 0) 1 else 0)
            addProperty("env", serverVersion["env"].asString)
        })
        add("dealers", data["dealers"])
        add("divisions", data["divisions"])
    }

    private fun login(params: Map<String, String>): Reply {
        val user = users().firstOrNull { it["rocket_no"].asString == params["rocket_no"] }
        if (user == null || user["password"].asString != params["password"]) {
            return fail(422, "The rocket number or password is incorrect.")
        }
        return ok(JsonObject().apply {
            addProperty("access_token", issueToken(user))
            addProperty("token_type", "Bearer")
            add("user", publicUser(user))
        }, "Login successful")
    }

    private fun dashboard(user: JsonObject) = JsonObject().apply {
        val scans = data["scans"].asJsonArray.map { it.asJsonObject }.filter { it["user_id"].asInt == user["id"].asInt }
        val points = scans.sumOf { it["points"].asInt }
        addProperty("total_amount", scans.sumOf { it["amount"].asDouble })
        addProperty("available_points", points)
        addProperty("has_pending_request", false)
        addProperty("minimum_claimable_points", data["minimum_claimable_points"].asInt)
        addProperty("point_to_amount", data["point_to_amount"].asString)
    }

    /** The programs, their images served by this server. */
    private fun programs() = JsonArray().apply {
        data["programs"].asJsonArray.forEach { program ->
            add(program.asJsonObject.deepCopy().apply { addProperty("image", baseUrl + this["image"].asString) })
        }
    }

    /** An image: a plain coloured square, one colour per name. */
    private fun sendImage(exchange: HttpExchange) {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color(exchange.requestURI.path.hashCode() or 0x404040)
        graphics.fillRect(0, 0, 64, 64)
        val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    // --- helpers -----------------------------------------------------------------------------

    private class Unauthorized : RuntimeException()

    private fun users(): List<JsonObject> = data["users"].asJsonArray.map { it.asJsonObject }

    private fun userOf(exchange: HttpExchange): JsonObject? {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val id = tokens[token] ?: return null
        return users().firstOrNull { it["id"].asInt == id }
    }

    private fun requireUser(request: Request) = request.user ?: throw Unauthorized()

    private fun issueToken(user: JsonObject): String =
        UUID.randomUUID().toString().also { tokens[it] = user["id"].asInt }

    /** The user as the app sees it: every field but the password. */
    private fun publicUser(user: JsonObject) = user.deepCopy().apply { remove("password") }

    private fun ok(payload: JsonElement?, message: String = "Success") = Reply(200, JsonObject().apply {
        addProperty("code", 200); addProperty("status", "success"); addProperty("message", message)
        if (payload != null) add("data", payload)
    })

    /** An answer the app reads as an error: HTTP 200 with the error's code in the body. */
    private fun fail(code: Int, message: String) = Reply(200, JsonObject().apply {
        addProperty("code", code); addProperty("status", "error"); addProperty("message", message)
    })

    private fun formParams(raw: String?): Map<String, String> =
        raw.orEmpty().split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    private fun bodyParams(exchange: HttpExchange): Map<String, String> {
        val type = exchange.requestHeaders["Content-Type"].orEmpty().joinToString(",")
        return if (type.contains("application/x-www-form-urlencoded")) {
            formParams(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        } else {
            emptyMap()
        }
    }

    companion object {
        /** Compares dotted version names part by part: "1.2.4" < "1.10.0". */
        fun compareVersions(a: String, b: String): Int {
            val x = a.split(".").map { it.toIntOrNull() ?: 0 }
            val y = b.split(".").map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
                if (d != 0) return d
            }
            return 0
        }
    }
}

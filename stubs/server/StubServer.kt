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
import okhttp3.MultipartReader
import okio.buffer
import okio.source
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

    /** The photos that profile updates sent, by the path they are served at. */
    val photos = mutableMapOf<String, ByteArray>()

    /** The last OTP sent to each rocket number, by id. */
    val otps = mutableMapOf<Int, JsonObject>()

    private class Request(
        val exchange: HttpExchange,
        val params: Map<String, String>,
        val user: JsonObject?,
        val files: Map<String, ByteArray> = emptyMap(),
    )

    private class Reply(val httpCode: Int, val body: JsonObject)

    private fun handle(exchange: HttpExchange) {
        val endpoint = exchange.requestURI.path.removePrefix("/api/v1/")
        if (endpoint.startsWith("images/")) return sendImage(exchange)
        val files = mutableMapOf<String, ByteArray>()
        val params = formParams(exchange.requestURI.rawQuery) + bodyParams(exchange, files)
        val request = Request(exchange, params, userOf(exchange), files)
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
        "get-code-details" -> codeDetails(requireUser(request), request.params["unique_code"].orEmpty())
        "redeem-code" -> redeem(requireUser(request), request.params["unique_code"].orEmpty(), "ICAN")
        "redeem-loyalty-code" -> redeem(requireUser(request), request.params["unique_code"].orEmpty(), "LOYALTY")
        "products" -> { requireUser(request); ok(data["products"].asJsonArray.deepCopy().onEach { (it as JsonObject).addProperty("product_count", 0) }) }
        "submit-loyalty-claim" -> submitClaim(requireUser(request), request.params)
        "reports/loyalty-claim-report" -> ok(JsonArray().apply { claimsOf(requireUser(request)).forEach { add(claimReport(it)) } })
        "loyalty-action" -> claimAction(requireUser(request), request.params)
        "claim-report" -> ok(JsonArray().apply { claimsOf(requireUser(request)).forEach { add(claimHistory(it)) } })
        "reports/ican-claim-report" -> ok(report(requireUser(request), request.params["start_date"], request.params["end_date"]))
        "send-otp" -> sendOtp(request.params)
        "resend-otp" -> resendOtp(request.params)
        "verify-otp" -> verifyOtp(request.params)
        "set-password" -> setPassword(requireUser(request), request.params)
        "change-password" -> requireUser(request).let { user ->
            if (user["password"]?.asString != request.params["current_password"]) fail(422, "The current password is incorrect.")
            else setPassword(user, request.params)
        }
        "register" -> register(requireUser(request), request, manual = false)
        "re-register" -> register(requireUser(request), request, manual = true)
        "profile-update" -> profileUpdate(requireUser(request), request)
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

    private fun scansOf(user: JsonObject) = data["scans"].asJsonArray.map { it.asJsonObject }.filter { it["user_id"].asInt == user["id"].asInt }

    private fun dashboard(user: JsonObject) = JsonObject().apply {
        val scans = scansOf(user)
        // Points come from loyalty codes and from the painter's approved claims.
        val points = scans.sumOf { it["points"].asInt } +
            claims().filter { it["painter_id"].asInt == user["id"].asInt && it["status"].asString == "APPROVED" }.sumOf { it["total_points"].asInt }
        addProperty("total_amount", scans.sumOf { it["amount"].asDouble })
        addProperty("available_points", points)
        addProperty("has_pending_request", false)
        addProperty("minimum_claimable_points", data["minimum_claimable_points"].asInt)
        addProperty("point_to_amount", data["point_to_amount"].asString)
    }

    private fun sendOtp(params: Map<String, String>): Reply {
        val rocketNo = params["rocket_no"].orEmpty()
        val user = users().firstOrNull { it["rocket_no"].asString == rocketNo }
        // A password is reset for an account that exists; a registration starts for a number that
        // has none yet, or for an account the office created that is still to be set up.
        if (params["type"] == "forgot_password" && user == null) return fail(422, "No account has this rocket number.")
        if (params["type"] != "forgot_password" && user != null && user["is_first_attempt"]?.asInt != 1) {
            return fail(422, "This rocket number is already registered.")
        }
        val id = otps.size + 1
        otps[id] = JsonObject().apply {
            addProperty("otp_id", id)
            addProperty("msisdn", rocketNo)
            addProperty("otp", newOtp())
            addProperty("created_at", "2026-12-15 10:00:00")
            addProperty("expired_at", "2026-12-15 10:05:00")
        }
        return ok(otps.getValue(id).deepCopy(), "An OTP has been sent to $rocketNo.")
    }

    private fun resendOtp(params: Map<String, String>): Reply {
        val otp = otps[params["otp_id"]?.toIntOrNull()] ?: return fail(422, "Unknown OTP.")
        otp.addProperty("otp", newOtp())
        return ok(otp.deepCopy(), "The OTP has been sent again to ${otp["msisdn"].asString}.")
    }

    private fun verifyOtp(params: Map<String, String>): Reply {
        val otp = otps[params["otp_id"]?.toIntOrNull()]
        if (otp == null || otp["otp"].asString != params["otp"]) return fail(422, "The OTP is incorrect.")
        otps.remove(otp["otp_id"].asInt)
        val rocketNo = otp["msisdn"].asString
        val user = users().firstOrNull { it["rocket_no"].asString == rocketNo } ?: JsonObject().apply {
            // A new number becomes an account to register.
            addProperty("id", users().maxOf { it["id"].asInt } + 1)
            addProperty("msisdn", rocketNo)
            addProperty("rocket_no", rocketNo)
            addProperty("is_first_attempt", 0)
            data["users"].asJsonArray.add(this)
        }
        return ok(JsonObject().apply {
            addProperty("access_token", issueToken(user))
            addProperty("token_type", "Bearer")
            add("user", publicUser(user))
        }, "OTP verified")
    }

    private fun setPassword(user: JsonObject, params: Map<String, String>): Reply {
        val password = params["new_password"].orEmpty()
        if (password.isEmpty() || password != params["confirm_password"]) return fail(422, "The passwords do not match.")
        user.addProperty("password", password)
        user.addProperty("is_first_attempt", 0)
        return ok(null, "Your password has been set.")
    }

    /** Registration: the account gets the form's data and both NID photos. */
    private fun register(user: JsonObject, request: Request, manual: Boolean): Reply {
        val params = request.params
        val missing = listOf("name", "rocket_no", "division_id", "district_id", "dob").filter { params[it].isNullOrEmpty() }
        if (missing.isNotEmpty()) return fail(422, "Missing: ${missing.joinToString()}")
        if (request.files["nid_front_image"]?.isNotEmpty() != true || request.files["nid_back_image"]?.isNotEmpty() != true) {
            return fail(422, "Both sides of the NID are required.")
        }
        user.addProperty("name", params["name"])
        user.addProperty("rocket_no", params["rocket_no"])
        user.addProperty("division_id", params["division_id"]!!.toInt())
        user.addProperty("district_id", params["district_id"]!!.toInt())
        user.addProperty("date_of_birth", params["dob"])
        if (!manual) {
            user.addProperty("role", params["type"])
            val dealer = data["dealers"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["code"].asString == params["dealer_code"] }
            if (dealer != null) user.addProperty("dealer_id", dealer["id"].asInt)
            params["code"]?.let { user.addProperty("code", it) }
        }
        user.addProperty("nid_front_image_bytes", request.files.getValue("nid_front_image").size)
        user.addProperty("nid_back_image_bytes", request.files.getValue("nid_back_image").size)
        return ok(null, "Registration successful")
    }

    /** A profile update: the account gets the form's values, and a photo sent with it is served from then on. */
    private fun profileUpdate(user: JsonObject, request: Request): Reply {
        val params = request.params
        val division = params["division_id"]?.toIntOrNull()
        val district = params["district_id"]?.toIntOrNull()
        if (params["name"].isNullOrEmpty() || params["dob"].isNullOrEmpty() || division == null || district == null) {
            return fail(422, "Name, division, district and date of birth are required.")
        }
        user.addProperty("name", params["name"])
        user.addProperty("area", params["area"].orEmpty())
        user.addProperty("division_id", division)
        user.addProperty("district_id", district)
        user.addProperty("date_of_birth", params["dob"])
        // A painter's linked dealer, when one of the known dealers is sent.
        val dealer = data["dealers"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asString == params["dealer_id"] }
        if (dealer != null) user.addProperty("dealer_id", dealer["id"].asInt)
        request.files["image"]?.takeIf { it.isNotEmpty() }?.let { photo ->
            val path = "images/user-${user["id"].asInt}-${photos.size + 1}.jpg"
            photos[path] = photo
            user.addProperty("image", baseUrl + path)
        }
        return ok(JsonObject().apply { add("user", publicUser(user)) }, "Your profile has been updated.")
    }

    private fun code(uniqueCode: String) = data["codes"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["unique_code"].asString == uniqueCode }

    /** A code's details; whether it can still be redeemed is the redeem's answer. */
    private fun codeDetails(user: JsonObject, uniqueCode: String): Reply {
        val code = code(uniqueCode) ?: return fail(404, "This code is not valid.")
        return ok(code.deepCopy().apply { remove("used") })
    }

    /**
     * Redeems an unused code of [type]: it is marked used and becomes one of the user's scans, a
     * token adding its value to the balance, a loyalty code its points.
     */
    private fun redeem(user: JsonObject, uniqueCode: String, type: String): Reply {
        val code = code(uniqueCode)?.takeIf { it["type"].asString == type } ?: return fail(404, "This code is not valid.")
        if (code["used"].asBoolean) return fail(422, "This code has already been used.")
        code.addProperty("used", true)
        val token = type == "ICAN"
        data["scans"].asJsonArray.add(JsonObject().apply {
            addProperty("id", data["scans"].asJsonArray.size() + 1)
            addProperty("user_id", user["id"].asInt)
            addProperty("code", uniqueCode)
            addProperty("gift_type", if (token) "token" else "loyalty")
            addProperty("points", if (token) 0 else code["token_points"].asInt)
            addProperty("amount", if (token) code["token_value"].asDouble else 0.0)
            addProperty("product", code["product"].asJsonObject["name"].asString)
            addProperty("sku", code["sku"].asJsonObject["name"].asString)
            addProperty("created_at", java.time.LocalDateTime.now().toString().take(19).replace('T', ' '))
        })
        val scans = scansOf(user)
        return ok(JsonObject().apply {
            addProperty("total_balance", scans.sumOf { it["amount"].asDouble }.toInt())
            addProperty("total_points", scans.sumOf { it["points"].asInt })
        }, if (token) "You have redeemed ৳ ${code["token_value"].asString}." else "You have earned ${code["token_points"].asString} points.")
    }

    private fun claims() = data["claims"].asJsonArray.map { it.asJsonObject }

    private fun userById(id: Int) = users().first { it["id"].asInt == id }

    /** A dealer's incoming claims, a painter's own. */
    private fun claimsOf(user: JsonObject) = claims().filter {
        it[if (user["role"].asString == "dealer") "dealer_id" else "painter_id"].asInt == user["id"].asInt
    }

    /** A painter's claim to a dealer (by code) for products and their counts; it waits for the dealer. */
    private fun submitClaim(user: JsonObject, params: Map<String, String>): Reply {
        val dealer = users().firstOrNull { it["role"].asString == "dealer" && it["code"]?.asString == params["dealer_code"] }
            ?: return fail(422, "Select a valid dealer.")
        val products = data["products"].asJsonArray.map { it.asJsonObject }
        val lines = generateSequence(0) { it + 1 }.map { params["products[$it][product_id]"] to params["products[$it][quantity]"] }
            .takeWhile { it.first != null }.toList()
        val points = lines.sumOf { (id, quantity) ->
            val product = products.firstOrNull { it["id"].asString == id } ?: return fail(422, "Unknown product $id.")
            product["points"].asInt * (quantity?.toIntOrNull() ?: 0)
        }
        if (points <= 0) return fail(422, "Add at least one SKU.")
        data["claims"].asJsonArray.add(JsonObject().apply {
            addProperty("id", claims().maxOf { it["id"].asInt } + 1)
            addProperty("painter_id", user["id"].asInt)
            addProperty("dealer_id", dealer["id"].asInt)
            addProperty("status", "PENDING")
            addProperty("total_points", points)
            addProperty("requested_at", java.time.LocalDateTime.now().toString().take(19).replace('T', ' '))
        })
        return ok(null, "Your claim has been sent to ${dealer["name"].asString}.")
    }

    /** The dealer approves or rejects a pending claim made to them. */
    private fun claimAction(user: JsonObject, params: Map<String, String>): Reply {
        val claim = claimsOf(user).firstOrNull { it["id"].asString == params["claim_id"] } ?: return fail(404, "Claim not found.")
        if (claim["status"].asString != "PENDING") return fail(422, "This claim has already been decided.")
        val status = when (params["action"]) {
            "approve" -> "APPROVED"
            "reject" -> "REJECTED"
            else -> return fail(422, "Unknown action.")
        }
        claim.addProperty("status", status)
        return ok(null, "The claim is ${status.lowercase()}.")
    }

    private fun claimReport(claim: JsonObject) = JsonObject().apply {
        val painter = userById(claim["painter_id"].asInt)
        val dealer = userById(claim["dealer_id"].asInt)
        addProperty("id", claim["id"].asInt)
        addProperty("status", claim["status"].asString)
        add("request_from", JsonObject().apply {
            addProperty("id", painter["id"].asInt); addProperty("name", painter["name"].asString); addProperty("rocket_no", painter["rocket_no"].asString)
        })
        add("request_to", JsonObject().apply {
            addProperty("id", dealer["id"].asInt); addProperty("code", dealer["code"].asString); addProperty("name", dealer["name"].asString)
        })
        addProperty("requested_at", claim["requested_at"].asString)
        addProperty("total_points", claim["total_points"].asInt)
    }

    private fun claimHistory(claim: JsonObject) = JsonObject().apply {
        addProperty("id", claim["id"].asInt)
        addProperty("user_id", claim["painter_id"].asInt)
        addProperty("user_role", "painter")
        addProperty("title", "Claim to ${userById(claim["dealer_id"].asInt)["name"].asString}")
        addProperty("status", claim["status"].asString)
        addProperty("claim_point", claim["total_points"].asInt)
        addProperty("claim_point_in_amount", claim["total_points"].asInt)
        addProperty("created_at", claim["requested_at"].asString)
        addProperty("updated_at", claim["requested_at"].asString)
    }

    /** The user's redeemed codes, loyalty points and tokens apart, on the days from [start] to [end] when given. */
    private fun report(user: JsonObject, start: String?, end: String?) = JsonObject().apply {
        val scans = scansOf(user).filter { scan ->
            val day = scan["created_at"].asString.take(10)
            (start.isNullOrEmpty() || day >= start) && (end.isNullOrEmpty() || day <= end)
        }
        fun rows(giftType: String, amount: (JsonObject) -> String) = JsonArray().apply {
            scans.filter { it["gift_type"].asString == giftType }.forEach { scan ->
                add(JsonObject().apply {
                    addProperty("id", scan["id"].asInt)
                    addProperty("msisdn", user["msisdn"].asString)
                    addProperty("card_no", scan["code"].asString)
                    addProperty("amount", amount(scan))
                    addProperty("gift_type", giftType)
                    addProperty("created_at", scan["created_at"].asString)
                    add("product", JsonObject().apply { addProperty("product_name", scan["product"].asString) })
                    add("sku", JsonObject().apply { addProperty("sku", scan["sku"].asString) })
                })
            }
        }
        add("loyalty", JsonObject().apply {
            addProperty("total", scans.sumOf { it["points"].asInt })
            add("loyalty_data", rows("loyalty") { it["points"].asString })
        })
        add("ican", JsonObject().apply {
            addProperty("total", scans.sumOf { it["amount"].asDouble })
            add("ican_data", rows("token") { it["amount"].asString })
        })
    }

    private fun newOtp() = (1000 + random.nextInt(9000)).toString()

    /** The programs, their images served by this server. */
    private fun programs() = JsonArray().apply {
        data["programs"].asJsonArray.forEach { program ->
            add(program.asJsonObject.deepCopy().apply { addProperty("image", baseUrl + this["image"].asString) })
        }
    }

    /** An image: the photo a profile update sent, or else a plain coloured square, one colour per name. */
    private fun sendImage(exchange: HttpExchange) {
        photos[exchange.requestURI.path.removePrefix("/api/v1/")]?.let { photo ->
            exchange.responseHeaders.add("Content-Type", "image/jpeg")
            exchange.sendResponseHeaders(200, photo.size.toLong())
            return exchange.responseBody.write(photo)
        }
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

    /** A form's fields; the files of a multipart body go into [files]. */
    private fun bodyParams(exchange: HttpExchange, files: MutableMap<String, ByteArray>): Map<String, String> {
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        if (type.contains("application/x-www-form-urlencoded")) {
            return formParams(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        }
        if (!type.startsWith("multipart/")) return emptyMap()
        val fields = mutableMapOf<String, String>()
        val boundary = type.substringAfter("boundary=").trim('"')
        MultipartReader(exchange.requestBody.source().buffer(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val bytes = part.body.readByteArray()
                if (disposition.contains("filename=")) files[name] = bytes else fields[name] = bytes.toString(Charsets.UTF_8)
            }
        }
        return fields
    }

    companion object {
        private val random = java.util.Random()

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

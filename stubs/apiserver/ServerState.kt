// Stand-in for the app's own API server (the maker's backend, which cannot be had): the endpoints and the
// in-memory state of one run (users, tokens, SMS codes, bookmarks, notice read state, orders,
// reports), over the plain data files in stubs/apiserver/data. Answers are computed from the requests.
package apiserver

import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

internal typealias Json = MutableMap<String, Any?>

internal class ServerState(private val baseUrl: String, val readFile: (String) -> String?) {

    class User(val id: Long, val phone: String, val guest: Boolean) {
        var nickname = if (guest) "游客$id" else "用户" + phone.takeLast(4)
        var avatar: String? = null
        var gender = 0
        var age: Int? = null
        var style = ""
        var purpose = 0
        var trouble: String? = null
        var vipLevel = 0
        var vipExpireTime = 0L
        var vipName = ""

        fun toJson(): Json = linkedMapOf(
            "id" to id, "avatar" to avatar, "nickname" to nickname, "guest" to guest,
            "vipLevel" to vipLevel, "vipExpireTime" to vipExpireTime, "vipName" to vipName, "style" to style,
            "purpose" to purpose, "adId" to "", "adSource" to "", "gender" to gender, "age" to age,
            "trouble" to trouble, "inviteCode" to id.toString(36).uppercase().padStart(6, '0'), "phone" to phone
        )
    }

    class SmsCode(val code: String, val expires: Long)
    class Order(val id: String, val userId: Long, val goods: Json, val payType: String, val amount: Double,
                val source: String, val created: Long) {
        var paid = false
    }

    private fun parse(name: String): Any? = readFile(name)?.let { ApiServer.gson.fromJson(it, Any::class.java) }

    @Suppress("UNCHECKED_CAST")
    private fun table(name: String) = (parse(name) as List<Json>)

    @Suppress("UNCHECKED_CAST")
    val config: Json = java.util.Collections.synchronizedMap(parse("config.json") as Json)
    @Suppress("UNCHECKED_CAST")
    private val settings = parse("server.json") as Json
    private val notices = table("notices.json").sortedByDescending { num(it["createTime"]) }
    private val fishing = table("fishing.json")
    private val streets = table("streets.json")
    private val prices = table("prices.json")

    val outbox = mutableListOf<String>()
    val smsCodes = mutableMapOf<String, SmsCode>()
    val reports = mutableListOf<Map<String, Any?>>()
    val files = mutableMapOf<String, ByteArray>()
    private val users = mutableMapOf<Long, User>()
    private val tokens = mutableMapOf<String, Long>()
    private val bookmarks = mutableListOf<Json>()
    private val readNotices = mutableMapOf<Long, MutableSet<Long>>()
    private val orders = linkedMapOf<String, Order>()
    private var nextId = 1L

    fun route(method: String, path: String, query: Map<String, String>, raw: ByteArray, type: String, token: String?): Any? {
        val body: Any? = if (raw.isEmpty() || type.startsWith("multipart/") || type.startsWith("image/")) null
        else ApiServer.gson.fromJson(String(raw, Charsets.UTF_8), Any::class.java)
        @Suppress("UNCHECKED_CAST")
        val map = body as? Map<String, Any?> ?: emptyMap()
        val caller = token?.let { tokens[it] }?.let { users[it] }
        val user by lazy { caller ?: throw ApiError(ApiServer.INVALID_TOKEN, "登录已失效，请重新登录") }
        return when ("$method $path") {
            // lib service
            "GET /api/config" -> LinkedHashMap(config).apply { put("token", if (caller != null) token else newToken(newUser("", true))) }
            "GET /api/user/info" -> user.toJson()
            "PUT /api/user/info" -> updateUser(user, map)
            "POST /api/sms/send" -> sendSms(phone(map))
            "POST /api/login/sms" -> loginBySms(phone(map), str(map["code"]))
            "POST /api/login/onetap" -> login(oneTapPhone(str(map["token"])))
            "POST /api/user/logout" -> logout(user, token)
            "POST /api/user/close" -> closeAccount(user)
            "POST /api/user/avatar" -> uploadAvatar(user, raw, type)
            "GET /api/price" -> prices
            "POST /api/order" -> createOrder(user, map)
            "GET /api/order/status" -> orders[query["orderId"]]?.takeIf { it.userId == user.id }
                ?.let { mapOf("orderId" to it.id, "paid" to it.paid) } ?: throw ApiError(404, "订单不存在")
            "POST /api/behavior" -> { report("behavior", caller, map); null }
            "GET /api/version" -> version(query["versionCode"]?.toIntOrNull() ?: 0)
            "POST /api/attribution/ocean" -> { report("ocean", caller, map); mapOf("matched" to false, "adSource" to "") }
            // app service
            "GET /api/message" -> user.let { notices }
            "GET /api/message/status" -> readNotices[user.id].orEmpty().containsAll(notices.map { num(it["id"]).toLong() })
            "POST /api/message/read" -> { readNotices.getOrPut(user.id) { mutableSetOf() } += notices.map { num(it["id"]).toLong() }; true }
            "GET /api/user/bookmark" -> bookmarks.filter { it["userId"] == user.id }.map { bookmarkJson(it) }
            "POST /api/user/bookmark" -> bookmarkJson(addBookmark(user, map))
            "DELETE /api/user/bookmark" -> { deleteBookmarks(user, listOf(query["id"]?.toLongOrNull() ?: 0L), true); true }
            "POST /api/user/bookmark/delete" -> { deleteBookmarks(user, (map["ids"] as? List<*>).orEmpty().map { num(it).toLong() }, false); true }
            "PUT /api/user/bookmark" -> { findBookmark(user, num(map["id"]).toLong())["remark"] = str(map["remark"]); true }
            "POST /api/user/bookmark/detail" -> bookmarkDetail(user, map)
            "GET /api/panda" -> table("panda.json")
            "POST /api/fishing" -> fishingList(caller, map)
            "GET /api/questions" -> table("questions.json")
            "GET /api/images" -> table("images.json")
            "GET /api/order/newly2" -> newestBuyers()
            else -> throw ApiError(404, "no such endpoint: $method $path")
        }
    }

    // --- users, tokens, login ---

    private fun newUser(phone: String, guest: Boolean) = User(nextId++, phone, guest).also { users[it.id] = it }

    private fun newToken(user: User) = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user.id }

    private fun phone(map: Map<String, Any?>): String = str(map["phone"]).trim().also {
        if (!it.matches(Regex("1\\d{10}"))) throw ApiError(400, "手机号格式错误")
    }

    private fun sendSms(phone: String): Any? {
        val code = (100000..999999).random().toString()
        smsCodes[phone] = SmsCode(code, System.currentTimeMillis() + 5 * 60_000)
        outbox += "SMS to $phone: $code"
        println("apiserver: SMS to $phone: $code")
        return null
    }

    private fun loginBySms(phone: String, code: String): Any {
        val sent = smsCodes[phone]
        if (code.isBlank() || sent == null || sent.code != code.trim() || sent.expires < System.currentTimeMillis()) {
            throw ApiError(400, "验证码错误")
        }
        smsCodes.remove(phone)
        return login(phone)
    }

    private fun oneTapPhone(carrierToken: String): String = runCatching {
        String(Base64.getUrlDecoder().decode(carrierToken.removePrefix("ONETAP.")), Charsets.UTF_8)
    }.getOrNull()?.takeIf { carrierToken.startsWith("ONETAP.") && it.matches(Regex("1\\d{10}")) }
        ?: throw ApiError(400, "一键登录失败")

    private fun login(phone: String): Any {
        val user = users.values.firstOrNull { !it.guest && it.phone == phone } ?: newUser(phone, false)
        return mapOf("token" to newToken(user), "userInfo" to user.toJson())
    }

    private fun logout(user: User, token: String?): Any {
        tokens.remove(token, user.id)
        return mapOf("token" to newToken(newUser("", true)))
    }

    private fun closeAccount(user: User): Any {
        users.remove(user.id)
        tokens.values.removeAll { it == user.id }
        bookmarks.removeAll { it["userId"] == user.id }
        readNotices.remove(user.id)
        return mapOf("token" to newToken(newUser("", true)))
    }

    private fun updateUser(user: User, map: Map<String, Any?>): Any {
        map["nickname"]?.let { user.nickname = str(it).trim().ifEmpty { throw ApiError(400, "昵称不能为空") } }
        map["gender"]?.let { user.gender = num(it).toInt() }
        map["age"]?.let { user.age = num(it).toInt() }
        map["style"]?.let { user.style = str(it) }
        map["purpose"]?.let { user.purpose = num(it).toInt() }
        map["trouble"]?.let { user.trouble = str(it) }
        return user.toJson()
    }

    private fun uploadAvatar(user: User, raw: ByteArray, type: String): Any {
        val bytes = if (type.startsWith("multipart/")) multipartFile(raw, type.substringAfter("boundary=").trim('"'))
        else raw
        if (bytes == null || bytes.isEmpty()) throw ApiError(400, "没有图片")
        val name = "avatar_${user.id}_${nextId++}.jpg"
        files[name] = bytes
        user.avatar = baseUrl + "files/" + name
        return mapOf("url" to user.avatar)
    }

    /** The content of the part named "file" (or the first part) of a multipart body. */
    private fun multipartFile(raw: ByteArray, boundary: String): ByteArray? {
        val text = String(raw, Charsets.ISO_8859_1)
        val parts = text.split("--$boundary").drop(1).filter { it.contains("\r\n\r\n") }
        val part = parts.firstOrNull { it.substringBefore("\r\n\r\n").contains("name=\"file\"") } ?: parts.firstOrNull()
        return part?.substringAfter("\r\n\r\n")?.removeSuffix("\r\n")?.toByteArray(Charsets.ISO_8859_1)
    }

    private fun version(current: Int): Any {
        val latest = LinkedHashMap(settings["version"] as Map<*, *>)
        latest["hasNew"] = current < num(latest["versionCode"]).toInt()
        return latest
    }

    private fun report(kind: String, user: User?, map: Map<String, Any?>) {
        reports += mapOf("kind" to kind, "userId" to user?.id, "time" to System.currentTimeMillis()) + map
    }

    // --- orders ---

    private fun createOrder(user: User, map: Map<String, Any?>): Any {
        val goods = prices.firstOrNull { it["id"] == str(map["goodsId"]) } ?: throw ApiError(404, "商品不存在")
        val payType = str(map["payType"])
        if (payType !in listOf("alipay", "wechat")) throw ApiError(400, "不支持的支付方式")
        var amount = num(goods["price"])
        val coupon = config["client.coupon.tips"] as? Map<*, *>
        val couponIds = str(map["couponIds"]).split(",").filter { it.isNotBlank() }
        if (coupon != null && couponIds.isNotEmpty()) {
            if (couponIds.any { it.trim().toIntOrNull() != num(coupon["couponId"]).toInt() } ||
                goods["id"] !in str(coupon["goodsIds"]).split(",")) throw ApiError(400, "优惠券不可用")
            amount -= num(settings["couponAmount"])
        }
        val order = Order("NO" + System.currentTimeMillis() + (nextId++), user.id, goods, payType, amount,
            str(map["source"]), System.currentTimeMillis())
        orders[order.id] = order
        return mapOf("orderId" to order.id, "goodsId" to goods["id"], "payType" to payType, "amount" to amount, "paid" to false)
    }

    fun markOrderPaid(orderId: String): Boolean {
        val order = orders[orderId]?.takeIf { !it.paid } ?: return false
        order.paid = true
        val user = users[order.userId] ?: return true
        val days = num(order.goods["days"]).toLong()
        user.vipName = str(order.goods["name"])
        if (days == 0L) {
            user.vipLevel = 2
            user.vipExpireTime = 0
        } else if (user.vipLevel != 2) {
            user.vipLevel = 1
            user.vipExpireTime = maxOf(user.vipExpireTime, System.currentTimeMillis() / 1000) + days * 86400
        }
        return true
    }

    private fun newestBuyers() = orders.values.filter { it.paid }.sortedByDescending { it.created }.take(20).map {
        val buyer = users[it.userId]
        mapOf(
            "avatar" to buyer?.avatar.orEmpty(),
            "name" to (buyer?.phone?.takeIf { p -> p.length == 11 }?.replaceRange(3, 7, "****") ?: buyer?.nickname.orEmpty()),
            "info" to "开通了" + str(it.goods["name"]),
            "time" to SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(it.created))
        )
    }

    // --- bookmarks ---

    private fun bookmarkJson(b: Json): Json = linkedMapOf(
        "id" to b["id"], "poiId" to b["id"].toString(), "name" to b["name"], "address" to b["address"],
        "lat" to b["lat"], "lng" to b["lng"], "remark" to b["remark"], "label" to b["label"], "score" to b["score"],
        "isCollect" to 1, "collectId" to b["id"], "bookmarkType" to b["bookmarkType"]
    )

    private fun findBookmark(user: User, type: String, lat: Double, lng: Double) = bookmarks.firstOrNull {
        it["userId"] == user.id && it["bookmarkType"] == type &&
            Math.abs(num(it["lat"]) - lat) < 1e-6 && Math.abs(num(it["lng"]) - lng) < 1e-6
    }

    private fun findBookmark(user: User, id: Long) =
        bookmarks.firstOrNull { it["userId"] == user.id && it["id"] == id } ?: throw ApiError(404, "收藏不存在")

    private fun addBookmark(user: User, given: Map<String, Any?>): Json {
        // The fishing spot dialog names its spot by id, with collectType 2, instead of sending its name and point.
        val map = if (num(given["collectType"] ?: 0) != 2.0) given
        else (fishing.firstOrNull { num(it["id"]) == num(given["id"]) } ?: throw ApiError(404, "钓点不存在")) + ("bookmarkType" to "fishing")
        val type = str(map["bookmarkType"]).ifEmpty { "poi" }
        val lat = num(map["lat"])
        val lng = num(map["lng"])
        if (str(map["name"]).isBlank() || map["lat"] == null || map["lng"] == null) throw ApiError(400, "缺少名称或坐标")
        findBookmark(user, type, lat, lng)?.let { return it }
        return linkedMapOf<String, Any?>(
            "id" to nextId++, "userId" to user.id, "bookmarkType" to type, "name" to str(map["name"]),
            "address" to str(map["address"]), "lat" to lat, "lng" to lng, "remark" to null,
            "label" to map["label"]?.let { str(it) }, "score" to str(map["score"] ?: "5.0")
        ).also { bookmarks += it }
    }

    private fun deleteBookmarks(user: User, ids: List<Long>, mustExist: Boolean) {
        if (mustExist) ids.forEach { findBookmark(user, it) }
        bookmarks.removeAll { it["userId"] == user.id && it["id"] in ids }
    }

    private fun bookmarkDetail(user: User, map: Map<String, Any?>): Any {
        val type = str(map["bookmarkType"])
        val found = findBookmark(user, type, num(map["lat"]), num(map["lng"]))
        return mapOf("id" to (found?.get("id") ?: 0L), "bookmarkType" to type, "bookMarked" to (found != null))
    }

    // --- places ---

    private fun fishingList(user: User?, map: Map<String, Any?>): Any {
        val page = maxOf(1, num(map["page"] ?: 1).toInt())
        val size = maxOf(1, num(map["size"] ?: 20).toInt())
        val spots = when {
            map["lat"] != null && map["lng"] != null -> {
                val lat = num(map["lat"])
                val lng = num(map["lng"])
                val km = num(map["distance"] ?: 0).takeIf { it > 0 } ?: 10.0
                fishing.map { it to distance(lat, lng, num(it["lat"]), num(it["lng"])) }
                    .filter { it.second <= km * 1000 }.sortedBy { it.second }.map { it.first }
            }
            map["areaId"] != null -> fishing.filter { it["areaId"] == str(map["areaId"]) }
            map["cityId"] != null -> fishing.filter { it["cityId"] == str(map["cityId"]) }
            else -> fishing
        }
        return spots.drop((page - 1) * size).take(size).map { spot ->
            val mark = user?.let { findBookmark(it, "fishing", num(spot["lat"]), num(spot["lng"])) }
            LinkedHashMap(spot).apply {
                put("isCollect", if (mark != null) 1 else 0)
                put("collectId", mark?.get("id") ?: 0L)
            }
        }
    }

    /** The nearest street panorama within 300 m of the point (BD09LL), as the street lookup answers. */
    fun street(lat: Double?, lng: Double?): Any {
        if (lat == null || lng == null) return mapOf("content" to null, "result" to mapOf("action" to 0, "error" to 1))
        val nearest = streets.map { it to distance(lat, lng, num(it["lat"]), num(it["lng"])) }
            .filter { it.second <= 300 }.minByOrNull { it.second }?.first
        val content = nearest?.let {
            val x = num(it["lng"]) * 20037508.34 / 180
            val y = ln(tan((90 + num(it["lat"])) * PI / 360)) / (PI / 180) * 20037508.34 / 180
            mapOf("RoadId" to it["roadId"], "RoadName" to it["roadName"], "id" to it["id"],
                "x" to x.toLong(), "y" to y.toLong())
        }
        return mapOf("content" to content, "result" to mapOf("action" to 0, "error" to 0))
    }

    companion object {
        fun num(v: Any?): Double = when (v) {
            is Number -> v.toDouble()
            else -> v?.toString()?.trim()?.toDoubleOrNull() ?: throw ApiError(400, "参数错误: $v")
        }

        fun str(v: Any?): String = when (v) {
            null -> ""
            is Double -> if (v == Math.floor(v)) v.toLong().toString() else v.toString()
            else -> v.toString()
        }

        /** Great-circle distance in metres. */
        fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val r = PI / 180
            val a = sin((lat2 - lat1) * r / 2).let { it * it } +
                cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).let { it * it }
            return 2 * 6371000 * asin(sqrt(a))
        }
    }
}

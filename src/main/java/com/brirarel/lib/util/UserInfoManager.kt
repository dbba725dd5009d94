/*
 * Reads and writes the signed-in state through SPUtils' default file on every call: the token as a
 * string, the user and the init config as Gson JSON. Login and VIP state are worked out from the
 * stored user each time. Each switch parses the whole stored config again for its one key. Each
 * property with a JvmName forwards to its like-named function, so Java callers can use both
 * without a signature clash.
 */
package com.brirarel.lib.util

import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.entity.UserInfoEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The signed-in state: token, user and the init config, kept in the default SPUtils file, which a
 * logout clears.
 */
object UserInfoManager {
    private const val KEY_TOKEN = "token"
    private const val KEY_USER_INFO = "user_info"
    private const val KEY_INIT_CONFIG = "init_config"

    // Init-config keys of the app's switches and addresses.
    private const val CONFIG_OPEN_PAY = "client.pay.open"
    private const val CONFIG_OPEN_GUIDE_PAY = "client.pay.guide"
    private const val CONFIG_OPEN_GUIDE = "client.guide.open"
    private const val CONFIG_APP_AUDIT = "client.app.audit"
    private const val CONFIG_FIRST_LOGIN = "client.login.first"
    private const val CONFIG_LOGIN_BEFORE_RECHARGE = "client.login.recharge"
    private const val CONFIG_TDT_URL = "client.tdt.url"
    private const val CONFIG_HD_MAP = "client.hd.map"
    private const val CONFIG_WX_SERVICE = "client.wx.service"

    private val gson = Gson()

    private fun sp() = SPUtils.getInstance()

    fun saveToken(token: String) = sp().put(KEY_TOKEN, token)

    fun getToken(): String = sp().getString(KEY_TOKEN, "")

    fun saveUserInfo(info: UserInfoEntity) = sp().put(KEY_USER_INFO, gson.toJson(info))

    @get:JvmName("userInfoValue")
    val userInfo: UserInfoEntity?
        get() = getUserInfo()

    fun getUserInfo(): UserInfoEntity? {
        val json = sp().getString(KEY_USER_INFO, "")
        // The empty default means nothing was saved, which reads as no user.
        if (json.isEmpty()) return null
        return gson.fromJson(json, UserInfoEntity::class.java)
    }

    fun getUserId(): String = getUserInfo()?.id?.toString().orEmpty()

    @get:JvmName("showIdValue")
    val showId: String
        get() = getShowId()

    fun getShowId(): String = getUserId()

    /** A user that the server knows by phone number, not a guest. */
    @get:JvmName("isLoginValue")
    val isLogin: Boolean
        get() = isLogin()

    /**
     * Both a stored non-guest user and a non-empty token are needed; a guest with a token is still
     * not logged in.
     */
    fun isLogin(): Boolean {
        val info = getUserInfo() ?: return false
        return getToken().isNotEmpty() && !info.guest
    }

    fun isNotLogin() = !isLogin()

    fun getVipRole(): VipRole {
        val info = getUserInfo() ?: return VipRole.非会员
        // VipRole.of maps an unknown level to 非会员. Example: level 1 with vipExpireTime 100 expires
        // at 100000 ms, and from then on reads as 非会员; level 2 never expires.
        val role = VipRole.of(info.vipLevel)
        // vipExpireTime is in seconds.
        if (role == VipRole.限时会员 && info.vipExpireTime * 1000 <= System.currentTimeMillis()) {
            return VipRole.非会员
        }
        return role
    }

    @get:JvmName("isVipValue")
    val isVip: Boolean
        get() = isVip()

    fun isVip() = getVipRole() != VipRole.非会员

    fun saveInitConfig(config: Map<String, Any?>) = sp().put(KEY_INIT_CONFIG, gson.toJson(config))

    /** A value of the init config as Gson reads it (numbers as Double), null when absent. */
    fun getInitConfig(key: String): Any? {
        val json = sp().getString(KEY_INIT_CONFIG, "")
        if (json.isEmpty()) return null
        val config: Map<String, Any?>? = gson.fromJson(json, object : TypeToken<Map<String, Any?>>() {}.type)
        return config?.get(key)
    }

    /**
     * Gson reads JSON numbers as Double, so 1.0 is on and 0.0 off; a string counts as on only when
     * exactly "true" or "1"; a missing or null value, or any other type, gives absent.
     */
    private fun configFlag(key: String, absent: Boolean = false): Boolean = when (val value = getInitConfig(key)) {
        is Boolean -> value
        is Number -> value.toInt() != 0
        is String -> value == "true" || value == "1"
        else -> absent
    }

    @get:JvmName("isOpenPayValue")
    val isOpenPay: Boolean
        get() = isOpenPay()

    /** Pay stays on until a stored config turns it off. */
    fun isOpenPay() = configFlag(CONFIG_OPEN_PAY, absent = true)

    fun isOpenGuidePay() = configFlag(CONFIG_OPEN_GUIDE_PAY)

    fun isOpenGuide() = configFlag(CONFIG_OPEN_GUIDE)

    val isAppAudit: Boolean
        get() = configFlag(CONFIG_APP_AUDIT)

    fun needFirstLogin() = configFlag(CONFIG_FIRST_LOGIN)

    fun isLoginBeforeRecharge() = configFlag(CONFIG_LOGIN_BEFORE_RECHARGE)

    fun getTdtUrl(): String = getInitConfig(CONFIG_TDT_URL)?.toString().orEmpty()

    /**
     * Gson reads a nested JSON object as a map, so this is non-null only when the config holds an
     * object under the key.
     */
    @Suppress("UNCHECKED_CAST")
    val hdMapConfig: Map<String, Any?>?
        get() = getInitConfig(CONFIG_HD_MAP) as? Map<String, Any?>

    fun getWxServiceInfo(): Map<*, *>? = getInitConfig(CONFIG_WX_SERVICE) as? Map<*, *>
}

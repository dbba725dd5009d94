package com.brirarel.lib.util

import com.blankj.utilcode.util.SpanUtils
import com.brirarel.lib.net.HostManager
import com.brirarel.lib.ui.AppWebActivity

/**
 * The agreement pages: from the init config's "client.app.agreement" list by type, else the
 * server's own page (the privacy dialog shows them before any config exists).
 */
object H5Url {
    val 用户协议: String
        get() = agreementUrl("user")

    val 隐私政策: String
        get() = agreementUrl("privacy")

    fun get会员付费协议(): String = agreementUrl("vip")

    /** Appends the two agreements to [span] as links, in [color], that open them in AppWebActivity. */
    fun appendAgreements(span: SpanUtils, color: Int): SpanUtils = span
        .append("《用户协议》").setClickSpan(color, false) { AppWebActivity.openActivity(用户协议, "《用户协议》") }
        .append("和")
        .append("《隐私政策》").setClickSpan(color, false) { AppWebActivity.openActivity(隐私政策, "《隐私政策》") }

    private fun agreementUrl(type: String): String {
        val list = UserInfoManager.getInitConfig("client.app.agreement") as? List<*>
        val url = list?.firstNotNullOfOrNull { item -> (item as? Map<*, *>)?.takeIf { it["type"] == type }?.get("url") }
        return url?.toString() ?: "${HostManager.getHost()}h5/$type"
    }
}

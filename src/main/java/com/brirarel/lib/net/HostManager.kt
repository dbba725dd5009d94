package com.brirarel.lib.net

import com.blankj.utilcode.util.SPUtils

/**
 * The API server's base address (ends in "/"). It is a setting, kept apart from the user's
 * preferences, that points at this machine unless set otherwise.
 */
object HostManager {
    private const val KEY_HOST = "host"
    private const val DEFAULT_HOST = "http://127.0.0.1:18080/"

    private fun sp() = SPUtils.getInstance("host_setting")

    fun getHost(): String = sp().getString(KEY_HOST, DEFAULT_HOST)

    fun setHost(host: String) {
        sp().put(KEY_HOST, if (host.endsWith("/")) host else "$host/", true)
    }
}

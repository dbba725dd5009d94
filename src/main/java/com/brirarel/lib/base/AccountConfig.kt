/*
 * Groups compile-time string constants (app IDs, keys and a message secret) that third-party SDK
 * setup reads; being const, each is inlined wherever it is used.
 */
package com.brirarel.lib.base

/**
 * 接入 SDK 的配置。
 */
object AccountConfig {
    /**
     * 微信
     */
    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    /**
     * 友盟
     */
    const val UM_APP_KEY = "YOUR_UM_APP_KEY"
    const val UM_MESSAGE_SECRET = "YOUR_UM_MESSAGE_SECRET"
    /**
     * 字节跳动
     */
    const val BYTEDANCE_APP_ID = "YOUR_BYTEDANCE_APP_ID"
    /**
     * 腾讯地图
     */
    const val MAP_KEY = "YOUR_MAP_KEY"

    /**
     * Bugly
     */
    const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"
}

package com.brirarel.lib.util

/**
 * Membership by the user's `vipLevel`: 0 none, 1 until `vipExpireTime`, 2 lifetime.
 */
enum class VipRole(val level: Int) {
    非会员(0),
    限时会员(1),
    终生会员(2);

    companion object {
        fun of(level: Int): VipRole = entries.firstOrNull { it.level == level } ?: 非会员
    }
}

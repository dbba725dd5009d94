package com.brirarel.lib.util

/**
 * Ids of the behaviour events reported through UserBehaviorUtil.
 */
object StatEvent {
    const val 立即体验 = "guide_experience_now"
}

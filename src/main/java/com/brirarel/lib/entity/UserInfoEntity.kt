package com.brirarel.lib.entity

/**
 * Carries one user's profile and membership fields as a value object; guest defaults to false when
 * omitted.
 */
data class UserInfoEntity(
    val id: Long,
    val avatar: String?,
    val nickname: String?,
    val guest: Boolean = false,
    var vipLevel: Int,
    val vipExpireTime: Long,
    val vipName: String,
    val style: String,
    val purpose: Int,
    val adId: String,
    val adSource: String,
    val gender: Int,
    val age: Int?,
    val trouble: String?,
    val inviteCode: String,
    val phone: String,
)

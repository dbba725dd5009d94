/*
 * Holds four display strings for one user entry: avatar, name, info and time.
 */
package com.syvetro.manyouearth.entity

data class RechargeUserEntity(
    val avatar: String,
    val name: String,
    val info: String,
    val time: String
)

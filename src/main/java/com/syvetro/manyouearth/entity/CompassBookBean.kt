package com.syvetro.manyouearth.entity

import java.io.Serializable

/**
 * 指南书
 */
data class CompassBookBean(
    val id: Int? = 0,
    val image: String? = "",
    val isVip: Int? = 0,
    val name: String? = ""
) : Serializable

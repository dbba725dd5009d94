package com.syvetro.manyouearth.entity

import java.io.Serializable

/**
 * 指南书 详情
 */
data class CompassBookDetailBean(
        val id: Int? = 0,
        val image: String? = ""
) : Serializable

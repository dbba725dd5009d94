package com.syvetro.manyouearth.utils

import java.io.Serializable

/**
 *  js 调用坐标
 */
data class JsLatLngInfo(
    val centerLon: Double,
    val centerLat: Double,
    val centerHeight: Double,
    val cameraHeight: Double
) : Serializable

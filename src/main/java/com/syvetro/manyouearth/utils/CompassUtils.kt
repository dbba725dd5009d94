package com.syvetro.manyouearth.utils

import kotlin.math.abs
import kotlin.math.roundToInt

object CompassUtils {
    private val directions = arrayOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")

    /** The direction's name and the whole degrees, e.g. "东北 45°"; each name covers 45°. */
    fun getCompassDirection(azimuth: Float): String {
        val degree = ((azimuth % 360 + 360) % 360).roundToInt() % 360
        return "${directions[((degree + 22.5) / 45).toInt() % 8]} $degree°"
    }

    /** Degrees, minutes and seconds of a coordinate, without its hemisphere. */
    fun formatLatLng(value: Double): String {
        val total = (abs(value) * 3600).roundToInt()
        return "${total / 3600}°${total % 3600 / 60}′${total % 60}″"
    }
}

/*
 * The forward direction adds the offset computed for the point; the reverse direction searches for
 * the WGS-84 point whose forward shift lands on the given GCJ-02 point.
 */
package com.syvetro.manyouearth.utils

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * WGS-84 ⇄ GCJ-02 with the standard offset formulas; results are [latitude, longitude]. Outside China
 * the two systems are the same.
 */
object CoordinateConverterUtil {
    /**
     * A is the ellipsoid's semi-major axis in metres and EE its first eccentricity squared; offset
     * uses both to turn metres into degrees.
     */
    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    fun wgs84ToGcj02(lat: Double, lng: Double): DoubleArray {
        if (outOfChina(lat, lng)) return doubleArrayOf(lat, lng)
        val d = offset(lat, lng)
        return doubleArrayOf(lat + d[0], lng + d[1])
    }

    /** Inverse of [wgs84ToGcj02] by iteration, to well under a metre. */
    fun gcj02ToWgs84(lat: Double, lng: Double): DoubleArray {
        if (outOfChina(lat, lng)) return doubleArrayOf(lat, lng)
        var wLat = lat
        var wLng = lng
        repeat(5) {
            val g = wgs84ToGcj02(wLat, wLng)
            // Each step moves the guess by the remaining error, which shrinks quickly because the
            // offset changes slowly with position.
            wLat += lat - g[0]
            wLng += lng - g[1]
        }
        return doubleArrayOf(wLat, wLng)
    }

    private fun offset(lat: Double, lng: Double): DoubleArray {
        val x = lng - 105.0
        val y = lat - 35.0
        var dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x)) +
                (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
                (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0 +
                (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        var dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x)) +
                (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
                (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0 +
                (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        val radLat = lat / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        // The polynomials give metres; dividing by the meridian and parallel arc length per degree
        // yields degrees. At 35°N, 105°E both x and y are 0, so dLat is −100 and dLng is 300,
        // which become about −0.0009° and 0.0033°.
        dLat = dLat * 180.0 / ((A * (1 - EE)) / (magic * sqrtMagic) * PI)
        dLng = dLng * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
        return doubleArrayOf(dLat, dLng)
    }

    /**
     * A rectangle of latitude and longitude bounds; any point inside it is shifted.
     */
    private fun outOfChina(lat: Double, lng: Double) = lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
}

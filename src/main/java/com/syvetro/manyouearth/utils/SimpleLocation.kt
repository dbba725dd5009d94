/*
 * A latitude and longitude pair compared by value.
 */
package com.syvetro.manyouearth.utils

data class SimpleLocation(val latitude: Double, val longitude: Double)

/*
 * Holds one region's province, city and district names with their geocodes, plus coordinates
 * stored as strings and exposed as doubles.
 */
package com.brirarel.lib.entity

import com.brirarel.lib.util.toDoubleOrZero

data class RegionLatLngInfoEntity(
    val province_geocode: String,
    val province: String,
    val city: String,
    val city_geocode: String,
    val district: String,
    val district_geocode: String,
    val lon: String,
    val lat: String,
) {
    /**
     * Recomputed on each read, not stored, and left out of equals, hashCode and copy because it is
     * declared outside the constructor.
     */
    val latDouble: Double get() = lat.toDoubleOrZero()
    val lonDouble: Double get() = lon.toDoubleOrZero()
}

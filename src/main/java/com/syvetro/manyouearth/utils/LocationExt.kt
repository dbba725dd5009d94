/*
 * Extensions that turn a Baidu location fix or a POI address entity into a map LatLng.
 */
package com.syvetro.manyouearth.utils

import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.syvetro.manyouearth.entity.PoiAddressEntity

fun BDLocation.getLatLng(): LatLng {
    return LatLng(this.latitude, this.longitude)
}

fun PoiAddressEntity.getLatLng(): LatLng = latLng

/**
 * The extension above compiles to a static getLatLng(BDLocation) in this file's class, so this
 * plain function needs a different JVM name to avoid a signature clash.
 */
@JvmName("getLatLngOf")
fun getLatLng(location: BDLocation): LatLng = location.getLatLng()

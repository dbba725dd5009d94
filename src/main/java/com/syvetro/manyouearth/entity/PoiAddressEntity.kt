/*
 * Holds a place with coordinates, label, score and collection state, and converts it back into a
 * Baidu PoiInfo. It is Serializable so it can be passed around whole.
 */
package com.syvetro.manyouearth.entity

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import java.io.Serializable

data class PoiAddressEntity(
    val id: Long,
    val poiId: String?,
    val name: String,
    val address: String,
    val lat: Double,
    val lng: Double,
    var remark: String?,
    var label: String?,
    val score: String,
    var isCollect: Int = 0,
    var collectId: Long? = 0,

    var bookmarkType: String = ""
) : Serializable {
    /**
     * poiId and label map to uid and tag, the same fields PoiInfo.toPoiAddress reads, so a round
     * trip keeps them.
     */
    fun toPoiSearchData(): PoiInfo {
        val poiInfo = PoiInfo()
        poiInfo.uid = this.poiId
        poiInfo.name = this.name
        poiInfo.address = this.address
        poiInfo.tag = this.label
        poiInfo.location = LatLng(lat, lng)
        return poiInfo
    }

    /**
     * Builds a new LatLng on every read.
     */
    val latLng: LatLng
        get() = LatLng(lat, lng)
}

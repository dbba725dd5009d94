/*
 * Holds a place with coordinates and an optional panda count and names, and converts it into
 * either the app's PoiAddressEntity or the Baidu map SDK's PoiInfo. Both conversions build the
 * same label text from number and pandaNames.
 */
package com.syvetro.manyouearth.entity

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo

data class PandaPoiEntity(
    val id: String,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val number: String? = "0",
    val pandaNames: String? = ""
) {

    fun toPoiAddress(): PoiAddressEntity {
        val builder = StringBuilder()
        // Each part is skipped when null or empty, so with both missing the label is an empty
        // string; number "3" with names "A" gives "3+只大熊猫：A等".
        if (!number.isNullOrEmpty()) {
            builder.append("$number+只大熊猫")
        }
        if (!pandaNames.isNullOrEmpty()) {
            builder.append("：$pandaNames" + "等")
        }
        // Every converted record gets id 0, a null remark and score "5.0"; the built label goes
        // into label.
        return PoiAddressEntity(
            0,
            this.id,
            this.name,
            this.address,
            latitude,
            longitude,
            null,
            builder.toString(),
            "5.0"
        )
    }

    fun toPoiSearchData(): PoiInfo {
        val builder = StringBuilder()
        if (!number.isNullOrEmpty()) {
            builder.append("$number+只大熊猫")
        }
        if (!pandaNames.isNullOrEmpty()) {
            builder.append("：$pandaNames" + "等")
        }
        // The label is stored in tag, and the location is rebuilt from latitude and longitude.
        val poiInfo = PoiInfo()
        poiInfo.uid = this.id
        poiInfo.name = this.name
        poiInfo.address = this.address
        poiInfo.tag = builder.toString()
        poiInfo.location = LatLng(latitude, longitude)
        return poiInfo
    }
}

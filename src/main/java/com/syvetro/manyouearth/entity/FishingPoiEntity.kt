/*
 * Holds one fishing spot record and is Serializable so it can be passed whole. It turns its
 * coordinates into a Baidu map LatLng, joins its region names into one address string, and
 * converts itself into a PoiAddressEntity that reuses that address.
 */
package com.syvetro.manyouearth.entity

import com.baidu.mapapi.model.LatLng
import java.io.Serializable

data class FishingPoiEntity(
    val id: Int,
    val name: String,
    val state: Int,
    val image: String,
    val lat: Double,
    val lng: Double,
    val remark: String,
    val payType: Int,
    val moneyDesc: String,
    val isCharge: String,
    val fishDesc: List<String>,
    val normalDesc: List<String>,
    val mysteriousDesc: List<String>,
    val time: String,
    val ref: String,
    val provinceName: String,
    val provinceId: String,
    val cityName: String,
    val cityId: String,
    val areaName: String,
    val areaId: String,
    val score: String,
    var collectId: Long,
    var isCollect: Int
) : Serializable {

    fun toLatLng(): LatLng {
        return LatLng(lat, lng)
    }

    /**
     * The names are joined with no separators, and the city is dropped when it equals the
     * province: province "A", city "A", area "B" gives "AB", while province "A", city "C", area
     * "B" gives "ACB".
     */
    fun address(): String {
        return if (provinceName == cityName)
            "$provinceName$areaName"
        else "$provinceName$cityName$areaName"
    }

    /**
     * The label passed here is a fixed string whatever payType or isCharge hold, and the type tag
     * is always "fishing".
     */
    fun toPoiAddress(): PoiAddressEntity {
        // The id is passed twice, as a number and as its decimal string.
        return PoiAddressEntity(
            id.toLong(),
            id.toString(),
            name,
            address(),
            lat,
            lng,
            remark,
            "野钓点:免费",
            score,
            isCollect,
            collectId,
            "fishing"
        )
    }
}

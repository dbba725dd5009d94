/*
 * Converts a Baidu PoiInfo into a PoiAddressEntity with id 0, no remark and score "5.0"; a null
 * location throws.
 */
package com.syvetro.manyouearth.entity

import com.baidu.mapapi.search.core.PoiInfo

fun PoiInfo.toPoiAddress(): PoiAddressEntity {
    return PoiAddressEntity(
        0,
        this.uid,
        this.name,
        this.address,
        this.location.latitude,
        this.location.longitude,
        null,
        this.tag,
        "5.0"
    )
}

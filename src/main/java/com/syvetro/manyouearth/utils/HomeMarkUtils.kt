/*
 * Wraps the Baidu map SDK for two geocoding lookups and a single map marker. getLatLngByGeo turns
 * an address into coordinates and getAddressInfoByGeo turns coordinates into an address text. Each
 * lookup builds a new GeoCoder, answers its callback once and then destroys that coder. The marker
 * methods keep at most one marker, replacing or removing the last one added.
 */
package com.syvetro.manyouearth.utils

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.syvetro.manyouearth.R

/**
 *  地图marker 相关工具类
 */
object HomeMarkUtils {

    /**
     * The last marker added by showMarkerInPoint; it is removed before the next one is added,
     * whichever map it was placed on.
     */
    private var marker: Marker? = null
    /**
     * Both lookups share this one coder, so starting either lookup destroys the other's coder
     * and its pending answer, then makes a fresh one.
     */
    private var mCoder: GeoCoder? = null

    /**
     * Passes an empty city to the search, so only the address text is given; the callback gets
     * null when the result is missing or carries an error.
     */
    fun getLatLngByGeo(address: String, onResult: (LatLng?) -> Unit) {
        mCoder?.destroy()
        mCoder = GeoCoder.newInstance()
        mCoder?.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                if (result != null &&
                    result.error == SearchResult.ERRORNO.NO_ERROR
                ) {
                    onResult(result.location)
                } else {
                    onResult(null)
                }
                // Destroys the coder once the answer is delivered, so each coder serves a single
                // request.
                mCoder?.destroy()
            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
            }
        })

        /*地址检索*/
        mCoder!!.geocode(GeoCodeOption().city("").address(address))
    }

    /**
     * Looks up latLng with search radius 500 and newVersion 1; on success the callback gets the
     * address and the formatted POI address.
     */
    fun getAddressInfoByGeo(latLng: LatLng, onResult: (base: String, desc: String) -> Unit) {
        mCoder?.destroy()
        mCoder = GeoCoder.newInstance()

        mCoder?.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                // A failed lookup passes an empty name and address, as getLatLngByGeo passes null.
                if (result != null &&
                    result.error == SearchResult.ERRORNO.NO_ERROR
                ) {
                    onResult(result.address, result.formattedPoiAddress)
                } else {
                    onResult("", "")
                }
                mCoder?.destroy()
            }
        })
        // mCoder was assigned just above, so the non-null assertion holds here.
        mCoder!!
            .reverseGeoCode(
                ReverseGeoCodeOption()
                    .location(latLng)
                    .newVersion(1)
                    .radius(500)
            )
    }

    fun showMarkerInPoint(bMap: BaiduMap, latLng: LatLng) {
        marker?.remove()
        marker = bMap.addOverlay(
            MarkerOptions()
                .position(latLng)
                .icon(
                    BitmapDescriptorFactory.fromResource(
                        R.mipmap.icon_home_manual_mark
                    )
                )
                .position(latLng)
                .anchor(0.5f, 0.9375f)
                .draggable(false)
        ) as Marker
    }

    fun clearMarker() {
        // Nulling the field keeps a later showMarkerInPoint or clearMarker from removing this
        // marker a second time.
        marker?.remove()
        marker = null
    }
}

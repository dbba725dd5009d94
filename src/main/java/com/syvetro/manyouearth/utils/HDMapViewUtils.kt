/*
 * Keeps high-detail overlays on a BaiduMap in four lists, one per tier (province, city, district,
 * township), and swaps tiers as the zoom changes. changeToHDMap resets the map and loads the
 * province tier. updateHdByZoom then picks a tier by zoom band, clears the finer tiers, and asks
 * HDMapDataUtils for overlay options. Callbacks add the returned overlays to the map and to that
 * tier's list only while isHdMode is true. District and township tiers need a center from
 * centerPointUpdated first, and lastLevel lets a coarse tier survive zoom moves within its band.
 */
package com.syvetro.manyouearth.utils

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 描述  :高清地图工具类
 */
class HDMapViewUtils(
    val bMap: BaiduMap, private val showLoading: () -> Unit, val dismissLoading: () -> Unit
) {

    /**
     * Set only by centerPointUpdated and null until then; while null, the two finest zoom bands
     * fetch nothing.
     */
    private var currentPoint: LatLng? = null //当前屏幕中心点坐标

    //高清地图覆盖物
    private val hdProvinceMarkers: CopyOnWriteArrayList<Overlay> by lazy { CopyOnWriteArrayList() } //高清地图省份marker
    /**
     * CopyOnWriteArrayList makes each forEach in the clear methods walk a snapshot, so a load
     * callback adding overlays during a clear cannot break the iteration.
     */
    private val hdCityMarkers: CopyOnWriteArrayList<Overlay> by lazy { CopyOnWriteArrayList() } //高清地图城市marker
    private val hdDistrictMarkers: CopyOnWriteArrayList<Overlay> by lazy { CopyOnWriteArrayList() } //高清地图区县marker
    private val hdLastLevelMarkers: CopyOnWriteArrayList<Overlay> by lazy { CopyOnWriteArrayList() } //高清地图乡镇marker

    /**
     * Read in every load callback, so overlays that arrive while this is false are dropped; this
     * class never writes it.
     */
    var isHdMode = false //当前是否为高清模式

    /**
     * Overwritten at the end of every updateHdByZoom call, even for a zoom that matches no band.
     */
    private var lastLevel: Float = 3f //上一次缩放等级

    //中心点更新
    fun centerPointUpdated(latLng: LatLng) {
        this.currentPoint = latLng
    }

    //清除高清地图覆盖物
    fun clearHdMarker() {
        hdProvinceMarkers.forEach {
            it.remove()
        }
        hdProvinceMarkers.clear()
        hdCityMarkers.forEach {
            it.remove()
        }
        hdCityMarkers.clear()
        hdDistrictMarkers.forEach {
            it.remove()
        }
        hdDistrictMarkers.clear()
        hdLastLevelMarkers.forEach {
            it.remove()
        }
        hdLastLevelMarkers.clear()
        // Runs after the lists are emptied and wipes everything on the map, including overlays
        // these lists never tracked.
        bMap.clear()
    }

    //转换高清模式
    fun changeToHDMap() {
        clearHdMarker()
        showLoading()
        // Zoom 4.5 lies in the 3–6 band, so the province tier loaded here matches what
        // updateHdByZoom would pick at this zoom.
        bMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().zoom(4.5f).build()))
        CoroutineScope(Dispatchers.Main).launch {
            HDMapDataUtils.getInstance().getProvinceOptions(3, 6) {
                if (isHdMode) {
                    hdProvinceMarkers.addAll(bMap.addOverlays(it) ?: mutableListOf())
                }
            }
            HDMapDataUtils.getInstance().getForeignOptions {
                if (isHdMode) {
                    hdProvinceMarkers.addAll(bMap.addOverlays(it) ?: mutableListOf())
                }
                // Only the foreign-options callback hides the loading indicator; the province
                // callback above leaves it shown.
                dismissLoading()
            }
        }
    }

    //根据缩放等级判断展示县域等级
    fun updateHdByZoom(zoom: Float) {
        // The bands leave gaps. A zoom of 6.005 matches no branch, so nothing is cleared or
        // loaded, but lastLevel still becomes 6.005.
        if (zoom in 3.0f..6.0f) {
            clearCityMarker()
            clearDistrictMarker()
            clearLastLevelMarker()
            // Provinces reload only when arriving from another band or when none are shown, so
            // moving within 3–6 keeps the existing overlays. lastLevel starts at 3, so the first
            // call here reloads only if the list is empty. A reload replaces the shown ones.
            if (lastLevel !in 3.0f..6.0f || hdProvinceMarkers.isEmpty()) {
                clearProvinceMarker()
                showLoading()
                HDMapDataUtils.getInstance().getProvinceOptions(3, 6) {
                    if (isHdMode) {
                        hdProvinceMarkers.addAll(bMap.addOverlays(it) ?: mutableListOf())
                    }
                }
                HDMapDataUtils.getInstance().getForeignOptions {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (isHdMode) {
                            hdProvinceMarkers.addAll(bMap.addOverlays(it) ?: mutableListOf())
                        }
                        dismissLoading()
                    }
                }
            }
        } else if (zoom in 6.01f..10.0f) {
            // Province overlays stay under the city tier, and only finer tiers are removed.
            // Zooming out from 11 to 8 drops the districts.
            clearDistrictMarker()
            clearLastLevelMarker()
            // With lastLevel 5 the city tier reloads. With lastLevel 7 and cities already shown,
            // the existing overlays are kept.
            if (lastLevel !in 6.01f..10.0f || hdCityMarkers.isEmpty()) {
                clearCityMarker()
                showLoading()
                HDMapDataUtils.getInstance().getCityOptions(6, 10) {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (isHdMode) {
                            hdCityMarkers.addAll(bMap.addOverlays(it) ?: mutableListOf())
                        }
                        dismissLoading()
                    }
                }
            }
        } else if (zoom in 10.01f..13.0f) {
            showLoading()
            clearLastLevelMarker()
            // Nothing loads until centerPointUpdated has supplied a center, and district overlays
            // are fetched around it on every call in this band, replacing the shown ones.
            clearDistrictMarker()
            currentPoint?.apply {
                HDMapDataUtils.getInstance().getDistrictOptions(this, 500, 10, 13) {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (isHdMode) {
                            hdDistrictMarkers.addAll(bMap.addOverlays(it) ?: mutableListOf())
                        }
                        dismissLoading()
                    }
                }
            }
        } else if (zoom in 13.01f..22.0f) {
            showLoading()
            // City and province overlays are kept in this band; the district layer is removed and
            // the township layer is fetched anew.
            clearDistrictMarker()
            clearLastLevelMarker()
            currentPoint?.apply {
                HDMapDataUtils.getInstance().getLastLevelOptions(this, 30, 13, 22) {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (isHdMode) {
                            hdLastLevelMarkers.addAll(bMap.addOverlays(it) ?: mutableListOf())
                        }
                        dismissLoading()
                    }
                }
            }
        }
        lastLevel = zoom
    }

    //清除省份覆盖物
    private fun clearProvinceMarker() {
        // Each helper removes the overlays from the map and then empties the list, so the isEmpty
        // checks in updateHdByZoom treat the tier as absent.
        hdProvinceMarkers.forEach {
            it.remove()
        }
        hdProvinceMarkers.clear()
    }

    //清除城市覆盖物
    private fun clearCityMarker() {
        hdCityMarkers.forEach {
            it.remove()
        }
        hdCityMarkers.clear()
    }

    //清除区县覆盖物
    private fun clearDistrictMarker() {
        hdDistrictMarkers.forEach {
            it.remove()
        }
        hdDistrictMarkers.clear()
    }

    //清除乡镇覆盖物
    private fun clearLastLevelMarker() {
        hdLastLevelMarkers.forEach {
            it.remove()
        }
        hdLastLevelMarkers.clear()
    }
}

/*
 * Switches between a Baidu MapView and a web map in a WebView by toggling the visibility of the
 * two views and calling JavaScript functions in the page. Points from the Baidu side are GCJ02 and
 * are converted to WGS84 before being sent as TdtLatLng JSON. getTdtLatLngInfo reverses that
 * conversion for the web map's center. zoomToHeight and toZoomLevel translate between Baidu zoom
 * levels and web camera heights through lookup tables. setTdtMapCameraHeight clamps the height to
 * between 500 and 10000000.
 */
package com.syvetro.manyouearth.utils

import android.graphics.Point
import android.view.View
import android.webkit.WebView
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.syvetro.manyouearth.entity.TdtLatLng
import com.syvetro.manyouearth.home.MapTypeChangedEvent
import com.brirarel.lib.util.postEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 天地图高度地图和百度地图缩放比例的工具类
 */
object TdtMapUtils {

    //最大高度
    private val maxHeight = 10000000
    //最小高度
    private val minHeight = 500

    /**
     * 将百度地图改为天地图
     * @param height 天地图显示的高度，默认为200
     */
    fun changeToTdt(webView: WebView, mapView: MapView, height: Int = 200) {
        // The web view is shown and its label layer is synced with the 显示地名 setting before it is
        // positioned.
        webView.visibility = View.VISIBLE
        showTdtMapPoi(webView, MapSettingUtils.getState(MapSettingUtils.显示地名))
        // The Baidu map's screen center is projected to a coordinate so the web map opens on the
        // spot that was showing; the GCJ02 point is sent as WGS84, as setTdtMapCenter sends it.
        val point = Point(mapView.width / 2, mapView.height / 2)
        val target = mapView.map.projection.fromScreenLocation(point)
        val wgs84Target = CoordinateConverterUtil.gcj02ToWgs84(target.latitude, target.longitude)
        val javascriptCode =
            "getCurrentLocation(${GsonUtils.toJson(
                TdtLatLng(
                    wgs84Target[0],
                    wgs84Target[1],
                    height.toDouble(),
                )
            )})"
        webView.evaluateJavascript(javascriptCode, null)
        // The Baidu view is hidden only after the JavaScript call has been queued.
        mapView.visibility = View.GONE
    }

    /**
     * 将天地图改为百度地图
     */
    fun changeToBaidu(webView: WebView, mapView: MapView) {
        webView.visibility = View.GONE
        mapView.visibility = View.VISIBLE
    }

    /**
     * 显示天地图POI
     */
    fun showTdtMapPoi(webView: WebView, visible: Boolean) {
        // The quotes make the layer name a JavaScript string literal inside switchLayer(...).
        val code = if (visible) "'cva'" else "'img'"
        LogUtils.dTag("showTdtMapPoi", code)
        webView.evaluateJavascript("switchLayer($code)", null)
    }


    /**
     * 设置天地图的中心点
     */
    fun setTdtMapCenter(webView: WebView, latLng: LatLng, height: Int? = 200) {
        val wgs84Latlng = CoordinateConverterUtil.gcj02ToWgs84(latLng.latitude, latLng.longitude)
        // When height is null, Gson by default leaves that field out of the JSON.
        val javascriptCode = "setCenterMap(${GsonUtils.toJson(TdtLatLng(wgs84Latlng[0], wgs84Latlng[1], height?.toDouble()))})"
        webView.evaluateJavascript(javascriptCode, null)
    }

    /**
     * 设置天地图的镜头高度
     */
    fun setTdtMapCameraHeight(webView: WebView, baiduZoomLevel: Int = 200) {
        // The default of 200 falls in zoomToHeight's 20-and-above branch, which gives 2×100=200,
        // then clamped up to 500. Zoom 12 gives 100000, which is within the bounds.
        val tdtMapHeight = zoomToHeight(baiduZoomLevel)
        val javascriptCode = "setCameraHeight(${Math.min(Math.max(tdtMapHeight, minHeight), maxHeight)})"
        webView.evaluateJavascript(javascriptCode, null)
    }

    /**
     * 切换到天地图
     * @param latLng 中心点（GCJ02坐标）
     */
    fun changeToTerrain(webView: WebView, latLng: LatLng, height: Int? = 200) {
        if (webView.visibility != View.VISIBLE) {
            webView.visibility = View.VISIBLE
        }
        setTdtMapCenter(webView, latLng, height)
        // Listeners learn of the switch only after the center call has been queued.
        postEvent(MapTypeChangedEvent())
    }


    /**
     * 设置天地图朝向
     * @param rotateCenter 目标点
     * @param value 转化后的角度
     */
    fun setTdtMapRotate(webView: WebView, rotateCenter: LatLng, value: Float) {
        val rotateLatlng = CoordinateConverterUtil.gcj02ToWgs84(rotateCenter.latitude, rotateCenter.longitude)
        // The height is fixed at 500.0, and the angle goes in as the fourth TdtLatLng value.
        webView.evaluateJavascript("orientationFollow(${GsonUtils.toJson(TdtLatLng(rotateLatlng[0], rotateLatlng[1], 500.0, value.toDouble()))})", null)
    }

    /**
     * 设置精度圈半径（目标点）
     * @param value 半径
     */
    fun setTdtMapAccuracyRadius(webView: WebView, value: Float) {
        webView.evaluateJavascript("setAccuracyRadius(${value})", null)
    }


    /**
     * 高度转换成zoom等级
     */
    fun toZoomLevel(height: Int): Int {
        // The height is divided by 100 first and the branches are tried in order. For example,
        // 150000 becomes 1500 and gives zoom 13. Negative input falls to else, which is also 13.
        return when (height / 100) {
            in 200000 until Int.MAX_VALUE -> 4
            in 125000 until 2000000 -> 5
            in 64000 until 125000 -> 7
            in 32000 until 64000 -> 8
            in 16000 until 32000 -> 9
            in 8000 until 16000 -> 10
            in 4000 until 8000 -> 11
            in 2000 until 4000 -> 12
            in 1000 until 2000 -> 13
            in 500 until 1000 -> 14
            in 250 until 500 -> 15
            in 125 until 250 -> 16
            in 50 until 125 -> 17
            in 25 until 50 -> 18
            in 10 until 25 -> 19
            in 5 until 10 -> 20
            in 0 until 5 -> 21
            else -> 13
        }
    }


    /**
     * 获取当前天地图的中心经纬度
     */
    fun getTdtLatLngInfo(webView: WebView, callback: (tdtLatLng: TdtLatLng) -> Unit) {
        // The page's result string is parsed as JSON. A parse failure is printed and the callback
        // is never called.
        webView.evaluateJavascript("getCenterLonLatAndCameraHeight()") { s ->
            LogUtils.dTag("changeToTerrain", s)
            try {
                val info = GsonUtils.fromJson(s, JsLatLngInfo::class.java)
                // The converted array holds latitude then longitude. The callback gets a fixed
                // height of 500.0, not the camera height read from the page.
                val latLng = CoordinateConverterUtil.wgs84ToGcj02(info.centerLat, info.centerLon)
                LogUtils.dTag("changeToTerrain", latLng.contentToString())
                // 回到主线程调用callback
                CoroutineScope(Dispatchers.Main).launch {
                    callback(TdtLatLng(latLng[0], latLng[1], 500.0))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun zoomToHeight(zoom: Int): Int {
        // Zoom 15 gives 200, which returns 20000. Zoom below 3 falls to else and returns 20000000.
        val height = when (zoom) {
            in 3 until 4 -> 200000
            in 4 until 5 -> 200000
            in 5 until 6 -> 125000
            in 6 until 7 -> 64000
            in 7 until 8 -> 32000
            in 8 until 9 -> 16000
            in 9 until 10 -> 8000
            in 10 until 11 -> 4000
            in 11 until 12 -> 2000
            in 12 until 13 -> 1000
            in 13 until 14 -> 500
            in 14 until 15 -> 250
            in 15 until 16 -> 200
            in 16 until 17 -> 50
            in 17 until 18 -> 25
            in 18 until 19 -> 10
            in 19 until 20 -> 5
            in 20..Int.MAX_VALUE -> 2
            else -> 200000
        }
        // Multiplying by 100 mirrors the division by 100 in toZoomLevel.
        return height * 100
    }

}

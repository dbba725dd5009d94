/*
 * Builds Baidu map overlays and moves the map camera. The marker helpers inflate
 * LayoutMarkerThemePoiBinding, set its icon and label, and snapshot the view into a
 * BitmapDescriptor. They wrap it in MarkerOptions whose extraInfo bundle carries the source
 * object, so the object can be read back from the marker. planNavigation starts an asynchronous
 * route search, driving or walking depending on distance, and hands the resulting polyline to a
 * callback. The camera helpers either animate to a new map status or jump to it, depending on
 * their animate flag.
 */
package com.syvetro.manyouearth.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.WalkingRoutePlanOption
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.baidu.platform.comapi.bmsdk.style.BmBitmapResource
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.databinding.LayoutMarkerThemePoiBinding
import com.syvetro.manyouearth.entity.FishingPoiEntity
import com.syvetro.manyouearth.theme.PoiTheme
import com.brirarel.lib.util.DimensionUtils

object MapViewUtils {

    /**
     * 获取头像位置
     */
    fun getAvatarBitmapDescriptor(onBitmapDescriptor: (BitmapDescriptor) -> Unit) {
        val bitmap = ImageUtils.getBitmap(R.mipmap.icon_map_my_location)
        // The icon side is half the dp_60 dimension, truncated to an int; for example, if dp_60
        // resolves to 181 px the icon is 90×90. The callback runs synchronously, before this
        // method returns.
        val size = (DimensionUtils.getSize(com.brirarel.lib.R.dimen.dp_60) * 0.5f).toInt()
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(ImageUtils.scale(bitmap, size, size))
        onBitmapDescriptor(bitmapDescriptor)
    }

    /**
     * 获取标记覆盖物
     */
    fun getPoiMarker(
        inflater: LayoutInflater,
        poiTheme: PoiTheme,
        poiData: PoiInfo,
        isSelected: Boolean,
        isLightMode: Boolean
    ): MarkerOptions {
        val location = poiData.location
        // The x anchor of 0.5 centres the icon horizontally on the location. The y anchor, 0.75
        // when selected and 0.588 otherwise, picks which height of the icon sits on the point, so
        // the two icon variants line up. The key "poiData" holds a PoiInfo here.
        return MarkerOptions()
            .icon(getPoiBitmapDescriptor(inflater, poiTheme, poiData.name, isSelected, isLightMode))
            .position(location)
            .anchor(0.5f, if (isSelected) 0.75f else 0.588f)
            .draggable(false)
            .extraInfo(bundleOf("poiData" to poiData))
    }


    /**
     * 获取钓点标记覆盖物
     */
    fun getWildFishingPoiMarker(
        inflater: LayoutInflater,
        fishingPoi: FishingPoiEntity,
        isSelected: Boolean,
        isLightMode: Boolean
    ): MarkerOptions {
        val location = fishingPoi.toLatLng()
        // This marker uses the same "poiData" key as getPoiMarker, but stores a FishingPoiEntity
        // under it, so code reading the bundle must check the value's type.
        return MarkerOptions()
            .position(location)
            .icon(getFishBitmapDescriptor(inflater, fishingPoi, isSelected, isLightMode))
            .position(location)
            .anchor(0.5f, if (isSelected) 0.75f else 0.588f)
            .draggable(false)
            .extraInfo(bundleOf("poiData" to fishingPoi))
    }

    /**
     * 获取自定义的资源
     */
    fun getFishBitmapDescriptor(
        inflater: LayoutInflater,
        fishingPoi: FishingPoiEntity,
        isSelected: Boolean,
        isLightMode: Boolean
    ): BitmapDescriptor {

        // A new binding is inflated on every call, and fromView snapshots it. Later changes to the
        // view do not reach the descriptor. The label is black63 in light mode and white
        // otherwise; the icon is the selected or plain wild-fish image.
        return with(LayoutMarkerThemePoiBinding.inflate(inflater)) {
            poiImageView.setImageResource(if (isSelected) R.mipmap.icon_poi_marker_wild_fish_selected else R.mipmap.icon_poi_marker_wild_fish)
            poiTextView.text = fishingPoi.name
            poiTextView.setTextColor(if (isLightMode) ColorUtils.getColor(com.brirarel.lib.R.color.black63) else Color.WHITE)
            BitmapDescriptorFactory.fromView(root)
        }
    }

    /**
     * 获取自定义的资源
     */
    fun getPoiBitmapDescriptor(
        inflater: LayoutInflater,
        poiTheme: PoiTheme,
        title: String,
        isSelected: Boolean,
        isLightMode: Boolean
    ): BitmapDescriptor {
        return with(LayoutMarkerThemePoiBinding.inflate(inflater)) {
            // The two icon ids come from poiTheme, so each theme decides its own selected and
            // unselected images. Text and colour follow the same rules as getFishBitmapDescriptor.
            poiImageView.setImageResource(if (isSelected) poiTheme.poiSelectedResId else poiTheme.poiResId)
            poiTextView.text = title
            poiTextView.setTextColor(if (isLightMode) ColorUtils.getColor(com.brirarel.lib.R.color.black63) else Color.WHITE)
            BitmapDescriptorFactory.fromView(root)
        }
    }

    /**
     * 规划路线
     */
    fun planNavigation(
        fromPoint: LatLng,
        toPoint: LatLng,
        onPlanLine: (PolylineOptions) -> Unit,
    ) {
        // A distance strictly above 500 chooses driving; 500 or less chooses walking. For example,
        // 800 plans a driving route and 300 plans a walking one.
        val distanceAbs = LocationUtil.getDistanceAbs(fromPoint, toPoint)
        // Each call makes its own RoutePlanSearch and destroys it inside the result callback, so
        // an instance serves exactly one search. The listener is attached before the search
        // starts, so the result has somewhere to go.
        val routePlanSearch = RoutePlanSearch.newInstance()
        if (distanceAbs > 500) {
            routePlanSearch.setOnGetRoutePlanResultListener(object : OnRoutePlanResultListener() {
                override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {
                    super.onGetDrivingRouteResult(result)
                    routePlanSearch.destroy()
                    // If the result is null or has no route lines, onPlanLine is never called, and
                    // the caller gets no failure signal.
                    if (result?.routeLines?.isNotEmpty() != true) {
                        return
                    }
                    val points = mutableListOf<LatLng>()
                    val options = getTrackingLineOptions()
                    points.add(fromPoint)
                    // Only the first route line is used. The polyline runs from fromPoint, through
                    // each step's waypoints in order, to toPoint; two steps with 3 and 2 waypoints
                    // give 7 points.
                    val routeLine = result.routeLines[0]
                    routeLine?.allStep?.forEach {
                        // A step with null wayPoints adds nothing, and its neighbours stay joined
                        // directly.
                        points.addAll(it.wayPoints ?: arrayListOf())
                    }
                    points.add(toPoint)
                    onPlanLine(options.points(points))
                }
            })

            val startNode = PlanNode.withLocation(fromPoint)
            val endNode = PlanNode.withLocation(toPoint)
            routePlanSearch.drivingSearch(DrivingRoutePlanOption().from(startNode).to(endNode))
        } else {
            // This walking branch mirrors the driving one: one-shot search, destroy on result,
            // first route line only, and the same point order.
            routePlanSearch.setOnGetRoutePlanResultListener(object : OnRoutePlanResultListener() {
                override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {
                    super.onGetWalkingRouteResult(result)
                    routePlanSearch.destroy()
                    val points = mutableListOf<LatLng>()
                    if (result?.routeLines?.isNotEmpty() != true) {
                        return
                    }
                    val options = getTrackingLineOptions()
                    points.add(fromPoint)
                    val routeLine = result.routeLines[0]
                    routeLine?.allStep?.forEach {
                        points.addAll(it.wayPoints ?: arrayListOf())
                    }
                    points.add(toPoint)
                    onPlanLine(options.points(points))
                }
            })
            val startNode = PlanNode.withLocation(fromPoint)
            val endNode = PlanNode.withLocation(toPoint)
            routePlanSearch.walkingSearch(WalkingRoutePlanOption().from(startNode).to(endNode))
        }
    }

    private fun getTrackingLineOptions(): PolylineOptions {
        // The route line has rounded caps, the fixed colour #FF8A8A, and a width of the dp_4
        // dimension in pixels.
        return PolylineOptions().lineCapType(PolylineOptions.LineCapType.LineCapRound)
            .color(Color.parseColor("#FF8A8A"))
            .width(DimensionUtils.getSize(com.brirarel.lib.R.dimen.dp_4))
    }

    /**
     * 获取高清地图点标记
     */
    fun getHDMapPoiMarker(
        hdMapDataBean: HDMapDataBean,
        joinCollision: Boolean = true,
        bitmap: Bitmap,
        startLevel: Int = 0,
        endLevel: Int = 0,
        pid: String? = "",
        zIndex: Int = 3,
        priority: Int = 0
    ): MarkerOptions {
        val markerOptions = MarkerOptions()
        // A level is set only when it is positive, so the default of 0 leaves the SDK's own level
        // range in place.
        if (startLevel > 0) markerOptions.startLevel(startLevel)
        if (endLevel > 0) markerOptions.endLevel(endLevel)
        markerOptions.bitmapResource(BmBitmapResource(bitmap))
            .position(hdMapDataBean.latLng)
            .draggable(false)
            .zIndex(zIndex)
            .isJoinCollision(joinCollision)
            .priority(priority)
            .extraInfo(
                bundleOf(
                    "pid" to pid,
                    "hdMapDataBean" to hdMapDataBean
                )
            )
        // The bitmap passed in is recycled once the marker is built, so the caller must not draw
        // or reuse it after this call returns.
        bitmap.recycle()
        return markerOptions
    }

    /**
     * 移动到定位
     */
    fun back2Current(bMap: BaiduMap) {
        // Fetches the current location through LocationUtil, then animates there while keeping the
        // map's present zoom.
        LocationUtil.getLocation(Utils.getApp(), {
            moveToLocation(bMap, it.getLatLng(), true, bMap.mapStatus.zoom)
        }, false)
    }

    /**
     * 移动到定位
     */
    fun moveToLocation(
        bMap: BaiduMap,
        latLng: LatLng,
        animate: Boolean = true,
        zoom: Float = bMap.mapStatus.zoom
    ) {
        // When animate is true the move animates; otherwise the map jumps at once.
        if (animate) {
            // newLatLngZoom sets the centre and the zoom together; with the default zoom argument,
            // only the centre changes.
            bMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, zoom))
        } else {
            bMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, zoom))
        }
    }

    /**
     * 移动到中心位置
     */
    fun moveToCenter(
        bMap: BaiduMap,
        latLngs: MutableList<LatLng>,
        leftRight: Int = 100,
        top: Int = DimensionUtils.getSize(com.brirarel.lib.R.dimen.dp_64) + BarUtils.getStatusBarHeight(),
        bottom: Int = 100,
        animate: Boolean = true
    ) {

        // Bounds enclose every point in latLngs. By default the top padding is dp_64 plus the
        // status bar height, so points stay below the status bar.
        val latLngBounds = LatLngBounds.Builder().include(latLngs).build()
        // Padding is passed in left, top, right, bottom order, and leftRight is used for both
        // sides. With the defaults, that is 100 on each side and 100 at the bottom.
        if (animate) {
            bMap.animateMapStatus(
                MapStatusUpdateFactory.newLatLngBounds(
                    latLngBounds,
                    leftRight,
                    top,
                    leftRight,
                    bottom
                )
            )
        } else {
            bMap.setMapStatus(
                MapStatusUpdateFactory.newLatLngBounds(
                    latLngBounds,
                    leftRight,
                    top,
                    leftRight,
                    bottom
                )
            )
        }
    }
}

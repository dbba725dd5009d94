/*
 * Runs a map measuring tool in two modes, a path distance or a polygon's area and perimeter, with
 * each point taken from the map's current center. centerPointUpdated must be fed the center as the
 * map moves; the mark button then fixes that center as a point, drawing a marker and a solid
 * segment from the previous point. Until completion a dotted line or filled polygon follows the
 * center, and the figures include it. Completing freezes the figure to the marked points only.
 * addMeasureView must run before any other call, since it creates the binding every handler uses.
 */
package com.syvetro.manyouearth.utils

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineDottedLineType
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.AreaUtil
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.databinding.LayoutMapMeasureBinding
import com.brirarel.lib.util.DimensionUtils

/**
 * 地图测量工具
 */
class HomeMeasureUtils(private val bMap: BaiduMap) : View.OnClickListener {

    /**
     * Called from the close button before release, so the host sees the close while the measure
     * state is still intact.
     */
    var onClose: (() -> Unit)? = null

    /**
     * Marked points in order; the source of truth for every figure and for which complete-button
     * state applies.
     */
    private val pointList = arrayListOf<LatLng>()
    /**
     * Solid segments, one per pair of consecutive points, so it holds one fewer entry than
     * pointList once a point exists; revoke relies on this pairing.
     */
    private val lineList = arrayListOf<Polyline>()
    /**
     * One marker per marked point, kept in the same order as pointList.
     */
    private val markerList = arrayListOf<Marker>()
    /**
     * Dotted preview line from the last point to the center; it is replaced on every redraw rather
     * than updated.
     */
    private var currentPolyline: Polyline? = null
    private var currentPolygon: Polygon? = null

    /**
     * Latest map center, stored even when nothing is redrawn so a mark always uses the newest
     * position.
     */
    private var currentPoint: LatLng? = null
    private var measureModel: MeasureModel? = null

    /**
     * Once true, previews stop including currentPoint and center moves no longer redraw; only the
     * back button (also run by release) sets it false.
     */
    private var isComplete = false

    private lateinit var mDatabind: LayoutMapMeasureBinding

    /**
     * Inflates and wires the views only on the first call, so repeated calls reuse one view tree
     * and keep its listeners.
     */
    fun addMeasureView(layoutInflater: LayoutInflater, parent: ViewGroup) {
        if (!::mDatabind.isInitialized) {
            mDatabind = LayoutMapMeasureBinding.inflate(layoutInflater)
            initView()
        }
        mDatabind.root.run {
            (this.parent as ViewGroup?)?.removeView(this)
            parent.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * 初始化控制View
     */
    private fun initView() {
        mDatabind.apply {

            // Starting state shows only the mode choice; picking a mode swaps it for the operation
            // and info panels.
            infoLayout.visibility = View.GONE
            operationLayout.visibility = View.GONE
            choiceLayout.visibility = View.VISIBLE

            distanceLayout.setOnClickListener {
                backImageView.visibility = View.VISIBLE
                measureModel = MeasureModel.距离
                choiceLayout.visibility = View.GONE
                operationLayout.visibility = View.VISIBLE
                infoLayout.visibility = View.VISIBLE
                areaTextView.visibility = View.GONE
                // Distance mode shares perimeterTextView for its figure and hides the area line.
                perimeterTextView.text = "距离：-m"

                // No points exist yet, so completing stays disabled until enough marks are placed.
                showCompleteEnable(false)
            }

            areaLayout.setOnClickListener {
                backImageView.visibility = View.VISIBLE
                measureModel = MeasureModel.面积
                choiceLayout.visibility = View.GONE
                operationLayout.visibility = View.VISIBLE
                infoLayout.visibility = View.VISIBLE
                areaTextView.visibility = View.VISIBLE
                areaTextView.text = "面积: -㎡"
                perimeterTextView.text = "周长：-m"

                showCompleteEnable(false)
            }

            closeImageView.setOnClickListener(this@HomeMeasureUtils)
            markImageView.setOnClickListener(this@HomeMeasureUtils)
            backImageView.setOnClickListener(this@HomeMeasureUtils)
            clearLayout.setOnClickListener(this@HomeMeasureUtils)
            revokeLayout.setOnClickListener(this@HomeMeasureUtils)
            locationImageView.setOnClickListener(this@HomeMeasureUtils)
            completeImageView.setOnClickListener(this@HomeMeasureUtils)
        }
    }

    /**
     * bmap中心点发生变化
     */
    fun centerPointUpdated(latLng: LatLng) {
        currentPoint = latLng
        // Without a first point there is nothing to preview against, and after completion the
        // figure must not follow the center.
        if (isComplete || pointList.isEmpty()) return
        when (measureModel) {
            MeasureModel.距离 -> {
                showDistanceView()
                calculateDistance()
            }
            MeasureModel.面积 -> {
                showAreaView()
                calculateArea()
                calculatePerimeter()
            }
            else -> {}
        }
    }

    /**
     * 销毁
     */
    fun release() {
        // Resets the same state as the back handler below; that handler also clears isComplete.
        measureModel = null
        pointList.clear()
        lineList.clear()
        markerList.clear()
        currentPolyline = null
        currentPolygon = null

        // Overlays are cleared on the map as well as in the lists so both stay in step.
        bMap.clear()
        // The next addMeasureView reuses these views, so they go back to the mode choice, as the
        // back button takes them.
        onClick(mDatabind.backImageView)
        showCompleteEnable(false)
        mDatabind.root.run {
            (parent as ViewGroup?)?.removeView(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close_imageView -> {
                onClose?.invoke()
                release()
            }
            R.id.mark_imageView -> {//标记点
                // A null center means no position has arrived yet, so nothing is marked.
                currentPoint?.let { point ->
                    val lastPoint = pointList.lastOrNull()
                    if (lastPoint != null) {
                        val distance = LocationUtil.getDistanceAbs(lastPoint, point)
                        // A point closer than 1 to the last one, as LocationUtil.getDistanceAbs
                        // measures it, is dropped; the return leaves onClick, so the button state
                        // is also left as it was.
                        if (distance < 1) {
                            return
                        }
                    }

                    pointList.add(point)
                    // The first point gets only a marker; every later point also gets a segment
                    // from its predecessor.
                    if (lastPoint != null) {
                        addLineSegment(lastPoint, point)
                    }
                    addMarkMarker(point)
                }
                showCompleteEnable()
            }
            R.id.back_imageView -> {//返回测量方式选择
                // Clearing isComplete here lets the next mode start with live previews.
                isComplete = false
                measureModel = null
                pointList.clear()
                lineList.clear()
                markerList.clear()
                currentPolyline = null
                currentPolygon = null
                bMap.clear()
                mDatabind.apply {

                    infoLayout.visibility = View.GONE
                    operationLayout.visibility = View.GONE
                    backImageView.visibility = View.GONE
                    choiceLayout.visibility = View.VISIBLE
                }
                showCompleteEnable(false)
            }
            R.id.clear_layout -> {
                pointList.clear()
                lineList.clear()
                markerList.clear()
                currentPolyline = null
                currentPolygon = null
                bMap.clear()
                // With the list now empty, these calls write the placeholder texts; measureModel
                // is kept so the same mode continues.
                when (measureModel) {
                    MeasureModel.距离 -> calculateDistance()
                    MeasureModel.面积 -> {
                        calculateArea()
                        calculatePerimeter()
                    }
                    else -> {}
                }
                showCompleteEnable(false)
            }
            R.id.revoke_layout -> {//撤销
                // Removes the newest point, segment and marker together; with a single point,
                // lineList is already empty and only the point and marker go.
                pointList.lastOrNull()?.let { pointList.remove(it) }
                lineList.lastOrNull()?.let {
                    it.remove()
                    lineList.remove(it)
                }
                markerList.lastOrNull()?.let {
                    it.remove()
                    markerList.remove(it)
                }
                when (measureModel) {
                    MeasureModel.距离 -> {
                        showDistanceView()
                        calculateDistance()
                    }
                    MeasureModel.面积 -> {
                        showAreaView()
                        calculateArea()
                        calculatePerimeter()
                    }
                    else -> {}
                }
                showCompleteEnable()
            }
            R.id.location_imageView -> {//回当前点位置
                MapViewUtils.back2Current(bMap)
            }
            R.id.complete_imageView -> {//完成
                isComplete = true
                // Hiding the operation panel leaves no way to mark, revoke or clear, so the frozen
                // figure stays as computed here.
                mDatabind.operationLayout.visibility = View.GONE
                when (measureModel) {
                    MeasureModel.距离 -> {
                        // With isComplete set, this removes the dotted preview and the figures
                        // below use only the marked points.
                        showDistanceView()
                        calculateDistance()
                    }
                    MeasureModel.面积 -> {
                        showAreaView()
                        calculateArea()
                        calculatePerimeter()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 显示操作按钮 完成按钮状态
     */
    private fun showCompleteEnable(enable: Boolean = when (measureModel) {
        MeasureModel.距离 -> pointList.size >= 2
        MeasureModel.面积 -> pointList.size > 2
        else -> false
    }) {
        mDatabind.completeImageView.isEnabled = enable
        if (enable) {
            // Tinting the drawable is how the enabled state is shown, white when enabled and grey
            // otherwise.
            mDatabind.completeImageView.drawable.setTint(Color.WHITE)
        } else {
            mDatabind.completeImageView.drawable.setTint(Color.parseColor("#999999"))
        }
    }

    /**
     * 显示距离 浮动虚线
     */
    private fun showDistanceView() {
        // The old preview is removed first in every case so at most one dotted line exists.
        currentPolyline?.remove()
        if (pointList.isEmpty()) {
            currentPolyline = null
            return
        }

        // After completion the removal above is the whole effect, leaving only the solid segments.
        if (isComplete) return

        val lineOptions = getLineOptions(true)
        lineOptions.points(listOf(pointList.last(), currentPoint))
        lineOptions.dottedLineType(PolylineDottedLineType.DOTTED_LINE_CIRCLE_RECTANGLE)

        currentPolyline = bMap.addOverlay(lineOptions) as Polyline
    }

    /**
     * 显示面积 浮动面
     */
    private fun showAreaView() {
        currentPolygon?.remove()
        currentPolyline?.remove()
        if (pointList.isEmpty()) {
            currentPolygon = null
            currentPolyline = null
            return
        }

        // From 2 points a polygon through the points and the center is drawn; distinct() drops a
        // repeat, for example a center exactly on a marked point.
        if (pointList.size >= 2) {
            val polygonOptions = getPolygonOptions()
            val tempList = arrayListOf<LatLng>()
            tempList.addAll(pointList)
            if (!isComplete) currentPoint?.let { tempList.add(it) }
            polygonOptions.points(tempList.distinct())

            currentPolygon = bMap.addOverlay(polygonOptions) as Polygon
            return
        }

        // With exactly one point there is no area yet, so a dotted line to the center is shown as
        // in distance mode.
        val lineOptions = getLineOptions(true)
        lineOptions.points(listOf(pointList.last(), currentPoint))
        lineOptions.dottedLineType(PolylineDottedLineType.DOTTED_LINE_CIRCLE_RECTANGLE)

        currentPolyline = bMap.addOverlay(lineOptions) as Polyline
    }

    /**
     * 获取面配置
     */
    private fun getPolygonOptions(): PolygonOptions {

        return PolygonOptions()
            .fillColor(Color.parseColor("#8041A4E1"))
            .stroke(Stroke(DimensionUtils.getSize(com.brirarel.lib.R.dimen.dp_2), Color.parseColor("#00F2FF")))
    }

    /**
     * 添加线段
     */
    private fun addLineSegment(lastLng: LatLng, currentLatLng: LatLng) {
        val lineOptions = getLineOptions(false)
        lineOptions.points(listOf(lastLng, currentLatLng))
        lineList.add(bMap.addOverlay(lineOptions) as Polyline)
    }

    /**
     * 添加标注
     */
    private fun addMarkMarker(currentLatLng: LatLng) {
        // Markers use zIndex 2 and lines zIndex 1, so markers draw above the segments.
        markerList.add(bMap.addOverlay(getMarkOptions(currentLatLng)) as Marker)
    }

    /**
     * 获取线配置
     */
    private fun getLineOptions(isDot: Boolean): PolylineOptions {
        return PolylineOptions()
            .lineCapType(PolylineOptions.LineCapType.LineCapRound)
            .dottedLine(isDot)
            .color(Color.parseColor("#00F2FF"))
            .width(DimensionUtils.getSize(com.brirarel.lib.R.dimen.dp_2))
            .zIndex(1)
    }

    /**
     * 获取标注配置
     */
    private fun getMarkOptions(currentLatLng: LatLng): MarkerOptions {
        return MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_measure_marker))
            .position(currentLatLng)
            .anchor(0.5f, 0.5f)
            .draggable(false)
            .zIndex(2)
    }

    /**
     * 计算面积
     */
    private fun calculateArea() {
        var areaText = "面积: -㎡"
        // Needs 2 marked points; before completion the center adds a third vertex, so 2 points and
        // a center already give a triangle.
        if (pointList.size > 1) {
            val list = arrayListOf<LatLng>()
            list.addAll(pointList)
            if (!isComplete) currentPoint?.let { list.add(it) }
            val area = AreaUtil.calculateArea(list)
            // Values above 1,000,000 ㎡ switch to k㎡, so 2,500,000 shows as "面积: 2.5k㎡" and 850.26
            // as "面积: 850.3㎡".
            areaText = if (area > 1000000) {
                "面积: ${String.format("%.1f", area / 1000000)}k㎡"
            } else {
                "面积: ${String.format("%.1f", area)}㎡"
            }
        }
        mDatabind.areaTextView.text = areaText
    }

    /**
     * 计算距离
     */
    private fun calculateDistance() {
        var perimeterText = "距离：-m"
        if (pointList.isNotEmpty()) {
            val list = arrayListOf<LatLng>()
            list.addAll(pointList)
            if (!isComplete) currentPoint?.let { list.add(it) }
            // Points A and B 30 apart with the center 12 past B give "距离：42.0m"; one point after
            // completion gives 0.0.
            val distance = String.format("%.1f", sumOfDistances(list))
            perimeterText = "距离：${distance}m"
        }
        mDatabind.perimeterTextView.text = perimeterText
    }

    /**
     * 计算周长
     */
    private fun calculatePerimeter() {
        val perimeterText: String = when {
            pointList.isEmpty() -> {
                "周长: -m"
            }
            else -> {
                val list = arrayListOf<LatLng>()
                list.addAll(pointList)
                if (!isComplete) currentPoint?.let { list.add(it) }
                // Appending the first point closes the ring, so with one point and the center 5
                // away the perimeter is 5 out and 5 back, 10.
                list.add(pointList.first())
                val perimeter = sumOfDistances(list)
                "周长: ${perimeter.toLong()}m"
            }
        }
        mDatabind.perimeterTextView.text = perimeterText
    }

    /**
     * 计算点集合依次相连的总距离
     */
    private fun sumOfDistances(list: List<LatLng>): Double {
        var perimeter = 0.0
        var point: LatLng? = null
        // Adds the gap between each point and its predecessor, so an empty or one-point list sums
        // to 0.0.
        list.forEach {
            point?.let { last -> perimeter += LocationUtil.getDistanceAbs(it, last) }
            point = it
        }
        return perimeter
    }
}

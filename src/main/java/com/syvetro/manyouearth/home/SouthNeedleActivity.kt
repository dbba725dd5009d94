/*
 * Runs the compass screen: a satellite Baidu map sits under a compass dial, and
 * CompassOrientationUtil's readings turn the dial, set the direction text and rotate the map with
 * the heading. A location fix fills the address and coordinate labels and animates the map to that
 * spot. After that, onMapStatusChange rewrites the coordinate labels from the map's centre.
 * Orientation listening follows onResume and onPause, and the map view's lifecycle calls are
 * forwarded from the activity's.
 */
package com.syvetro.manyouearth.home

import android.os.Bundle

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.syvetro.manyouearth.databinding.ActivitySouthNeedleBinding
import com.syvetro.manyouearth.utils.CompassOrientationUtil
import com.syvetro.manyouearth.utils.CompassUtils
import com.syvetro.manyouearth.utils.LocationUtil
import com.brirarel.lib.base.BaseActivity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 指南针
 */
class SouthNeedleActivity : BaseActivity<BaseViewModel, ActivitySouthNeedleBinding>(), BaiduMap.OnMapStatusChangeListener {
    /**
     * Assigned in initMap; the orientation and location callbacks use it, so initMap has to run
     * before they are set up.
     */
    private lateinit var bMap: BaiduMap
    private val orientationUtil = CompassOrientationUtil()

    override fun onBeforeInit() {
        onBeforeInit(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.backTextView.text = "指南针"

        initMap()
        //指南针
        orientationUtil.init(this) { azimuth: Float, pitch: Float, roll: Float ->
            mDatabind.degreeTextView.text = CompassUtils.getCompassDirection(azimuth)
            // The dial turns against the heading, e.g. azimuth 30 gives -30, so it counters the
            // map's rotation of +30 below.
            mDatabind.compassView.setDegree(-azimuth)
            //定位界面旋转

            bMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().rotate(azimuth).build()))
        }

        LocationUtil.getLocation(this, {
            // When assembleAddress returns null, the address label keeps its previous text.
            assembleAddress(it.province, it.city, it.district)?.run {
                mDatabind.locationTextView.text = this
            }

            mDatabind.latitudeTextView.text = "北纬 ${CompassUtils.formatLatLng(it.latitude)}"
            mDatabind.longitudeTextView.text = "东经 ${CompassUtils.formatLatLng(it.longitude)}"

            bMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(it.latitude,it.longitude), 16f))
        }, true)
    }

    /**
     * Builds the address label. A missing or empty province or city gives null. Otherwise it is
     * province plus city, e.g. "广东省" and "深圳市" give "广东省深圳市". When city contains "直辖市" or equals
     * province, it is province plus district instead, e.g. "北京市", "北京市", "朝阳区" give "北京市朝阳区", and
     * a null district adds nothing.
     */
    private fun assembleAddress(province: String?, city: String?, district: String?): String? {
        if (province.isNullOrEmpty() || city.isNullOrEmpty()) {
            return null
        }

        return if (!city.contains("直辖市") && province != city) {
            province + city
        } else {
            province + (district ?: "")
        }
    }

    private fun initMap() {
        bMap = mDatabind.needleMapView.map
        mDatabind.needleMapView.showZoomControls(false)
        // Rotate gestures are disabled, so the user cannot rotate the map against the
        // compass-driven rotation.
        bMap.uiSettings.isRotateGesturesEnabled = false
        bMap.isMyLocationEnabled = false
        bMap.showMapPoi(false)
        bMap.mapType = BaiduMap.MAP_TYPE_SATELLITE
        bMap.setOnMapStatusChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        mDatabind.needleMapView.onResume()

        // Orientation listening is registered here and unregistered in onPause.
        orientationUtil.register()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.needleMapView.onPause()

        orientationUtil.unRegister()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDatabind.needleMapView.onDestroy()
    }

    override fun onMapStatusChangeStart(status: MapStatus?) {

    }

    override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {

    }

    /**
     * Runs while the map moves, including the animated move to the location fix, so the coordinate
     * labels follow the map centre (target).
     */
    override fun onMapStatusChange(status: MapStatus?) {
        status?.run {
            this.target?.run {
                mDatabind.latitudeTextView.text = "北纬 ${CompassUtils.formatLatLng(this.latitude)}"
                mDatabind.longitudeTextView.text = "东经 ${CompassUtils.formatLatLng(this.longitude)}"
            }
        }
    }

    override fun onMapStatusChangeFinish(status: MapStatus?) {

    }
}

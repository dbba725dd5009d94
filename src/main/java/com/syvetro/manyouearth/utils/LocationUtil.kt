/*
 * Gets the device position from the Baidu location SDK after a runtime permission check, keeps the
 * latest fix in memory and its coordinates in preferences, and formats distances between points.
 * agreePrivacy must run before any location call because it gives consent and initializes the SDK.
 * getLocation may answer from the in-memory fix. Otherwise startLocation runs a continuous client
 * whose listener updates the cache, saves the coordinates and stops the client.
 */
package com.syvetro.manyouearth.utils

import android.content.Context
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.brirarel.lib.util.Permission
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.ZZPermissionUtil
import kotlin.math.abs

object LocationUtil {

    /**
     * Latest accepted fix, shared by getLocation's shortcut and the listener's near-duplicate
     * check; being an object field, it lasts only as long as the process.
     */
    private var cacheLocation: BDLocation? = null

    /**
     * 同意隐私权政策协议
     */
    fun agreePrivacy() {
        // Consent is given before initialize is called; GCJ02 matches the gcj02 requested in
        // startLocation, so fixes and the map use one coordinate system.
        SDKInitializer.setAgreePrivacy(Utils.getApp(), true);
        LocationClient.setAgreePrivacy(true);
        // 在使用SDK各组间之前初始化SDK
        SDKInitializer.initialize(Utils.getApp())
        // 百度获取火星坐标
        SDKInitializer.setCoordType(CoordType.GCJ02)
    }

    fun getLocation(context: Context, onLocation: (BDLocation) -> Unit, useCache: Boolean = false, needPoi: Boolean = false) {
        // The cached fix is used only when neither coordinate is 0.0 and no POI list is requested,
        // since it may have been fetched without POIs; every other case requests a fresh fix.
        if (useCache && cacheLocation != null) {

            if (cacheLocation!!.latitude != 0.0 && cacheLocation!!.longitude != 0.0 && !needPoi) {
                onLocation(cacheLocation!!)
                return
            }
        }

        ZZPermissionUtil.requestPermission(Permission.定位权限, callback = object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                startLocation(onLocation, useCache, needPoi)
            }

            // On denial no location is started and onLocation is never called; the dialog only
            // offers to open the app settings.
            override fun onDenied() {
                ZZDialogUtil.showMessageDialog(context, "定位提示", "当前定位服务需要授予定位权限", "前往设置", onClickEvent = {
                    PermissionUtils.launchAppDetailsSettings()
                }, cancelBtnName = "取消")
            }
        })
    }

    private fun startLocation(onLocation: (BDLocation) -> Unit, useCache: Boolean = false, needPoi: Boolean = false) {
        // Each call builds its own client and listener, and the options are applied before start.
        val locationClient = LocationClient(Utils.getApp())
        val locationOption = LocationClientOption()
        locationClient.registerLocationListener(object : BDLocationListener {

            override fun onReceiveLocation(location: BDLocation?) {
                // An error result carries placeholder coordinates, so it is neither passed on nor
                // saved; the client keeps running for a real fix.
                if (location == null || location.locType !in listOf(
                        BDLocation.TypeGpsLocation, BDLocation.TypeNetWorkLocation, BDLocation.TypeOffLineLocation)
                ) {
                    return
                }

                LogUtils.e("location: ${location.district}")

                // 与缓存位置几乎相同时只更新缓存并回调，不保存也不停止定位
                if (useCache && cacheLocation != null && !needPoi) {
                    // Example: cached latitude 30.000000 and new latitude 30.000005 differ by
                    // 0.000005, under the 0.00001 degree threshold; if longitude is also within
                    // it, this branch returns and the client keeps reporting.
                    if (abs(cacheLocation!!.latitude - location.latitude) < 0.00001 &&
                            abs(cacheLocation!!.longitude - location.longitude) < 0.00001) {
                        cacheLocation = location
                        onLocation(location)
                        return
                    }
                }

                // A fix that moved, or any valid fix when the cache is off or POIs are needed, is
                // delivered, saved and cached, and then the client stops; the listener stops it
                // nowhere else.
                onLocation(location)
                saveLocation(location)
                cacheLocation = location
                locationClient.stop()
            }

        })
        locationOption.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        locationOption.setCoorType("gcj02")
        locationOption.setIsNeedAddress(true)
        // In continuous mode callbacks repeat until stop() is called in the listener, so error
        // results and near-duplicate fixes can be skipped without ending the request.
        locationOption.isOnceLocation = false
        locationOption.setIsNeedLocationDescribe(true)
        locationOption.setIsNeedLocationPoiList(needPoi)
        locationOption.setNeedDeviceDirect(false)
        locationOption.SetIgnoreCacheException(false)
        locationOption.setOpenGnss(true)
        locationOption.setIsNeedAltitude(false) // 关闭海拔高度
        locationClient.locOption = locationOption
        locationClient.start()
    }

    private fun saveLocation(location: BDLocation) {
        SPUtils.getInstance("location").apply {
            put("lat", location.latitude.toString())
            put("lng", location.longitude.toString())
        }
    }

    private fun getSimpleLocation(): SimpleLocation? {
        val sp = SPUtils.getInstance("location")
        return try {
            SimpleLocation(sp.getString("lat").toDouble(),
                    sp.getString("lng").toDouble())
        } catch (e: Exception) {
            null
        }
    }

    fun getDistance(latLng1: LatLng?, latLng2: LatLng?): String {
        if (latLng1 == null || latLng2 == null) {
            return ""
        }

        // 计算距离
        val distance = DistanceUtil.getDistance(latLng1, latLng2)

        // Only distances strictly above 1000 m switch to whole kilometres, truncated: 1500.0 gives
        // "1km", 1000.0 gives "1000m" and 999.7 gives "999m".
        return if (distance > 1000) {
            "${(distance / 1000).toInt()}km"
        } else {
            "${distance.toInt()}m"
        }
    }

    /**
     * Same threshold with integer division: 2500 gives "2km" and 1000 gives "1000m".
     */
    fun getDistance(distanceBetween: Int): String {
        return if (distanceBetween > 1000) {
            "${distanceBetween / 1000}km"
        } else {
            "${distanceBetween}m"
        }
    }

    fun getDistance(location1: BDLocation, location2: BDLocation): Double {
        return DistanceUtil.getDistance(LatLng(location1.latitude, location1.longitude),
                LatLng(location2.latitude, location2.longitude))
    }

    fun getDistanceAbs(latLng1: LatLng, latLng2: LatLng): Double {
        // 计算距离
        return DistanceUtil.getDistance(latLng1, latLng2)
    }

    /**
     * Reads the preference copy written by saveLocation, so the value survives a restart but
     * misses near-duplicate fixes, which are never saved.
     */
    fun getCacheLocation(): LatLng? {
        val simpleLocation = getSimpleLocation()
        return if (simpleLocation != null) {
            LatLng(simpleLocation.latitude, simpleLocation.longitude)
        } else {
            null
        }
    }

    /**
     * Truncates rather than rounds. For 3.14159265 with count 6, the point is at index 1, so 8
     * characters are kept, giving "3.141592". With no point, indexOf is -1 and only the first
     * count characters are kept.
     */
    fun retainDecimal(number: Double, count: Int = 6): String {
        return number.toString().take(number.toString().indexOf(".") + count + 1)
    }

    fun retainDecimal(number: String, count: Int = 6): String {
        return number.take(number.indexOf(".") + count + 1)
    }

}

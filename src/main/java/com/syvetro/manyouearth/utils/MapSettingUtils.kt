/*
 * Holds map display toggles and map-type choices in two in-memory maps mirrored to the
 * "MapSetting" preferences. initSetting loads both maps from preferences with their defaults and
 * should run before the getters, which otherwise fall back to true and 卫星地图. Each setter updates
 * its map and writes through to preferences.
 */
package com.syvetro.manyouearth.utils

import android.content.Context
import com.blankj.utilcode.util.SPUtils

object MapSettingUtils {
    /**
     * 道路网
     */
    const val 显示路网 = "road_net"

    /**
     * 实时路况
     */
    const val 实时路况 = "realtime_traffic"

    /**
     * 地名显示
     */
    const val 显示地名 = "traffic_accident"

    /**
     * 定位误差范围显示
     */
    const val 显示定位误差范围 = "position_error"

    /**
     * 允许地图旋转
     */
    const val 允许地图旋转 = "rotate"

    /**
     * 是否显示中心十字架
     */
    const val 显示中心十字架 = "center_cross"

    /**
     * 工具地图类型
     */
    const val 工具地图类型 = "map_type_tool"

    /**
     * 罗盘地图类型
     */
    const val 罗盘地图类型 = "map_type_compass"

    /**
     * 主题地图类型
     */
    const val 主题地图类型 = "map_type_theme"

    /**
     * 标准地图
     */
    const val 标准地图 = "type_basic"

    /**
     * 卫星地图
     */
    const val 卫星地图 = "type_satellite"

    /**
     * 高清卫星地图
     */
    const val 高清卫星地图 = "type_hd_satellite"

    /**
     * 3D城市
     */
    const val 城市3D = "type_3d_city"

    /**
     * 主题详情类型
     */
    const val 主题详情类型 = "map_type_theme_detail"

    private val mapSetting: MutableMap<String, Boolean> = mutableMapOf()
    private val mapType: MutableMap<String, String> = mutableMapOf()

    /**
     * Clearing first drops values set since the last load, so memory matches what is stored.
     */
    fun initSetting() {
        mapSetting.clear()
        mapType.clear()

        val sp = getSettingPreference()
        mapSetting[显示路网] = sp.getBoolean(显示路网, true)
        mapSetting[实时路况] = sp.getBoolean(实时路况, true)
        mapSetting[显示地名] = sp.getBoolean(显示地名, true)
        mapSetting[显示定位误差范围] = sp.getBoolean(显示定位误差范围, false)
        mapSetting[允许地图旋转] = sp.getBoolean(允许地图旋转, true)
        mapSetting[显示中心十字架] = sp.getBoolean(显示中心十字架, true)

        mapType[工具地图类型] = sp.getString(工具地图类型, 卫星地图)
        mapType[罗盘地图类型] = sp.getString(罗盘地图类型, 卫星地图)
        mapType[主题地图类型] = sp.getString(主题地图类型, 卫星地图)
        mapType[主题详情类型] = sp.getString(主题详情类型, 卫星地图)
    }

    private fun getSettingPreference(): SPUtils {
        return SPUtils.getInstance("MapSetting", Context.MODE_PRIVATE)
    }

    fun getState(key: String): Boolean {
        // A missing key reads as true because null != false, and only a stored false returns
        // false; so 显示定位误差范围 reads true until initSetting loads its false default.
        return mapSetting[key] != false
    }

    fun setState(key: String, value: Boolean) {
        mapSetting[key] = value
        // The true argument makes SPUtils commit the change instead of applying it.
        getSettingPreference().put(key, value, true)
    }

    fun getMapType(key: String): String {
        // Unknown keys get the same 卫星地图 default that initSetting uses.
        return mapType[key] ?: 卫星地图
    }

    fun setMapType(key: String, value: String) {
        mapType[key] = value
        getSettingPreference().put(key, value, true)
    }

}

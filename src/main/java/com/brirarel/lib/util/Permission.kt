package com.brirarel.lib.util

import android.Manifest

/**
 * Permission groups the app asks for, each with the reason shown while asking.
 */
enum class Permission(val permission: Array<String>, val description: String) {
    定位权限(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        "用于在地图上显示您的位置、查找附近的地点"
    ),
}

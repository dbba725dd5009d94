/*
 * Holds two negative Int map style codes, -2 and -1, for callers to compare against.
 */
package com.syvetro.manyouearth.entity

/**
 * 天地图地图样式
 */
object TDTMapStyle {
    const val 影像地图:Int = -2
    const val 矢量地图:Int = -1
}

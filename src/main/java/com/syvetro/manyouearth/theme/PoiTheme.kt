/*
 * Pairs each map theme with a category string and two mipmap resource ids, one for the normal POI
 * marker and one for the selected marker; ThemeEnterPopup opens ThemeInfoActivity with four of
 * these constants.
 */
package com.syvetro.manyouearth.theme

import com.syvetro.manyouearth.R

/**
 * 地图主题，跟Poi icon 相关联
 */
enum class PoiTheme(val category: String, val poiResId: Int, val poiSelectedResId: Int) {
    野钓点("垂钓", R.mipmap.icon_poi_marker_fish, R.mipmap.icon_poi_marker_fish_selected),
    泡温泉("温泉酒店", R.mipmap.icon_poi_marker_spring, R.mipmap.icon_poi_marker_spring_selected),
    逛寺庙("寺庙", R.mipmap.icon_poi_marker_temple, R.mipmap.icon_poi_marker_temple_selected),
    看熊猫("", R.mipmap.icon_poi_marker_panda, R.mipmap.icon_poi_marker_panda_selected),
    露营地("露营地", R.mipmap.icon_poi_marker_camp, R.mipmap.icon_poi_marker_camp_selected),
    GENERAL("", 0, R.mipmap.icon_home_manual_mark),
    VR("", 0, 0),
}

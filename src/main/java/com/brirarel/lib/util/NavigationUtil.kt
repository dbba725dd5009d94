package com.brirarel.lib.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogNavigationAppPickBinding
import com.brirarel.lib.dialog.ZZBottomDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Navigation to a place in one of the map apps installed on the device.
 */
object NavigationUtil {

    private class MapApp(val name: String, val packageName: String, val uri: (String, Double, Double) -> String)

    /**
     * Baidu takes BD-09 as given; Amap and Tencent take GCJ-02, converted here.
     */
    private val mapApps = listOf(
        MapApp("百度地图", "com.baidu.BaiduMap") { name, lat, lng ->
            "baidumap://map/direction?destination=latlng:$lat,$lng|name:${Uri.encode(name)}&coord_type=bd09ll&mode=driving"
        },
        MapApp("高德地图", "com.autonavi.minimap") { name, lat, lng ->
            val (gLat, gLng) = bd09ToGcj02(lat, lng)
            "amapuri://route/plan/?dlat=$gLat&dlon=$gLng&dname=${Uri.encode(name)}&dev=0&t=0"
        },
        MapApp("腾讯地图", "com.tencent.map") { name, lat, lng ->
            val (gLat, gLng) = bd09ToGcj02(lat, lng)
            "qqmap://map/routeplan?type=drive&to=${Uri.encode(name)}&tocoord=$gLat,$gLng"
        }
    )

    /**
     * Lists the installed map apps; picking one opens its route to ([lat], [lng]). With none
     * installed a toast says so.
     */
    fun showNavigationDialog(context: Context, name: String, lat: Double, lng: Double) {
        val installed = mapApps.filter { context.packageManager.getLaunchIntentForPackage(it.packageName) != null }
        if (installed.isEmpty()) {
            ZZToast.showInfo("未安装地图应用")
            return
        }
        NavigationDialog(context, installed) { app ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(app.uri(name, lat, lng))).setPackage(app.packageName)
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.show()
    }

    private fun bd09ToGcj02(lat: Double, lng: Double): Pair<Double, Double> {
        val x = lng - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * Math.PI * 3000.0 / 180.0)
        val theta = atan2(y, x) - 0.000003 * cos(x * Math.PI * 3000.0 / 180.0)
        return Pair(z * sin(theta), z * cos(theta))
    }

    private class NavigationDialog(
        context: Context,
        private val apps: List<MapApp>,
        private val onPick: (MapApp) -> Unit
    ) : ZZBottomDialog(context, R.style.Translucent_HALF) {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val binding = DialogNavigationAppPickBinding.inflate(layoutInflater)
            setView(binding.root)
            binding.listRecyclerView.adapter =
                object : BaseQuickAdapter<MapApp, BaseViewHolder>(R.layout.item_navigation_app_option, apps.toMutableList()) {
                    override fun convert(holder: BaseViewHolder, item: MapApp) {
                        holder.setText(R.id.option_textView, item.name)
                    }
                }.apply {
                    setOnItemClickListener { _, _, position ->
                        dismiss()
                        onPick(apps[position])
                    }
                }
            binding.messageNegative.setOnClickListener { dismiss() }
        }
    }
}

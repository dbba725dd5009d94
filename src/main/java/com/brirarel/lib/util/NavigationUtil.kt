/*
 * Offers the user a bottom sheet of whichever of three known map apps are installed and, on a
 * pick, launches that app's route to the given point. Each MapApp carries a function that builds
 * its app's route uri from name, latitude and longitude. showNavigationDialog filters the list,
 * then the private dialog shows what is left and calls back with the chosen app.
 */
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

/**
 * Navigation to a place in one of the map apps installed on the device.
 */
object NavigationUtil {

    private class MapApp(val name: String, val packageName: String, val uri: (String, Double, Double) -> String)

    /**
     * The app's points are GCJ-02: Baidu is told so, Amap and Tencent take them as given.
     */
    private val mapApps = listOf(
        MapApp("百度地图", "com.baidu.BaiduMap") { name, lat, lng ->
            "baidumap://map/direction?destination=latlng:$lat,$lng|name:${Uri.encode(name)}&coord_type=gcj02&mode=driving"
        },
        MapApp("高德地图", "com.autonavi.minimap") { name, lat, lng ->
            "amapuri://route/plan/?dlat=$lat&dlon=$lng&dname=${Uri.encode(name)}&dev=0&t=0"
        },
        MapApp("腾讯地图", "com.tencent.map") { name, lat, lng ->
            "qqmap://map/routeplan?type=drive&to=${Uri.encode(name)}&tocoord=$lat,$lng"
        }
    )

    /**
     * Lists the installed map apps; picking one opens its route to ([lat], [lng]). With none
     * installed a toast says so.
     */
    fun showNavigationDialog(context: Context, name: String, lat: Double, lng: Double) {
        // An app counts as installed only when the package manager returns a launch intent for its
        // package name.
        val installed = mapApps.filter { context.packageManager.getLaunchIntentForPackage(it.packageName) != null }
        if (installed.isEmpty()) {
            ZZToast.showInfo("未安装地图应用")
            return
        }
        NavigationDialog(context, installed) { app ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(app.uri(name, lat, lng))).setPackage(app.packageName)
            // NEW_TASK is added because context need not be an Activity, and setPackage keeps the
            // view intent from going to any other app that handles the same scheme.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.show()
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
                    // position indexes apps directly, which matches because the adapter was built
                    // from a copy of the same list in the same order; the sheet is dismissed
                    // before onPick runs.
                    setOnItemClickListener { _, _, position ->
                        dismiss()
                        onPick(apps[position])
                    }
                }
            binding.messageNegative.setOnClickListener { dismiss() }
        }
    }
}

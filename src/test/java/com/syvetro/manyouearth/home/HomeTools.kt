package com.syvetro.manyouearth.home

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.ViewGroup
import apiserver.ApiServer
import com.baidu.mapapi.map.BaiduMap
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.ui.model.RechargeViewModel
import com.brirarel.lib.util.UserInfoManager
import com.syvetro.manyouearth.AppTestSupport
import com.syvetro.manyouearth.R
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen's tools for the jobs' tests: the app's own way in, a fix, the tool bars, a paid user. */
object HomeTools {

    /** Logged in, location granted with a WGS-84 fix at [lat], [lng], then the app launched to HomeActivity. */
    fun openHome(lat: Double = 30.2575, lng: Double = 120.1420): HomeActivity {
        AppTestSupport.freshServer()
        AppTestSupport.login()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            accuracy = 20f
            time = System.currentTimeMillis()
        })
        return AppTestSupport.launchTo(HomeActivity::class.java)
    }

    fun HomeActivity.tool(bar: Int, index: Int) = findViewById<ViewGroup>(bar).getChildAt(index)

    /** The overlays on [this] map, which the map stand-in keeps to itself. */
    fun BaiduMap.overlays() = BaiduMap::class.java.getDeclaredField("overlays").apply { isAccessible = true }.get(this) as List<*>

    fun HomeActivity.clickTool(bar: Int, index: Int) {
        tool(bar, index).performClick()
    }

    val TOP = R.id.top_layout
    val END = R.id.end_layout

    /** The user pays for lifetime VIP: an order, the billing side's word that it is paid, then the app's own check. */
    fun payVip() {
        val orderId = runBlocking {
            NetworkApi.service.createOrder(mapOf("goodsId" to "3", "payType" to "alipay", "price" to "398",
                "showPrice" to "398", "source" to "test", "couponIds" to "")).data["orderId"].toString()
        }
        ApiServer.markOrderPaid(orderId)
        val viewModel = RechargeViewModel()
        viewModel.checkPaid(orderId)
        AppTestSupport.idleUntil { UserInfoManager.isVip() }
    }
}

/*
 * Exercises the home map's tools end to end against the replacement server. Covered: the location
 * fix and heading, tap-to-hide bars and double-back exit, the layer dialog and its stored choices,
 * VIP-only layers, marking the centre, distance and area measuring, and the locate button. Each
 * test starts from freshServer, a cleared MapSetting store and a registered rotation sensor.
 * home() optionally grants location permission and sets a last GPS fix before logging in and
 * launching HomeActivity. Map state with no getter is read by reflection through field().
 * heading() sends rotation events, and tap() sends a touch down/up pair.
 */
package com.syvetro.manyouearth.home

import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.recyclerview.widget.RecyclerView
import android.provider.Settings
import android.widget.TextView
import apiserver.ApiServer
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.AreaUtil
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.widget.SwitchButton
import com.syvetro.manyouearth.net.AppNetworkApi
import com.syvetro.manyouearth.utils.LocationUtil
import com.syvetro.manyouearth.utils.MapSettingUtils
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapView
import com.syvetro.manyouearth.AppTestSupport
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.home.HomeTools.overlays
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class HomeMapToolsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Created with the test instance but added to the SensorManager only in setUp.
     */
    private val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)

    @Before
    fun setUp() {
        AppTestSupport.freshServer()
        // Clears the layer choices stored under MapSetting, so each test starts from the default
        // satellite map.
        SPUtils.getInstance("MapSetting").clear(true)
        shadowOf(sensorManager).addSensor(rotation)
    }

    private fun home(located: Boolean = true): HomeActivity {
        // With located false, neither the permission nor a last fix is set.
        if (located) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
                // The accuracy of 25 reappears in the VIP test as the location data's accuracy
                // once the error circle is on.
                latitude = 30.678; longitude = 104.069; accuracy = 25f; time = System.currentTimeMillis()
            })
        }
        AppTestSupport.login()
        // One idle lets posted map and location work run before the test reads the map.
        return AppTestSupport.launchTo(HomeActivity::class.java).also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun HomeActivity.map(): BaiduMap = findViewById<MapView>(R.id.home_map_view).map

    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.field(name: String): T = javaClass.getDeclaredField(name).let { it.isAccessible = true; it.get(this) as T }

    private fun heading(degrees: Double) {
        // A rotation about z carries sin and cos of half the angle, negated so the degrees read as
        // a clockwise bearing. For example, heading(90.0) sends z = sin(-45°) ≈ -0.7071 and w ≈
        // 0.7071.
        val half = Math.toRadians(-degrees) / 2
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(floatArrayOf(0f, 0f, sin(half).toFloat(), cos(half).toFloat())).build()
        )
    }

    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        // A real down/up pair rather than performClick, so the map's own tap handling sees it; the
        // up comes 50 ms after the down.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /**
     * Visibility of the four tool bars, in top, start, end, bottom order.
     */
    private fun HomeActivity.bars() = listOf(R.id.top_layout, R.id.start_layout, R.id.end_layout, R.id.bottom_layout)
        .map { findViewById<View>(it).visibility }

    /**
     * Clicks the bar's child at index, idles, and returns that child.
     */
    private fun HomeActivity.bar(id: Int, index: Int) = findViewById<ViewGroup>(id).getChildAt(index).also { it.performClick(); idle() }

    /**
     * Child 0 of the start bar opens the layer dialog.
     */
    private fun HomeActivity.layers(): ToolMapStyleDialog {
        bar(R.id.start_layout, 0)
        return ShadowDialog.getLatestDialog() as ToolMapStyleDialog
    }

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    /**
     * A choice counts as selected when the first child of its layout is selected.
     */
    private fun Dialog.selected(id: Int) = findViewById<ViewGroup>(id).getChildAt(0).isSelected

    private fun HomeActivity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun BaiduMap.moveTo(latLng: LatLng) {
        // Moves the map centre, which the mark and measure tools take as their point; zoom 16 is
        // the home map's starting zoom.
        setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 16f))
        idle()
    }

    private fun nextStarted() = shadowOf(app).nextStartedActivity

    private fun becomeVip() = runBlocking {
        val goods = NetworkApi.service.getPriceList().data.first()
        val order = NetworkApi.service.createOrder(mapOf("goodsId" to goods.id, "payType" to "alipay",
            "price" to (goods.price ?: ""), "showPrice" to goods.showPrice, "source" to "test", "couponIds" to "")).data
        // The order is marked paid on the server directly. The refreshed user is stored, so the
        // next HomeActivity launched reads the user as a VIP.
        ApiServer.markOrderPaid(order["orderId"] as String)
        UserInfoManager.saveUserInfo(NetworkApi.service.getUserInfo().data)
    }

    /**
     * Index 1 of the relative compound drawables (start, top, end, bottom) is the top icon; its
     * resource id shows the stored state.
     */
    private fun Dialog.storeIcon() = shadowOf(findViewById<TextView>(R.id.store_textView).compoundDrawablesRelative[1]).createdFromResId

    private fun bookmarked(at: LatLng) = runBlocking {
        // Asks the server whether a labelPoint bookmark exists at exactly that point.
        AppNetworkApi.service.getPoiDetail(mapOf("bookmarkType" to "labelPoint", "lat" to at.latitude, "lng" to at.longitude)).data.bookMarked
    }

    @Test
    fun theHomeMapFollowsTheFixAndHeadingATapTogglesTheBarsAndBackTwiceLeaves() {
        val home = home()
        val map = home.map()
        // The default map is satellite at zoom 16.
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.mapType)
        assertEquals(16f, map.mapStatus.zoom)
        val data = map.field<Any>("myLocationData")
        // The location dot sits exactly at the map centre, which is near the fix's latitude of
        // 30.678.
        assertEquals(map.mapStatus.target.latitude, data.field<Double>("latitude"), 1e-9)
        assertEquals(map.mapStatus.target.longitude, data.field<Double>("longitude"), 1e-9)
        assertEquals(30.678, map.mapStatus.target.latitude, 0.01)

        heading(90.0)
        assertEquals(90f, map.field<Any>("myLocationData").field<Float>("direction"), 0.1f)
        // 90.8 leaves the direction at 90 while 92 moves it, so changes of 0.8° are dropped and 2°
        // ones are applied.
        heading(90.8)
        assertEquals(90f, map.field<Any>("myLocationData").field<Float>("direction"), 0.1f)
        heading(92.0)
        assertEquals(92f, map.field<Any>("myLocationData").field<Float>("direction"), 0.1f)

        val mapView = home.findViewById<View>(R.id.home_map_view)
        // One tap hides all four bars and a second tap shows them.
        tap(mapView)
        assertEquals(List(4) { View.GONE }, home.bars())
        tap(mapView)
        assertEquals(List(4) { View.VISIBLE }, home.bars())
        // Opening and dismissing a dialog from child 4 of the end bar must not break the toggle:
        // the next tap still hides the bars.
        home.bar(R.id.end_layout, 4)
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        tap(mapView)
        assertEquals(List(4) { View.GONE }, home.bars())

        // The first back press only shows the toast.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        // A press 3 s later starts nothing, so 3 s is too long to count as the second press; the
        // third press, immediately after, leaves.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        home.onBackPressedDispatcher.onBackPressed()
        assertNull(nextStarted())
        home.onBackPressedDispatcher.onBackPressed()
        // Leaving goes through an intent with the HOME category.
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun withoutLocationPermissionThereIsNoFixAndNoArrow() {
        // Without permission, even a heading event creates no location data.
        val home = home(located = false)
        heading(90.0)
        assertNull(home.map().field<Any?>("myLocationData"))
    }

    @Test
    fun aFailedFixIsNeitherShownNorSaved() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Permission is granted but every provider is off, so no fix can arrive.
        locationManager.allProviders.forEach { shadowOf(locationManager).setProviderEnabled(it, false) }
        SPUtils.getInstance("location").clear(true)
        val home = home(located = false)
        assertNull(home.map().field<Any?>("myLocationData"))
        // Nothing has been saved under lat in the location store.
        assertEquals("", SPUtils.getInstance("location").getString("lat"))
    }

    @Test
    fun theLayerDialogAppliesItsChoicesStoresThemAndShowsThemAgain() {
        val home = home()
        val map = home.map()
        val dialog = home.layers()
        // Satellite is the default selection.
        assertTrue(dialog.selected(R.id.satellite_layout))
        dialog.click(R.id.basic_layout)
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.mapType)
        // Basic is the normal map without buildings, city 3D the normal map with buildings, and
        // satellite its own map type.
        assertFalse(map.isBuildingsEnabled)
        dialog.click(R.id.satellite_layout)
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.mapType)
        dialog.click(R.id.city_3d_layout)
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.mapType)
        assertTrue(map.isBuildingsEnabled)
        dialog.click(R.id.traffic_state)
        // After traffic_state is switched, the row holding accident_state is labelled 显示地名;
        // turning that switch off hides the POIs.
        assertEquals("显示地名", (dialog.findViewById<View>(R.id.accident_state).parent as ViewGroup).getChildAt(0).let { (it as TextView).text.toString() })
        dialog.click(R.id.accident_state)
        assertFalse(map.isTrafficEnabled)
        assertFalse(map.field<Boolean>("mapPoiShown"))
        dialog.dismiss()

        // A new HomeActivity reads the stored choices back: the same map settings and the same
        // dialog selection.
        val again = AppTestSupport.launchTo(HomeActivity::class.java).also { idle() }
        val map2 = again.map()
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map2.mapType)
        assertTrue(map2.isBuildingsEnabled)
        assertFalse(map2.isTrafficEnabled)
        assertFalse(map2.field<Boolean>("mapPoiShown"))
        val shown = again.layers()
        assertTrue(shown.selected(R.id.city_3d_layout))
        assertFalse(shown.selected(R.id.satellite_layout))
        assertFalse(shown.findViewById<SwitchButton>(R.id.traffic_state).isChecked)
        assertFalse(shown.findViewById<SwitchButton>(R.id.accident_state).isChecked)
    }

    @Test
    fun hdSatelliteAndTheAccuracyCircleAreForVipOnly() {
        val home = home()
        val dialog = home.layers()
        // For a non-VIP, both VIP choices start an activity whose from extra names the feature,
        // and change nothing else: the switch stays off, accuracy is 0 and the web view stays
        // hidden.
        dialog.click(R.id.hd_satellite_layout)
        assertEquals("超清卫星地图", nextStarted().getStringExtra("from"))
        dialog.click(R.id.error_state)
        assertEquals("打开定位误差", nextStarted().getStringExtra("from"))
        assertFalse(dialog.findViewById<SwitchButton>(R.id.error_state).isChecked)
        assertEquals(0f, home.map().field<Any>("myLocationData").field<Float>("accuracy"))
        assertEquals(View.GONE, home.findViewById<View>(R.id.home_webView).visibility)

        // becomeVip changes only the stored user, so a fresh HomeActivity is launched to pick that
        // up.
        becomeVip()
        val vip = AppTestSupport.launchTo(HomeActivity::class.java).also { idle() }
        val vipDialog = vip.layers()
        vipDialog.click(R.id.error_state)
        // Once the user is a VIP, the error circle takes the fix's 25 m accuracy.
        assertEquals(25f, vip.map().field<Any>("myLocationData").field<Float>("accuracy"))
        vipDialog.click(R.id.hd_satellite_layout)
        // HD satellite shows the web view, moves the selection off satellite, and is stored as the
        // tool map type.
        assertEquals(View.VISIBLE, vip.findViewById<View>(R.id.home_webView).visibility)
        assertTrue(vipDialog.selected(R.id.hd_satellite_layout))
        assertFalse(vipDialog.selected(R.id.satellite_layout))
        assertEquals("type_hd_satellite", MapSettingUtils.getMapType(MapSettingUtils.工具地图类型))
    }

    @Test
    fun markingTheCentreOpensItsDialogToBookmarkShareAndNavigate() {
        val home = home()
        val map = home.map()
        val centre = map.mapStatus.target
        // Child 1 of the start bar marks the centre with a single marker at exactly the map
        // target.
        home.bar(R.id.start_layout, 1)
        assertEquals(centre, map.overlays().filterIsInstance<Marker>().single().position)
        AppTestSupport.idleUntil { ShadowDialog.getLatestDialog() is HomeMarkInfoDialog }
        val dialog = ShadowDialog.getLatestDialog()
        // The expected address for the fix set in home().
        assertEquals("四川省成都市青羊区文殊院街66号", dialog.findViewById<TextView>(R.id.address_textView).text.toString())
        val coordinates = dialog.findViewById<TextView>(R.id.latLng_textView).text.toString()
        // The coordinates appear rounded by LocationUtil.retainDecimal; the message argument
        // prints the full text on failure.
        assertTrue(coordinates, coordinates.contains("经度：${LocationUtil.retainDecimal(centre.longitude)}"))
        assertTrue(coordinates, coordinates.contains("纬度：${LocationUtil.retainDecimal(centre.latitude)}"))

        val asked = System.currentTimeMillis()
        // Lets more than a second pass with the looper running before the first store tap.
        AppTestSupport.idleUntil { System.currentTimeMillis() - asked > 1000 }
        dialog.click(R.id.store_textView)
        // The first store tap bookmarks the point on the server and shows the selected icon; the
        // second removes it and restores the normal icon. Both the server and the icon are checked
        // each time.
        AppTestSupport.idleUntil { bookmarked(centre) && dialog.storeIcon() == R.mipmap.icon_home_mark_store_selected }
        dialog.click(R.id.store_textView)
        AppTestSupport.idleUntil { !bookmarked(centre) && dialog.storeIcon() == R.mipmap.icon_home_mark_store_normal }

        dialog.click(R.id.share_textView)
        // Without the sharing app installed, share only shows a toast.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        dialog.click(R.id.navigation_layout)
        assertEquals("未安装地图应用", ShadowToast.getTextOfLatestToast())
        val amap = ComponentName("com.autonavi.minimap", "com.autonavi.minimap.Main")
        // Registers a launcher activity under that package, so the navigation button finds a map
        // app and offers a list to choose from.
        shadowOf(app.packageManager).addActivityIfNotPresent(amap)
        shadowOf(app.packageManager).addIntentFilterForActivity(amap, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        dialog.click(R.id.navigation_layout)
        val apps = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(com.brirarel.lib.R.id.list_recyclerView)
        // The list is measured and laid out by hand, so its first row exists to click; a spec of 0
        // is UNSPECIFIED.
        apps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        apps.layout(0, 0, 1080, apps.measuredHeight)
        // Choosing the app starts an intent carrying the marked centre's coordinates unchanged.
        apps.getChildAt(0).performClick()
        // the map's own GCJ-02 point, as Amap takes it
        assertTrue(nextStarted().dataString!!.contains("dlat=${centre.latitude}&dlon=${centre.longitude}&"))
        dialog.click(R.id.close_imageView)
        // Closing the dialog also removes the marker.
        assertTrue(map.overlays().isEmpty())

        // a point the address lookup knows nothing of still gets its dialog, and Home's loading goes
        map.moveTo(LatLng(29.6525, 91.1721))
        home.bar(R.id.start_layout, 1)
        // Compared by identity, so a new dialog instance must appear.
        AppTestSupport.idleUntil { ShadowDialog.getLatestDialog() !== dialog }
        assertTrue(ShadowDialog.getLatestDialog() is HomeMarkInfoDialog)
        // hd_loading_layout is hidden again after the unknown point's lookup.
        assertEquals(View.GONE, home.findViewById<View>(R.id.hd_loading_layout).visibility)
    }

    @Test
    fun aBookmarkedPointShowsStoredAndTheFirstTapCancelsIt() {
        val home = home()
        val centre = home.map().mapStatus.target
        // The bookmark exists on the server before the mark is made, so the dialog must read it
        // from there.
        runBlocking {
            AppNetworkApi.service.storePoi(mapOf("address" to "文殊院", "bookmarkType" to "labelPoint",
                "lat" to centre.latitude, "lng" to centre.longitude, "name" to "文殊院"))
        }
        home.bar(R.id.start_layout, 1)
        AppTestSupport.idleUntil { ShadowDialog.getLatestDialog() is HomeMarkInfoDialog }
        val dialog = ShadowDialog.getLatestDialog()
        AppTestSupport.idleUntil { dialog.storeIcon() == R.mipmap.icon_home_mark_store_selected }
        // A single tap removes the existing bookmark.
        dialog.click(R.id.store_textView)
        AppTestSupport.idleUntil { !bookmarked(centre) }
    }

    @Test
    fun measuringADistanceUndoesClearsAndCloses() {
        val home = home()
        val map = home.map()
        home.bar(R.id.start_layout, 2)
        // Measuring hides all four bars and the POIs.
        assertEquals(List(4) { View.GONE }, home.bars())
        assertFalse(map.field<Boolean>("mapPoiShown"))
        home.click(R.id.distance_layout)
        val a = map.mapStatus.target
        // mark_imageView adds the current map centre as a point.
        home.click(R.id.mark_imageView)
        val b = LatLng(a.latitude + 0.001, a.longitude)
        map.moveTo(b)
        home.click(R.id.mark_imageView)
        // The distance text is DistanceUtil's value to one decimal; 0.001° of latitude is roughly
        // 111 m.
        assertEquals("距离：%.1fm".format(DistanceUtil.getDistance(a, b)), home.text(R.id.perimeter_textView))
        assertTrue(home.findViewById<View>(R.id.complete_imageView).isEnabled)
        // Two points enable the complete button, and each point has its own marker.
        assertEquals(2, map.overlays().filterIsInstance<Marker>().size)

        // Undo drops the last point, leaving one marker at a and one polyline; complete is
        // disabled again with a single point.
        home.click(R.id.revoke_layout)
        assertEquals(listOf(a), map.overlays().filterIsInstance<Marker>().map { it.position })
        assertEquals(1, map.overlays().filterIsInstance<Polyline>().size)
        assertFalse(home.findViewById<View>(R.id.complete_imageView).isEnabled)
        // Clear removes every overlay.
        home.click(R.id.clear_layout)
        assertTrue(map.overlays().isEmpty())

        // Closing restores the bars and POIs and removes the measuring views.
        home.click(R.id.close_imageView)
        assertEquals(List(4) { View.VISIBLE }, home.bars())
        assertNull(home.findViewById(R.id.mark_imageView))
        assertTrue(map.field<Boolean>("mapPoiShown"))
        // Measuring again starts from the choice of what to measure.
        home.bar(R.id.start_layout, 2)
        // A second measure starts at the choice layout, not at the previous mode.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.choice_layout).visibility)
    }

    @Test
    fun measuringAnAreaThenBackLeavesMeasureMode() {
        val home = home()
        val map = home.map()
        home.bar(R.id.start_layout, 2)
        home.click(R.id.area_layout)
        val a = map.mapStatus.target
        // Three corners 0.001° apart form a right triangle.
        val points = listOf(a, LatLng(a.latitude + 0.001, a.longitude), LatLng(a.latitude, a.longitude + 0.001))
        points.forEach {
            map.moveTo(it)
            home.click(R.id.mark_imageView)
        }
        home.click(R.id.complete_imageView)
        // The area text is AreaUtil's value to one decimal, in ㎡.
        assertEquals("面积: %.1f㎡".format(AreaUtil.calculateArea(points)), home.text(R.id.area_textView))

        // Back leaves measure mode the same way close does: bars and POIs return and no overlays
        // remain.
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(List(4) { View.VISIBLE }, home.bars())
        assertNull(home.findViewById(R.id.mark_imageView))
        assertTrue(map.overlays().isEmpty())
        assertTrue(map.field<Boolean>("mapPoiShown"))
    }

    @Test
    fun locateAsksForTheSettingsWithGpsOffAndMovesToTheFixWithItOn() {
        val home = home()
        val map = home.map()
        val fix = map.mapStatus.target
        // With GPS off, locate opens the GPS settings dialog; its open button dismisses it and
        // starts the location settings screen.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        home.bar(R.id.start_layout, 4)
        val dialog = ShadowDialog.getLatestDialog() as Guide2GPSSettingDialog
        dialog.click(R.id.open_textView)
        assertFalse(dialog.isShowing)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().action)

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Moves the map away from the fix and zooms out, so that locate's effect shows.
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(31.2, 121.5), 10f))
        home.bar(R.id.start_layout, 4)
        // With GPS on, locate returns to zoom 16 on the original fix.
        assertEquals(16f, map.mapStatus.zoom)
        assertEquals(fix, map.mapStatus.target)
    }
}

/*
 * Tests the themed map screen under Robolectric against a fresh server with Baidu map classes.
 * Each test stores a logged-in user, grants location permission and places a last-known GPS fix
 * near 灵隐寺, then opens a theme and checks the place list, the filters, city choice, bookmarks,
 * route drawing and map style. Helpers read list entries from the adapter's data, lay windows out
 * at 1080×1920 so RecyclerViews create rows to tap, replay started intents by hand, and read the
 * map's private overlay list by reflection. Bookmarks are checked against the server's store list.
 */
package com.syvetro.manyouearth.theme

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.Polyline
import com.brirarel.lib.base.LoadingDialog
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.syvetro.manyouearth.AppTestSupport
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.entity.FishingPoiEntity
import com.syvetro.manyouearth.entity.toPoiAddress
import com.syvetro.manyouearth.home.HomeActivity
import com.syvetro.manyouearth.net.AppNetworkApi
import com.syvetro.manyouearth.utils.LocationUtil
import com.syvetro.manyouearth.utils.MapSettingUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ThemeInfoActivityTest {

    /**
     * A getter, so every use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppTestSupport.freshServer()
        // Clears stored map settings so a style chosen in one test does not carry into the next;
        // the style test relies on the default satellite type.
        SPUtils.getInstance("MapSetting").clear(true)
        AppTestSupport.login()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // WGS-84, beside 灵隐寺 in 杭州
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.2440; longitude = 120.0965; accuracy = 10f; time = System.currentTimeMillis()
        }
        // The screen's location comes from this last-known GPS fix.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    @Test
    fun templeThemeFromHomeShowsNearbyTemplesAndAPlacesDetail() {
        val home = AppTestSupport.launchTo(HomeActivity::class.java)
        // The second bottom tab opens a popup, whose fourth entry opens the temple theme.
        home.findViewById<ViewGroup>(R.id.bottom_layout).getChildAt(1).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<ViewGroup>(R.id.enter_layout).getChildAt(3).performClick()
        val theme = Robolectric.buildActivity(ThemeInfoActivity::class.java, AppTestSupport.idleUntilStarted()).setup().get()
        AppTestSupport.idleUntil { places(theme).size == 3 }
        assertEquals(setOf("灵隐寺", "净慈寺", "法喜寺"), places(theme).map { name(it) }.toSet())

        val lingyin = places(theme).first { name(it) == "灵隐寺" } as PoiInfo
        val mapView = theme.findViewById<MapView>(R.id.theme_mapView)
        // Centres the map on 灵隐寺 at zoom 18, so a tap at the view's centre lands on its marker and
        // opens that place's detail in info_layout.
        mapView.map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(lingyin.location, 18f))
        tap(mapView)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val detail = theme.supportFragmentManager.findFragmentById(R.id.info_layout)!!.requireView()
        AppTestSupport.idleUntil { detail.findViewById<TextView>(R.id.name_textView).text == "灵隐寺" }

        detail.findViewById<View>(R.id.store_textView).performClick()
        // A bookmark toggles: the first tap adds the place to the server's store list, the second
        // removes it.
        AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertEquals(listOf("灵隐寺"), bookmarks())
        detail.findViewById<View>(R.id.store_textView).performClick()
        AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "取消收藏" }
        assertEquals(listOf<String>(), bookmarks())

        detail.findViewById<View>(R.id.navigate_textView).performClick()
        // No map app is installed under Robolectric, so navigation only shows a toast.
        assertEquals("未安装地图应用", ShadowToast.getTextOfLatestToast())

        detail.findViewById<View>(R.id.line_textView).performClick()
        AppTestSupport.idleUntil { overlays(mapView.map).any { it is Polyline } }
        // Exactly one route line is drawn, and its last point is the place's location, read from
        // Polyline's private points field.
        val route = overlays(mapView.map).filterIsInstance<Polyline>().single()
        assertEquals(lingyin.location, (Polyline::class.java.getDeclaredField("points").apply { isAccessible = true }
            .get(route) as List<*>).last())
    }

    @Test
    fun rangeFilterSearchesOnlyWithinTheChosenRadius() {
        val theme = open(PoiTheme.逛寺庙)
        AppTestSupport.idleUntil { places(theme).size == 3 }
        // A 2 km radius leaves two of the three temples, dropping 净慈寺.
        filter(theme, "范围", "2公里")
        AppTestSupport.idleUntil { places(theme).map { name(it) }.toSet() == setOf("灵隐寺", "法喜寺") }
    }

    @Test
    fun anotherCityByTypedNameThenItsDistrictNarrowTheList() {
        val theme = open(PoiTheme.逛寺庙)
        AppTestSupport.idleUntil { places(theme).size == 3 }
        // Typing 北京 and taking the first result, 北京市, swaps the list for Beijing's three temples.
        // The 西城区 district filter then leaves only 法源寺.
        chooseCity(theme, "北京", "北京市")
        AppTestSupport.idleUntil { places(theme).map { name(it) }.toSet() == setOf("雍和宫", "潭柘寺", "法源寺") }
        assertEquals("北京市", theme.findViewById<TextView>(R.id.city_textView).text)
        filter(theme, "行政区", "西城区")
        AppTestSupport.idleUntil { places(theme).map { name(it) } == listOf("法源寺") }
    }

    @Test
    fun aStoredFishingSpotIsFoundBookmarkedOnReopen() {
        var theme = open(PoiTheme.野钓点)
        AppTestSupport.idleUntil { places(theme).size == 4 }
        // server spots and searched places merge into one list, nearest first
        val here = LatLng(theme.myLocation!!.latitude, theme.myLocation!!.longitude)
        // Each distance is measured to the entry's own coordinates: location for a PoiInfo,
        // toLatLng() for a FishingPoiEntity. A sorted copy equal to the list proves nearest-first
        // order.
        val distances = places(theme).map { LocationUtil.getDistanceAbs(here, if (it is PoiInfo) it.location else (it as FishingPoiEntity).toLatLng()) }
        assertEquals(distances.sorted(), distances)
        assertEquals("西溪湿地野钓点", name(places(theme)[0]))

        var detail = openFirstRow(theme)
        detail.findViewById<View>(R.id.line_textView).performClick()
        AppTestSupport.idleUntil { overlays(theme.findViewById<MapView>(R.id.theme_mapView).map).any { it is Polyline } }
        detail.findViewById<View>(R.id.store_textView).performClick()
        AppTestSupport.idleUntil { bookmarks() == listOf("西溪湿地野钓点") }
        // A new screen is opened on the same theme. Its detail must recognise the stored spot, so
        // the first tap removes the bookmark instead of adding it.
        theme.finish()

        theme = open(PoiTheme.野钓点)
        AppTestSupport.idleUntil { places(theme).size == 4 }
        detail = openFirstRow(theme)
        detail.findViewById<View>(R.id.store_textView).performClick()
        AppTestSupport.idleUntil { bookmarks().isEmpty() }
    }

    @Test
    fun theDetailDialogsBookmarkAPlaceOrSpotAndUndoIt() {
        val theme = open(PoiTheme.野钓点)
        AppTestSupport.idleUntil { places(theme).size == 4 }
        val place = places(theme).first { it is PoiInfo } as PoiInfo
        // Shows the place dialog directly. Its label is captured first, and the test waits until
        // the label text is a different object, meaning the dialog's own bookmark lookup has
        // answered and redrawn it before the button is tapped.
        val dialog = ThemePoiDetailDialog(theme, {}).apply { show(place.toPoiAddress()) }
        val label = dialog.findViewById<TextView>(R.id.label_textView).text
        // tapped once its own bookmark lookup has answered and redrawn it
        AppTestSupport.idleUntil { dialog.findViewById<TextView>(R.id.label_textView).text !== label }
        storeThenUndo(place.name)
        val spot = places(theme).first { it is FishingPoiEntity } as FishingPoiEntity
        // The fishing-spot dialog must toggle a bookmark in the same way.
        WildFishingPoiDetailDialog(theme).show(spot)
        storeThenUndo(spot.name)
    }

    /** Taps the latest dialog's bookmark button twice: the place is bookmarked, then no longer. */
    private fun storeThenUndo(name: String) {
        val store = ShadowDialog.getLatestDialog().findViewById<View>(R.id.store_textView)
        store.performClick()
        AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertEquals(listOf(name), bookmarks())
        store.performClick()
        AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "取消收藏" }
        assertEquals(listOf<String>(), bookmarks())
    }

    @Test
    fun beforeAnyFixTheDistrictsACityAndARouteNeitherCrashNorStayLoading() {
        // Removes the last-known fix. Without a location the district list has no entries,
        // choosing 杭州 still lists seven places, and a route request must not leave a loading
        // dialog showing.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        val theme = open(PoiTheme.野钓点)
        theme.findViewById<View>(R.id.range_layout).performClick()
        pick(theme, R.id.parent_recyclerView, "行政区")
        assertEquals(0, theme.findViewById<RecyclerView>(R.id.children_recyclerView).adapter!!.itemCount)

        chooseCity(theme, "杭州", "杭州市")
        AppTestSupport.idleUntil { places(theme).size == 7 }
        openFirstRow(theme).findViewById<View>(R.id.line_textView).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getShownDialogs().any { it is LoadingDialog && it.isShowing })
    }

    @Test
    fun pandaThemeShowsTheServersPandaPlacesWithoutFilters() {
        val theme = open(PoiTheme.看熊猫)
        // The panda theme lists six places from the server, with 成都大熊猫繁育研究基地 first, and hides the
        // filter bar.
        AppTestSupport.idleUntil { places(theme).size == 6 }
        assertEquals("成都大熊猫繁育研究基地", name(places(theme)[0]))
        assertFalse(theme.findViewById<View>(R.id.filter_layout).isShown)
    }

    @Test
    fun theStyleChosenInTheLayerDialogAppliesAndOutlivesARestart() {
        val theme = open(PoiTheme.泡温泉)
        var map = theme.findViewById<MapView>(R.id.theme_mapView).map
        // With stored settings cleared, the map starts in satellite mode.
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.mapType)
        theme.findViewById<View>(R.id.style_imageView).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The basic style sets the normal map type with buildings off. The traffic switch flips
        // whatever state the map had, so the test compares with the value it read first.
        dialog.findViewById<View>(R.id.basic_layout).performClick()
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.mapType)
        assertFalse(map.isBuildingsEnabled)
        val traffic = map.isTrafficEnabled
        dialog.findViewById<View>(R.id.traffic_state).performClick()
        assertEquals(!traffic, map.isTrafficEnabled)
        dialog.dismiss()

        // Reloads the stored settings, so a newly opened screen shows the basic style chosen
        // above.
        MapSettingUtils.initSetting() // as each start of Home does
        map = open(PoiTheme.泡温泉).findViewById<MapView>(R.id.theme_mapView).map
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.mapType)
        assertFalse(map.isBuildingsEnabled)
    }

    /** Picks the first city that CityChooseActivity finds for [typed], checking it is [city], and hands it back. */
    private fun chooseCity(theme: ThemeInfoActivity, typed: String, city: String) {
        theme.findViewById<View>(R.id.city_layout).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Robolectric only records the started intent, so it is replayed to build the city
        // chooser. Its result intent is passed back through receiveResult with RESULT_OK.
        val request = shadowOf(theme).nextStartedActivityForResult.intent
        val choose = Robolectric.buildActivity(CityChooseActivity::class.java, request).setup().get()
        choose.findViewById<EditText>(R.id.search_editText).setText(typed)
        choose.findViewById<View>(R.id.search_textView).performClick()
        // The first layout creates the outer result row. The second lays out the list nested in
        // that row, whose first entry must be the expected city.
        layout(choose)
        val row = choose.findViewById<RecyclerView>(R.id.city_recyclerView).getChildAt(0)
        layout(choose)
        val cities = row.findViewById<RecyclerView>(R.id.city_recyclerView)
        assertEquals(city, cities.getChildAt(0).findViewById<TextView>(R.id.city_textView).text)
        cities.getChildAt(0).performClick()
        assertTrue(choose.isFinishing)
        shadowOf(theme).receiveResult(request, Activity.RESULT_OK, shadowOf(choose).resultIntent)
    }

    /**
     * The theme is passed as the poiTheme extra, and setup() runs the screen through to resumed.
     */
    private fun open(theme: PoiTheme): ThemeInfoActivity = Robolectric.buildActivity(
        ThemeInfoActivity::class.java, Intent(app, ThemeInfoActivity::class.java).putExtra("poiTheme", theme)
    ).setup().get()

    /**
     * Reads entries from the adapter's data rather than from views, so rows not laid out are
     * counted too. Null entries would throw.
     */
    private fun places(theme: ThemeInfoActivity): List<Any> =
        (theme.findViewById<RecyclerView>(R.id.poi_recyclerView).adapter as BaseQuickAdapter<*, *>).data.map { it!! }

    /**
     * Entries are either PoiInfo or FishingPoiEntity; anything else throws ClassCastException.
     */
    private fun name(place: Any) = if (place is PoiInfo) place.name else (place as FishingPoiEntity).name

    /**
     * Blocks on the server's store list and keeps only the names.
     */
    private fun bookmarks(): List<String> = runBlocking { AppNetworkApi.service.getStoreList().data.map { it.name } }

    /**
     * Runs pending main-looper work, then measures and lays out the whole window at 1080×1920.
     * Without this the RecyclerViews have no child views and childCount stays 0.
     */
    private fun layout(activity: Activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        activity.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
    }

    /** Opens the filter bar and picks [type], then [option], as a user taps them. */
    private fun filter(theme: ThemeInfoActivity, type: String, option: String) {
        theme.findViewById<View>(R.id.range_layout).performClick()
        pick(theme, R.id.parent_recyclerView, type)
        pick(theme, R.id.children_recyclerView, option)
    }

    /**
     * Lays out the window, then clicks the visible row whose option text equals text. first throws
     * NoSuchElementException when no laid-out row matches.
     */
    private fun pick(activity: Activity, list: Int, text: String) {
        layout(activity)
        val rv = activity.findViewById<RecyclerView>(list)
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.option_textView).text == text }.performClick()
    }

    /**
     * Taps the first row, then waits until the detail fragment shows the name of the first entry
     * in the list data.
     */
    private fun openFirstRow(theme: ThemeInfoActivity): View {
        layout(theme)
        theme.findViewById<RecyclerView>(R.id.poi_recyclerView).getChildAt(0).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val detail = theme.supportFragmentManager.findFragmentById(R.id.info_layout)!!.requireView()
        AppTestSupport.idleUntil { detail.findViewById<TextView>(R.id.name_textView).text == name(places(theme)[0]) }
        return detail
    }

    /**
     * A down and an up at the view's centre with the same timestamp, which the map treats as a
     * single tap.
     */
    private fun tap(view: View) {
        val x = view.width / 2f
        val y = view.height / 2f
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * Reads BaiduMap's private overlays field by reflection, so the test can see what the screen
     * has drawn.
     */
    @Suppress("UNCHECKED_CAST")
    private fun overlays(map: BaiduMap) =
        BaiduMap::class.java.getDeclaredField("overlays").apply { isAccessible = true }.get(map) as List<Overlay>
}

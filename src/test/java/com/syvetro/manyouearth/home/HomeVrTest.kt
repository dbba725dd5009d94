/*
 * Tests the home screen's VR mode, opened with the end-bar tool at index 4. In this mode
 * HDMapDataUtils loads the HD panorama places and the map draws them as markers, with the set
 * depending on the zoom. For a paid user, tapping a marker starts a web page for that place. An
 * unpaid user gets HDMapVipDialog before the map and again on each marker tap. Marker counts are
 * read through the overlays() reflection helper after each zoom change, and one test checks that a
 * failed data download leaves the cached file and the saved URL unchanged.
 */
package com.syvetro.manyouearth.home

import android.view.MotionEvent
import android.view.View
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.util.UserInfoManager
import com.syvetro.manyouearth.AppTestSupport
import com.syvetro.manyouearth.AppTestSupport.idleUntil
import com.syvetro.manyouearth.AppTestSupport.idleUntilStarted
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.home.HomeTools.END
import com.syvetro.manyouearth.home.HomeTools.clickTool
import com.syvetro.manyouearth.home.HomeTools.openHome
import com.syvetro.manyouearth.home.HomeTools.overlays
import com.syvetro.manyouearth.home.HomeTools.payVip
import com.syvetro.manyouearth.home.HomeTools.tool
import com.syvetro.manyouearth.utils.HDMapDataUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeVrTest {

    /**
     * Waits for the HD place data after opening, so markers and random scenes have places to use.
     */
    private fun openVrHome(): HomeActivity = openHome().also {
        idleUntil { HDMapDataUtils.getInstance().randomPlace() != null }
    }

    private fun HomeActivity.map() = findViewById<MapView>(R.id.home_map_view)

    private fun HomeActivity.awaitMarkers() {
        // The loading layout hides once the markers for the current map status are drawn, so
        // callers wait on it after every map change.
        idleUntil { findViewById<View>(R.id.hd_loading_layout).visibility == View.GONE }
    }

    /** A finger's tap just above [place], on its marker's icon (the app drops marker taps within 500 ms). */
    private fun HomeActivity.tapPlace(place: LatLng) {
        // Sleeping 600 ms is longer than the tap window, so consecutive taps within one test are
        // not dropped.
        Thread.sleep(600)
        val at = map().map.projection.toScreenLocation(place)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Both events share one point, so the map reads them as a tap rather than a drag.
            map().dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at.x.toFloat(), at.y - 8f, 0))
        }
        // Idling the main looper runs the click handling that the touch queued.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun startedUrl() = idleUntilStarted().getStringExtra("url")

    private fun HomeActivity.overlaysAt(zoom: Float): Int {
        // Centres on 30.246, 120.107 at the given zoom, then counts the overlays once loading
        // ends.
        map().map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(30.246, 120.107), zoom))
        awaitMarkers()
        return map().map.overlays().size
    }

    @Test
    fun vipOpensThePlacesShownForTheZoomAndTheRandomScene() {
        val home = openVrHome()
        payVip()
        home.clickTool(END, 4)
        home.awaitMarkers()
        // A paid user gets no VIP dialog, and the first end-bar tool appearing shows that VR mode
        // is on.
        assertTrue(ShadowDialog.getLatestDialog() !is HDMapVipDialog)
        assertEquals(View.VISIBLE, home.tool(END, 0).visibility)

        // At the starting zoom the marker at 39.911, 116.404 opens scene 4; at zoom 14 near
        // 30.246, 120.107 a different marker opens scene 2, so each zoom draws its own places.
        home.tapPlace(LatLng(39.911, 116.404))
        assertTrue(startedUrl()!!.endsWith("h5/hd_vr_4"))

        home.map().map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(30.246, 120.107), 14f))
        home.awaitMarkers()
        home.tapPlace(LatLng(30.246, 120.107))
        assertTrue(startedUrl()!!.endsWith("h5/hd_vr_2"))

        // The first end-bar tool opens a random scene, so only the URL prefix is checked.
        home.clickTool(END, 0)
        assertTrue(startedUrl()!!.contains("h5/hd_vr_"))
    }

    @Test
    fun eachZoomBandShowsItsPlacesOnceWhereverItIsReachedFrom() {
        val home = openVrHome()
        payVip()
        // The map is set to 4.5 before VR mode starts, so the later counts also cover entering VR
        // at this zoom.
        home.overlaysAt(4.5f)
        home.clickTool(END, 4)
        home.awaitMarkers()
        val provinces = home.overlaysAt(4.5f)
        val cities = home.overlaysAt(8f)
        val districts = home.overlaysAt(11f)
        // Zooms 11 and 11.5 fall in one band, as do 14 and 14.5; returning to a band from above or
        // below must give the same count, so no band's markers are left over or doubled.
        assertEquals(districts, home.overlaysAt(11.5f))
        assertEquals(provinces, home.overlaysAt(4.5f))
        assertEquals(cities, home.overlaysAt(8f))
        val towns = home.overlaysAt(14f)
        assertEquals(towns, home.overlaysAt(14.5f))
        assertEquals(cities, home.overlaysAt(8f))
        // More districts and towns than cities shows that the finer bands add places.
        assertTrue(provinces > 0 && districts > cities && towns > cities)
    }

    @Test
    fun aFailedDownloadKeepsTheCachedPlacesForTheNextTry() {
        val base = AppTestSupport.freshServer()
        // The cache starts as an empty list and the saved download URL is cleared, so only this
        // download could change either one.
        val cache = File(RuntimeEnvironment.getApplication().cacheDir, "hdMapData.json").apply { writeText("[]") }
        SPUtils.getInstance("VrData").clear(true)
        // The config points the data URL at a path the fresh server does not serve.
        UserInfoManager.saveInitConfig(mapOf("client.hd.map" to mapOf("url" to "${base}panorama/missing.json")))
        HDMapDataUtils.getInstance().init()
        // init downloads in the background, and the one-second sleep gives it time to fail.
        Thread.sleep(1000)
        assertEquals("[]", cache.readText())
        // After the failure the cache keeps its content and no download URL is saved.
        assertEquals("", SPUtils.getInstance("VrData").getString("lastDownloadUrl"))
    }

    @Test
    fun nonVipGetsTheVipDialogFirstThenTheMapAndTheDialogAgainOnAPlace() {
        val home = openVrHome()
        home.clickTool(END, 4)
        // An unpaid user gets the VIP dialog straight away, and closing it still leaves the map
        // and its markers.
        val dialog = ShadowDialog.getLatestDialog() as HDMapVipDialog
        dialog.findViewById<View>(R.id.ivClose).performClick()
        home.awaitMarkers()
        assertEquals(View.VISIBLE, home.tool(END, 0).visibility)

        home.tapPlace(LatLng(39.911, 116.404))
        val again = ShadowDialog.getLatestDialog()
        // A marker tap shows a new VIP dialog instance rather than reusing the closed one, and no
        // page is started.
        assertTrue(again is HDMapVipDialog && again !== dialog && again.isShowing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}

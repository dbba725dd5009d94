/*
 * Drives the home screen's paid tools, terrain and street view on the end tool bar, first for a
 * user who has not paid and then after payVip. An unpaid tap is expected to start the recharge
 * screen, with the tool's label in the "from" extra, and to leave both paid views hidden. For a
 * paid user, terrain swaps the native map for a web page and sends it the map's centre as
 * JavaScript. The street tool instead fills a panel from whatever the map's centre is as the map
 * moves.
 */
package com.syvetro.manyouearth.home

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.GsonUtils
import com.brirarel.lib.net.HostManager
import com.syvetro.manyouearth.AppTestSupport.idleUntil
import com.syvetro.manyouearth.AppTestSupport.idleUntilStarted
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.entity.TdtLatLng
import com.syvetro.manyouearth.home.HomeTools.END
import com.syvetro.manyouearth.home.HomeTools.clickTool
import com.syvetro.manyouearth.home.HomeTools.openHome
import com.syvetro.manyouearth.home.HomeTools.payVip
import com.syvetro.manyouearth.recharge.AppRechargeActivity
import com.syvetro.manyouearth.utils.TdtMapUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomePaidToolsTest {

    /**
     * Reads a view's visibility by id; the assertions compare it with VISIBLE or GONE, so
     * INVISIBLE would fail both.
     */
    private fun HomeActivity.visibility(id: Int) = findViewById<View>(id).visibility

    @Test
    fun terrainAndStreetViewOpenTheRechargeScreenForAnUnpaidUser() {
        val home = openHome()
        // Indexes 3 and 5 on the end bar are the terrain and street tools, each paired with the
        // label the recharge screen should receive as its source.
        listOf(3 to "地形", 5 to "街景").forEach { (index, source) ->
            home.clickTool(END, index)
            // Each tap is checked against its own started intent, so a leftover intent from the
            // first tap cannot satisfy the second check.
            val started = idleUntilStarted()
            assertEquals(AppRechargeActivity::class.java.name, started.component!!.className)
            assertEquals(source, started.getStringExtra("from"))
        }
        // The unpaid path opens the recharge screen instead of either overlay, so neither the web
        // view nor the street panel may have appeared.
        assertEquals(View.GONE, home.visibility(R.id.home_webView))
        assertEquals(View.GONE, home.visibility(R.id.street_info_layout))
    }

    @Test
    fun terrainShowsTheTerrainPageCentredOnTheMapAndASecondTapLeavesIt() {
        val home = openHome()
        // The membership must be in place before the tap, or the tap would take the recharge path
        // instead.
        payVip()
        home.clickTool(END, 3)
        val web = shadowOf(home.findViewById<WebView>(R.id.home_webView))
        assertEquals(View.VISIBLE, home.visibility(R.id.home_webView))
        assertEquals(View.GONE, home.visibility(R.id.home_map_view))
        // The page comes from the configured host, so the expected URL follows HostManager rather
        // than a fixed address.
        assertEquals("${HostManager.getHost()}tdt/index.html", web.lastLoadedUrl)
        val js = web.lastEvaluatedJavascript
        assertTrue(js, js.startsWith("setCenterMap("))
        // The script wraps a JSON object in setCenterMap(...); stripping the wrapper leaves JSON
        // that parses to TdtLatLng, here the fix 30.2575, 120.1420 at a height of 10000.
        val centre = GsonUtils.fromJson(js.removePrefix("setCenterMap(").removeSuffix(")"), TdtLatLng::class.java)
        assertEquals(30.2575, centre.lat, 1e-4)
        assertEquals(120.1420, centre.lng, 1e-4)
        assertEquals(10_000.0, centre.height!!, 0.0)
        // The first switch to the web map also shows the gesture tips dialog.
        assertTrue(ShadowDialog.getLatestDialog() is TdtGestureTipsDialog)

        // A second tap on terrain toggles back: the web view hides and the native map returns.
        home.clickTool(END, 3)
        assertEquals(View.GONE, home.visibility(R.id.home_webView))
        assertEquals(View.VISIBLE, home.visibility(R.id.home_map_view))
        // The web map opens on the map's centre, sent as WGS-84 like the fix.
        TdtMapUtils.changeToTdt(home.findViewById(R.id.home_webView), home.findViewById(R.id.home_map_view))
        // changeToTdt evaluates a getCurrentLocation(...) call, and the same unwrapping yields
        // coordinates that must still equal the fix to within 1e-4.
        val opened = web.lastEvaluatedJavascript.removePrefix("getCurrentLocation(").removeSuffix(")")
        assertEquals(30.2575, GsonUtils.fromJson(opened, TdtLatLng::class.java).lat, 1e-4)
        assertEquals(120.1420, GsonUtils.fromJson(opened, TdtLatLng::class.java).lng, 1e-4)
    }

    @Test
    fun streetPanelNamesThePanoramaNearTheCentreAndOpensIt() {
        val home = openHome()
        payVip()
        home.clickTool(END, 5)
        assertEquals(View.VISIBLE, home.visibility(R.id.street_info_layout))
        val name = home.findViewById<TextView>(R.id.street_name_textView)
        // The street name is filled in after the panel opens, so the test waits for any text
        // before it moves the map.
        idleUntil { name.text.isNotEmpty() }

        val map = home.findViewById<MapView>(R.id.home_map_view).map
        // Centring on 31.5, 121.0 at zoom 16 should find no panorama, so the panel shows its
        // empty-area text; only the map status changes, with no tap.
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(31.5, 121.0), 16f))
        idleUntil { name.text.toString() == "此区域暂无街景" }
        // Moving back near the fix finds the named street again.
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(30.257, 120.1465), 16f))
        idleUntil { name.text.toString() == "北山街" }

        // Tapping the cover starts a page whose title is the street name and whose url carries
        // that panorama's pid.
        home.findViewById<View>(R.id.street_cover_imageView).performClick()
        val started = idleUntilStarted()
        assertEquals("北山街", started.getStringExtra("title"))
        assertTrue(started.getStringExtra("url")!!.contains("pid=0900220012190217151434456AB"))
    }
}

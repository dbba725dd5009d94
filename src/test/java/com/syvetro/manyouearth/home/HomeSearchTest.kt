/*
 * Exercises the search screen: typing a keyword, tapping search, picking a result and handing it
 * back to the home screen. Results come from the test server. A pick is returned as the activity
 * result and is also saved by HistorySearchUtils, whose entries the search screen lists when it
 * opens. The tests cover a pick that moves the map and opens the mark dialog, a fix outside any
 * known city, the order and clearing of history, and VR mode's search over HD places.
 */
package com.syvetro.manyouearth.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MapView
import com.syvetro.manyouearth.AppTestSupport.idleUntil
import com.syvetro.manyouearth.AppTestSupport.idleUntilStarted
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.home.HomeTools.END
import com.syvetro.manyouearth.home.HomeTools.TOP
import com.syvetro.manyouearth.home.HomeTools.clickTool
import com.syvetro.manyouearth.home.HomeTools.openHome
import com.syvetro.manyouearth.home.HomeTools.tool
import com.syvetro.manyouearth.theme.PoiTheme
import com.syvetro.manyouearth.utils.HDMapDataUtils
import com.syvetro.manyouearth.utils.HistorySearchUtils
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {

    @Before
    fun setUp() {
        // History is kept outside the activities, so each test clears it first; otherwise earlier
        // picks would show up in the list and in getHistoryList.
        HistorySearchUtils.clear()
    }

    private fun SearchActivity.list() = findViewById<RecyclerView>(R.id.search_recyclerView)

    /**
     * Sets the keyword, taps the search button and idles until found holds; by default that means
     * the adapter holds any item.
     */
    private fun SearchActivity.search(keyword: String, found: () -> Boolean = { searchAdapter.data.isNotEmpty() }) {
        findViewById<TextView>(R.id.search_editText).text = keyword
        findViewById<TextView>(R.id.search_textView).performClick()
        idleUntil(found)
    }

    /**
     * Robolectric gives the list no size until it is measured and laid out, and
     * findViewHolderForAdapterPosition returns null for rows that have not been laid out, so a 480
     * by 800 layout comes first.
     */
    private fun SearchActivity.pick(position: Int) {
        list().measure(0, 0)
        list().layout(0, 0, 480, 800)
        list().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Opens the search screen directly with the general POI theme, without going through the home
     * screen's tool.
     */
    private fun openSearch() = Robolectric.buildActivity(SearchActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
        SearchActivity::class.java).putExtra("searchTheme", PoiTheme.GENERAL)).setup().get()

    private fun SearchActivity.names() = searchAdapter.data.map { it.name }

    @Test
    fun searchReturnsThePickedPlaceToTheMapWithItsMarkDialog() {
        val home = openHome()
        // The first top-bar tool starts the search screen, and its intent is reused so the search
        // activity gets the same extras.
        home.clickTool(TOP, 0)
        val started = idleUntilStarted()
        val search = Robolectric.buildActivity(SearchActivity::class.java, started).setup().get()
        search.search("净慈寺")
        assertEquals("净慈寺", search.searchAdapter.data[0].name)
        search.pick(0)

        // The result is handed to the home activity by hand, because activities built separately
        // under Robolectric do not pass results to each other.
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, shadowOf(search).resultIntent)
        idleUntil { ShadowDialog.getLatestDialog() is HomeMarkInfoDialog }
        // The map target is read only after the mark dialog appears, once the result has been
        // applied.
        val target = home.findViewById<MapView>(R.id.home_map_view).map.mapStatus.target
        assertEquals(30.2310, target.latitude, 1e-4)
        assertEquals(120.1480, target.longitude, 1e-4)
        // single() also asserts that the pick saved exactly one entry.
        assertEquals("净慈寺", HistorySearchUtils.getHistoryList().single().name)
    }

    @Test
    fun aFixOutsideAnyKnownCitySearchesEverywhere() {
        // A fix at 25.0, 125.0 lies outside any city the app knows, yet the keyword alone still
        // finds the place.
        openHome(25.0, 125.0)
        val search = openSearch()
        search.search("净慈寺")
        assertEquals(listOf("净慈寺"), search.names())
    }

    @Test
    fun aPlacePickedAgainMovesToTheHistoryHeadAndHistoryIsClearedOnlyAfterConfirmation() {
        openHome()
        // Three picks, with the first place picked again last; history keeps one entry per place,
        // newest first, so two names remain.
        listOf("净慈寺", "灵隐寺", "净慈寺").forEach { openSearch().apply { search(it); pick(0) } }
        val search = openSearch()
        assertEquals(listOf("净慈寺", "灵隐寺"), search.names())

        search.findViewById<View>(R.id.clear_textView).performClick()
        // The negative button must leave both entries stored; only the positive button empties
        // both the stored list and the shown list.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_negative).performClick()
        assertEquals(2, HistorySearchUtils.getHistoryList().size)
        search.findViewById<View>(R.id.clear_textView).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_positive).performClick()
        assertEquals(emptyList<String>(), search.names())
        assertEquals(0, HistorySearchUtils.getHistoryList().size)
    }

    @Test
    fun vrSearchFindsTheHdPlaceByItsKeywordAndFitsTheMapToTheHdPlaces() {
        val home = openHome()
        // The HD place data must be loaded before the VR tool is opened.
        idleUntil { HDMapDataUtils.getInstance().randomPlace() != null }
        home.clickTool(END, 4)
        // This closes the dialog that the VR tool shows; the first end-bar tool becoming visible
        // marks VR mode as on.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivClose).performClick()
        idleUntil { home.tool(END, 0).visibility == View.VISIBLE }
        home.clickTool(TOP, 0)
        val started = idleUntilStarted()
        val search = Robolectric.buildActivity(SearchActivity::class.java, started).setup().get()
        // HD-place results carry an empty address, so waiting for one tells them apart from
        // ordinary results, which the default check would not.
        search.search("灵隐寺") { search.searchAdapter.data.firstOrNull()?.address == "" }
        assertEquals("灵隐寺", search.names()[0])
        assertEquals(30.246, search.searchAdapter.data[0].location.latitude, 1e-6)
        search.pick(0)

        shadowOf(home).receiveResult(started, Activity.RESULT_OK, shadowOf(search).resultIntent)
        val map = home.findViewById<MapView>(R.id.home_map_view).map
        // the fit takes the 25 nearest HD places, here all 13: centred between Paris and Mount Fuji
        idleUntil { abs(map.mapStatus.target.longitude - 70.5110) < 1e-3 }
    }
}

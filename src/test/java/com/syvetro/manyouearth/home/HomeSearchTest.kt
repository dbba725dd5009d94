package com.syvetro.manyouearth.home

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MapView
import com.syvetro.manyouearth.AppTestSupport.idleUntil
import com.syvetro.manyouearth.AppTestSupport.idleUntilStarted
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.home.HomeTools.TOP
import com.syvetro.manyouearth.home.HomeTools.clickTool
import com.syvetro.manyouearth.home.HomeTools.openHome
import com.syvetro.manyouearth.utils.HistorySearchUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {

    @Before
    fun setUp() {
        HistorySearchUtils.clear()
    }

    private fun SearchActivity.list() = findViewById<RecyclerView>(R.id.search_recyclerView)

    private fun SearchActivity.names() = (0 until searchAdapter.itemCount - searchAdapter.footerLayoutCount)
        .mapNotNull { searchAdapter.data.getOrNull(it)?.name }

    private fun SearchActivity.search(keyword: String) {
        findViewById<TextView>(R.id.search_editText).text = keyword
        findViewById<TextView>(R.id.search_textView).performClick()
        idleUntil { searchAdapter.data.isNotEmpty() }
    }

    private fun SearchActivity.pick(position: Int) {
        list().measure(0, 0)
        list().layout(0, 0, 480, 800)
        list().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun searchReturnsThePickedPlaceToTheMapWithItsMarkDialog() {
        val home = openHome()
        home.clickTool(TOP, 0)
        val started = idleUntilStarted()
        val search = Robolectric.buildActivity(SearchActivity::class.java, started).setup().get()
        search.search("净慈寺")
        assertEquals("净慈寺", search.searchAdapter.data[0].name)
        search.pick(0)

        shadowOf(home).receiveResult(started, Activity.RESULT_OK, shadowOf(search).resultIntent)
        idleUntil { ShadowDialog.getLatestDialog() is HomeMarkInfoDialog }
        val target = home.findViewById<MapView>(R.id.home_map_view).map.mapStatus.target
        assertEquals(30.2310, target.latitude, 1e-4)
        assertEquals(120.1480, target.longitude, 1e-4)
        assertEquals("净慈寺", HistorySearchUtils.getHistoryList().single().name)
    }
}

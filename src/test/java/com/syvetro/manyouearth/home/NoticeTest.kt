/*
 * Checks the home screen's notice features against the test server: the unread dot, the popup from
 * the second top-bar tool, and the full notice list screen. Opening the popup hides the dot and
 * marks the notices read on the server, which the test reads back through AppNetworkApi. In the
 * full list, the first entry starts nothing and the second opens a web page. setUp gives each test
 * a fresh server and a login before any activity is launched.
 */
package com.syvetro.manyouearth.home

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.brirarel.lib.ui.AppWebActivity
import com.syvetro.manyouearth.AppTestSupport
import com.syvetro.manyouearth.AppTestSupport.idleUntil
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.net.AppNetworkApi
import com.syvetro.manyouearth.start.StartActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticeTest {

    @Before
    fun setUp() {
        AppTestSupport.freshServer()
        AppTestSupport.login()
    }

    /**
     * Reads each shown row's content text, trimmed; only rows laid out as children are counted.
     */
    private fun RecyclerView.texts() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.content_textView).text.trim().toString() }

    @Test
    fun popupShowsTheTwoNewestMarksAllReadAndOpensTheList() {
        val home = AppTestSupport.launchTo(HomeActivity::class.java)
        // The dot appears once the notice status request reports unread notices.
        idleUntil { home.mDatabind.newNoticeView.visibility == View.VISIBLE }

        home.mDatabind.topLayout.getChildAt(1).performClick()
        val root = (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as PopupWindow).contentView
        val list = root.findViewById<RecyclerView>(R.id.notice_recyclerView)
        // The popup lists two rows, the two newest, in the asserted order.
        idleUntil { list.childCount == 2 }
        assertEquals(listOf("在主题中查看附近的野钓点。", "新增杭州、成都等地的高清全景。"), list.texts())
        assertEquals(View.GONE, home.mDatabind.newNoticeView.visibility)
        // Polls the server's notice status until its data is true, showing that the popup's read
        // marking reached the server.
        idleUntil { runBlocking { AppNetworkApi.service.getNoticeStatus().data } }

        root.findViewById<View>(R.id.watch_all_textView).performClick()
        // The list activity is built from the intent started by the popup's watch-all button.
        val notices = Robolectric.buildActivity(NoticeListActivity::class.java, AppTestSupport.idleUntilStarted()).setup().get()
        val all = notices.mDatabind.listLayout.listRecyclerView
        idleUntil { all.childCount == 3 }
        all.getChildAt(0).performClick()
        // The first entry starts no activity, while the second opens the shared web activity at
        // the server's notice page.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        all.getChildAt(1).performClick()
        val web = AppTestSupport.idleUntilStarted()
        assertEquals(AppWebActivity::class.java.name, web.component?.className)
        assertEquals(ApiServer.start() + "h5/notice_panorama", web.getStringExtra("url"))
    }

    @Test
    fun unreadDotFollowsTheServerOnEachResume() {
        // Launching StartActivity with the launcher intent lets the app route to HomeActivity on
        // its own, and the controller is kept to drive that activity's lifecycle.
        Robolectric.buildActivity(StartActivity::class.java, AppTestSupport.launcherIntent()).setup()
        val controller = Robolectric.buildActivity(HomeActivity::class.java, AppTestSupport.idleUntilStarted()).setup()
        val dot = controller.get().mDatabind.newNoticeView
        idleUntil { dot.visibility == View.VISIBLE }

        // The notices are marked read on the server directly, not through the UI, so only the
        // refresh on resume can hide the dot.
        runBlocking { AppNetworkApi.service.readNotice() }
        // Pausing and resuming makes the home screen ask the server again.
        controller.pause().resume()
        idleUntil { dot.visibility == View.GONE }
    }
}

/*
 * Follows the billion-pixel screens from the home screen against the replacement server, each test
 * starting from freshServer. A VIP user reaches the full grid directly, and a grid tap opens a web
 * page. A non-VIP first sees a VIP dialog, then a shorter grid whose images reopen that dialog and
 * whose footer opens recharge. The search screen filters by typed text and jumps by letter. Each
 * next screen is built from the intent the previous one started.
 */
package com.syvetro.manyouearth.billion

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.util.DimensionUtils
import com.syvetro.manyouearth.AppTestSupport
import com.syvetro.manyouearth.AppTestSupport.idleUntil
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.home.HomeActivity
import com.syvetro.manyouearth.home.loginVip
import com.syvetro.manyouearth.home.nextStarted
import com.syvetro.manyouearth.recharge.AppRechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BillionTest {

    @Before
    fun setUp() {
        // Resets the server data and clears stored preferences, so login state from another test
        // cannot leak in.
        AppTestSupport.freshServer()
    }

    /** Taps the home screen's billion-pixel button (bottom bar, child 2). */
    private fun tapBillionOnHome() =
        AppTestSupport.launchTo(HomeActivity::class.java).mDatabind.bottomLayout.getChildAt(2).performClick()

    /**
     * Builds BillionActivity from the intent that the last tap started, waiting for it; call this
     * only after tapBillionOnHome.
     */
    private fun openBillion(): BillionActivity =
        Robolectric.buildActivity(BillionActivity::class.java, AppTestSupport.idleUntilStarted()).setup().get()

    /**
     * Waits until the adapter holds exactly count items and at least one row is laid out, then
     * returns the view so calls can chain.
     */
    private fun RecyclerView.loaded(count: Int): RecyclerView = apply { idleUntil { adapter?.itemCount == count && childCount > 0 } }

    @Test
    fun vipUserGetsTheWholeGridAndATapOpensTheVrPage() {
        loginVip()
        tapBillionOnHome()
        val billion = openBillion()
        // The VIP grid holds 23 entries, against 21 for a non-VIP in the next test.
        val grid = billion.mDatabind.billionRecyclerView.loaded(23)
        billion.mDatabind.searchLayout.performClick()
        // The search bar starts BillionSearchActivity.
        assertEquals(BillionSearchActivity::class.java.name, nextStarted())

        grid.getChildAt(0).performClick()
        val web = AppTestSupport.idleUntilStarted()
        assertEquals(AppWebActivity::class.java.name, web.component?.className)
        // The first item's page is the base URL from ApiServer.start() followed by
        // h5/billion_vr_1.
        assertEquals(ApiServer.start() + "h5/billion_vr_1", web.getStringExtra("url"))
    }

    @Test
    fun nonVipUserGetsTheDialogThenTwentyImagesAndAnUnlockFooter() {
        AppTestSupport.login()
        tapBillionOnHome()
        // Closing the VIP dialog still leads on to the billion screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivClose).performClick()
        // 21 entries: twenty images and the unlock footer.
        val grid = openBillion().mDatabind.billionRecyclerView.loaded(21)

        grid.getChildAt(0).performClick()
        // For a non-VIP an image tap shows the VIP dialog and starts no activity.
        assertTrue(ShadowDialog.getLatestDialog() is BillionPxVipDialog)
        assertNull(nextStarted())
        // Position 20 is the footer; it is scrolled into view first because only laid-out rows
        // have view holders.
        grid.scrollToPosition(20)
        idleUntil { grid.findViewHolderForAdapterPosition(20) != null }
        (grid.findViewHolderForAdapterPosition(20)!!.itemView as ViewGroup).getChildAt(0).performClick()
        assertEquals(AppRechargeActivity::class.java.name, nextStarted())
    }

    @Test
    fun vipDialogButtonOpensRechargeWithoutItsCallback() {
        AppTestSupport.login()
        tapBillionOnHome()
        // The dialog's VIP button opens recharge without going through the billion screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnToVip).performClick()

        assertEquals(AppRechargeActivity::class.java.name, nextStarted())
        // A second nextStarted is null, so the button started exactly one activity.
        assertNull(nextStarted())
    }

    @Test
    fun searchFiltersByTypedTextAndJumpsByTheCityLetter() {
        val search = Robolectric.buildActivity(BillionSearchActivity::class.java).setup().get()
        // The grouped list shows 18 rows before any text is typed.
        val list = search.mDatabind.searchRecyclerView.loaded(18)

        // Taking dp_13 as one letter's row, y = 2.5 rows touches the middle of the third letter.
        // The list then scrolls so that position 5, the D header, is first.
        val letterRow = DimensionUtils.getSize(com.brirarel.lib.R.dimen.dp_13)
        val move = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 5f, letterRow * 2.5f, 0)
        search.mDatabind.pinyinLetterView.dispatchTouchEvent(move)
        idleUntil { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 5 }
        assertEquals("D", (list.getChildAt(0) as TextView).text)

        search.mDatabind.searchEditText.setText("成都")
        // Typing 成都 swaps in a BillionAdapter holding three matches.
        list.loaded(3)
        assertTrue(list.adapter is BillionAdapter)
        search.mDatabind.searchEditText.setText("")
        // Clearing the text restores the grouped BillionSearchAdapter.
        assertTrue(list.adapter is BillionSearchAdapter)
        // the grouped list is back in one column: each row below the one before
        idleUntil { list.childCount > 1 && list.getChildAt(1).top >= list.getChildAt(0).bottom }
    }
}

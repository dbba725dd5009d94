/*
 * Drives the recharge screen end to end under Robolectric against a fresh local API server. Each
 * test reaches the screen through the app's own navigation, waits for the three price rows, then
 * taps, presses back and checks the dialogs, toasts, the order held in the view model and what the
 * server reports. The coupon receipt lives in static state on AppRechargeViewModel: setUp clears
 * it, and a test that wants a received coupon must call saveReceive before the screen opens.
 */
package com.syvetro.manyouearth.recharge

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.util.UserInfoManager
import com.syvetro.manyouearth.AppTestSupport.freshServer
import com.syvetro.manyouearth.AppTestSupport.idleUntil
import com.syvetro.manyouearth.AppTestSupport.idleUntilStarted
import com.syvetro.manyouearth.AppTestSupport.launchTo
import com.syvetro.manyouearth.AppTestSupport.login
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.home.HomeActivity
import com.syvetro.manyouearth.start.SplashActivity
import com.syvetro.manyouearth.user.click
import com.syvetro.manyouearth.user.follow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppRechargeActivityTest {

    @Before
    fun setUp() {
        freshServer()
        // Clears any coupon receipt left by an earlier test, so the coupon dialog and the discount
        // depend only on what the current test sets.
        AppRechargeViewModel.clearReceive()
    }

    private fun waitForPrices(recharge: AppRechargeActivity) {
        // Waits until the price list has made three rows, then runs a further 200 ms of
        // main-looper time so work the screen posts after the list fills has run before any text
        // is read.
        idleUntil { recharge.findViewById<RecyclerView>(R.id.price_recyclerView).childCount == 3 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /**
     * Reads the pay button's label, which carries both the price and the chosen plan, e.g. "¥198
     * 立即开通年度会员".
     */
    private fun payText(recharge: AppRechargeActivity) = recharge.findViewById<TextView>(R.id.pay_textView).text.toString()

    /** Opens the recharge screen through a pay check: the fishing spots of Home's end bar. */
    private fun openFromPayCheck(): AppRechargeActivity {
        login()
        val home = launchTo(HomeActivity::class.java)
        home.findViewById<ViewGroup>(R.id.end_layout).getChildAt(2).performClick()
        return follow(AppRechargeActivity::class.java).also { waitForPrices(it) }
    }

    @Test
    fun fromTheGuidePayingLeavesTheUserUnpaidAndBackEndsAtHome() {
        login(guided = false)
        // With guided = false the guide screen opens first, and its next button leads to the
        // recharge screen.
        launchTo(SplashActivity::class.java).findViewById<View>(R.id.next_textView).performClick()
        val recharge = follow(AppRechargeActivity::class.java)
        waitForPrices(recharge)
        // With no coupon received, the default plan is the yearly one at full price, 198.
        assertEquals("¥198 立即开通年度会员", payText(recharge))
        val coupon = ShadowDialog.getLatestDialog()
        assertTrue(coupon is RechargeCouponDialog && coupon.isShowing)
        coupon.dismiss()

        val agreement = recharge.findViewById<TextView>(R.id.vip_agreement_textView)
        (agreement.text as Spanned).getSpans(0, agreement.length(), ClickableSpan::class.java)[0].onClick(agreement)
        val web = idleUntilStarted()
        assertEquals(AppWebActivity::class.java.name, web.component?.className)
        assertTrue(web.getStringExtra("url")!!.endsWith("agreement_vip"))

        recharge.findViewById<View>(R.id.pay_textView).performClick()
        // The test server never completes a payment, so the screen shows 支付未完成 and the order stays
        // unpaid, both in the view model and on the server, and the user keeps vipLevel 0.
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        val order = recharge.mViewModel.orderResult.value!!
        assertEquals(listOf("2", 198.0, false), listOf(order["goodsId"], order["amount"], order["paid"]))
        assertEquals(false, runBlocking { NetworkApi.service.getOrderStatus(order["orderId"].toString()) }.data["paid"])
        assertFalse(UserInfoManager.isVip())
        assertEquals(0, runBlocking { NetworkApi.service.getUserInfo() }.data.vipLevel)

        // The first back press shows the same coupon dialog instance again instead of leaving.
        // Only after it is dismissed does a second press reach the leave dialog, whose refuse
        // button ends at Home and finishes the screen.
        recharge.onBackPressedDispatcher.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() === coupon && coupon.isShowing)
        coupon.dismiss()
        recharge.onBackPressedDispatcher.onBackPressed()
        val leave = ShadowDialog.getLatestDialog()
        assertTrue(leave is WithoutCouponBackDialog)
        leave.click(R.id.refuse_view)
        follow(HomeActivity::class.java)
        assertTrue(recharge.isFinishing)
    }

    @Test
    fun aCouponReceivedWithinADayTakes80OffOnlyTheGoodsItNamesAndItsCountdownEndsWithTheScreen() {
        // Stores a coupon receipt before the screen opens, so no coupon dialog appears and the
        // coupon checkbox starts out checked.
        AppRechargeViewModel.saveReceive()
        val recharge = openFromPayCheck()
        assertFalse(ShadowDialog.getLatestDialog() is RechargeCouponDialog)
        val useCoupon = recharge.findViewById<CheckBox>(R.id.use_coupon_checkBox)
        assertTrue(useCoupon.isChecked && useCoupon.visibility == View.VISIBLE)
        // The coupon takes 80 off the yearly plan: 198 − 80 = 118, and the order is created with
        // that amount.
        assertEquals("¥118 立即开通年度会员", payText(recharge))
        recharge.findViewById<View>(R.id.pay_textView).performClick()
        idleUntil { recharge.mViewModel.orderResult.value != null }
        assertEquals(118.0, recharge.mViewModel.orderResult.value!!["amount"])

        // The first price row is the monthly plan at 38. The coupon does not apply to it, so its
        // checkbox turns INVISIBLE and the full price stays.
        recharge.findViewById<RecyclerView>(R.id.price_recyclerView).getChildAt(0).performClick()
        assertEquals(View.INVISIBLE, useCoupon.visibility)
        assertEquals("¥38 立即开通月度会员", payText(recharge))

        // Waits for the coupon countdown to reach its 即将失效 wording, then recreates the screen. The
        // old checkbox is blanked, and after 700 ms of real time plus a looper idle it must still
        // be blank; a countdown still running for the old screen would have written to it again.
        idleUntil { useCoupon.text.contains("即将失效") }
        recharge.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        useCoupon.text = ""
        Thread.sleep(700)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", useCoupon.text.toString())
    }

    @Test
    fun withoutACouponInTheConfigBackGoesStraightToTheLeaveDialog() {
        // Without client.coupon.tips in the server config no coupon dialog appears. The first back
        // press goes straight to the leave dialog, and a second press finishes the screen without
        // starting any other activity.
        ApiServer.config.remove("client.coupon.tips")
        val recharge = openFromPayCheck()
        assertFalse(ShadowDialog.getLatestDialog() is RechargeCouponDialog)

        recharge.onBackPressedDispatcher.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is WithoutCouponBackDialog)
        recharge.onBackPressedDispatcher.onBackPressed()
        assertTrue(recharge.isFinishing)
        assertEquals(null, shadowOf(recharge).nextStartedActivity)
    }
}

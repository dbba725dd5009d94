/*
 * Checks that the SDK reporting a payment as done does not make the user a member unless the
 * server holds the order as paid. setUp points HostManager at the replacement server, resets its
 * data, and stores a token and user from an SMS login, so createOrder runs as a logged-in user.
 * The test makes PayTask answer paid, creates an order, waits for the incomplete-payment toast,
 * then checks the screen, the stored user and the server's level. tearDown sets PayTask's answer
 * back to false, so a later test does not inherit a paid answer.
 */
package com.brirarel.lib.ui

import android.app.Activity
import apiserver.ApiServer
import com.syvetro.manyouearth.AppTestSupport.idleUntil
import com.alipay.sdk.app.PayTask
import com.brirarel.lib.databinding.ActivityNormalRecyclerBinding
import com.brirarel.lib.net.HostManager
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.ui.model.RechargeViewModel
import com.brirarel.lib.util.UserInfoManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = LibTestApp::class)
class CommonRechargeActivityTest {

    /** The smallest recharge screen: the flow is all CommonRechargeActivity's. */
    class RechargeActivity : CommonRechargeActivity<RechargeViewModel, ActivityNormalRecyclerBinding>() {
        /**
         * A plain Activity class fills the required home target; none of the asserts follow it.
         */
        override fun getHomeActivityClass(): Class<out Activity> = Activity::class.java
    }

    @Before
    fun setUp() {
        // The host must be set before the first NetworkApi call. start() returns the base URL that
        // the host is set to.
        HostManager.setHost(ApiServer.start())
        ApiServer.reset()
        // A logged-in user, through the server's SMS login.
        runBlocking {
            val phone = "13900139000"
            NetworkApi.service.sendSmsCode(mapOf("phone" to phone))
            // lastSmsCode reads back the code the server recorded for this phone in the call
            // above, so the login completes without a real SMS. The !! fails setup if no code was
            // recorded.
            val login = NetworkApi.service.loginBySms(mapOf("phone" to phone, "code" to ApiServer.lastSmsCode(phone)!!)).data
            UserInfoManager.saveToken(login.token)
            UserInfoManager.saveUserInfo(login.userInfo!!)
        }
    }

    @After
    fun tearDown() {
        PayTask.answerPaidForTest(false)
    }

    private fun payForYearAndWait(): RechargeActivity {
        val activity = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        // The order is created through the server; the only signal awaited afterwards is the toast
        // below.
        activity.createOrder("2", activity.getPayType(), "198", "198", "test", "")
        // idleUntil pumps the main looper until the toast appears and throws after 10 s. The
        // server answers on other threads, so a single idle would not be enough.
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        return activity
    }

    /**
     * Reads the level from the server, not from UserInfoManager, so this checks what the server
     * holds.
     */
    private fun serverVipLevel() = runBlocking { NetworkApi.service.getUserInfo().data.vipLevel }

    @Test
    fun paymentReportedDoneCountsOnlyWhenTheServerHoldsTheOrderPaid() {
        PayTask.answerPaidForTest(true)
        val activity = payForYearAndWait()

        // The screen stays open, the stored user is not a VIP and the server still reports level
        // 0. This holds even though PayTask answered paid, because the order was never marked paid
        // on the server.
        assertFalse(activity.isFinishing)
        assertFalse(UserInfoManager.isVip())
        assertEquals(0, serverVipLevel())
    }
}

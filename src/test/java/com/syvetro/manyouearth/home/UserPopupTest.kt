/*
 * Tests the user popup opened from the third top-bar tool: what it shows for a logged-in member,
 * the screens its rows open, and logging out through a confirmation dialog. loginVip creates and
 * pays an order on the test server, then saves the refreshed user info. nextStarted pops the next
 * started activity's class name. Logout is checked for a new guest token, the server's config,
 * kept consent flags, and the same row then opening the forced-login screen. Other cases cover a
 * failed user refresh after logout, a lifetime member and a cancelled confirmation.
 */
package com.syvetro.manyouearth.home

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import apiserver.ApiServer
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.verify.StartForceLoginActivity
import com.syvetro.manyouearth.AppTestSupport
import com.syvetro.manyouearth.AppTestSupport.idleUntil
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.recharge.AppRechargeActivity
import com.syvetro.manyouearth.user.HelpCenterActivity
import com.syvetro.manyouearth.user.SettingActivity
import com.syvetro.manyouearth.user.StoreAddressActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logs in and makes the user a member of [goodsId] as the server lets a test: its order marked paid. */
internal fun loginVip(goodsId: String = "2") {
    // The login comes first so that the order is created under this user's token.
    AppTestSupport.login()
    runBlocking {
        val order = NetworkApi.service.createOrder(
            mapOf("goodsId" to goodsId, "payType" to "alipay", "price" to "", "showPrice" to "", "source" to "test", "couponIds" to "")
        ).data
        // The test server marks the order paid, then the user info is fetched again so
        // UserInfoManager holds the new membership.
        ApiServer.markOrderPaid(order["orderId"].toString())
        UserInfoManager.saveUserInfo(NetworkApi.service.getUserInfo().data)
    }
}

/**
 * Each call consumes one started intent, so successive calls see successive starts, and null once
 * none remain.
 */
internal fun nextStarted(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

@RunWith(RobolectricTestRunner::class)
class UserPopupTest {

    @Before
    fun setUp() {
        // Only the server is reset here, because each test logs in itself with a different
        // membership.
        AppTestSupport.freshServer()
    }

    private fun openPopup(): View {
        val home = AppTestSupport.launchTo(HomeActivity::class.java)
        // The third top-bar tool opens the popup, which is read back as Robolectric's latest popup
        // window.
        home.mDatabind.topLayout.getChildAt(2).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as PopupWindow
        return popup.contentView
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun popupShowsTheStoredUserOpensItsRowsAndLogsOutThroughTheServer() {
        loginVip()
        val user = UserInfoManager.getUserInfo()!!
        val root = openPopup()

        assertEquals(user.nickname, text(root, R.id.username_textView))
        assertEquals("ID:${UserInfoManager.getShowId()}", text(root, R.id.user_id_textView))
        assertEquals("年度会员", text(root, R.id.vip_name_textView))
        // vipExpireTime is in seconds, so it is multiplied by 1000 before it is formatted as
        // year-month-day without zero padding.
        val expiry = java.text.SimpleDateFormat("yyyy-M-d").format(java.util.Date(user.vipExpireTime * 1000))
        assertEquals("$expiry 到期", text(root, R.id.expired_time_textView))
        // Each row starts its own screen, and nextStarted consumes that start so the next row is
        // checked on its own.
        mapOf(
            R.id.setting_textView to SettingActivity::class.java, R.id.store_textView to StoreAddressActivity::class.java,
            R.id.help_center_textView to HelpCenterActivity::class.java, R.id.vip_layout to AppRechargeActivity::class.java,
        ).forEach { (id, screen) ->
            root.findViewById<View>(id).performClick()
            assertEquals(screen.name, nextStarted())
        }

        val oldToken = UserInfoManager.getToken()
        root.findViewById<View>(R.id.logout_textView).performClick()
        // The positive button confirms the logout; the label turns to the login text once the
        // logout and the refresh finish.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_positive).performClick()
        idleUntil { text(root, R.id.logout_textView) == "登录" }

        // The logout swaps in a new guest token and a guest user, and the map URL again matches
        // the server's config.
        assertNotEquals(oldToken, UserInfoManager.getToken())
        assertEquals(true, UserInfoManager.getUserInfo()!!.guest)
        assertEquals(ApiServer.config["client.tdt.url"], UserInfoManager.getTdtUrl())
        // consent and the guide are kept apart from what a logout clears
        assertTrue(SplashViewModel.isAgreePrivacy() && SplashViewModel.isGuided())
        // The same row now starts the forced-login screen instead of logging out.
        root.findViewById<View>(R.id.logout_textView).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(StartForceLoginActivity::class.java.name, nextStarted())
    }

    @Test
    fun aLogoutWhoseUserRefreshFailsStillShowsTheUserLoggedOut() {
        AppTestSupport.login()
        val root = openPopup()
        val oldToken = UserInfoManager.getToken()
        root.findViewById<View>(R.id.logout_textView).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_positive).performClick()
        // The port is saved so that finally can bring the server back on the same address.
        val port = java.net.URL(ApiServer.start()).port
        try {
            // the server goes away once the logout is answered, before the user info is asked for
            idleUntil { (UserInfoManager.getToken() != oldToken).also { if (it) ApiServer.stop() } }
            idleUntil { text(root, R.id.logout_textView) == "登录" }
        } finally {
            ApiServer.start(port)
        }
        // The failed refresh leaves no stored user, yet the popup still shows the logged-out
        // label.
        assertNull(UserInfoManager.getUserInfo())
    }

    @Test
    fun lifetimeMemberHasNothingToRenew() {
        loginVip("3")
        val root = openPopup()

        // A lifetime membership shows the permanent-expiry text, hides the renew link, and leaves
        // the member row starting nothing.
        assertEquals("到期时间: 永久有效", text(root, R.id.expired_time_textView))
        assertEquals(View.GONE, root.findViewById<View>(R.id.recharge_textView).visibility)
        root.findViewById<View>(R.id.vip_layout).performClick()
        assertNull(nextStarted())
    }

    @Test
    fun cancelledConfirmationKeepsTheUserLoggedIn() {
        AppTestSupport.login()
        val token = UserInfoManager.getToken()
        val root = openPopup()
        // A plain login carries no membership, so the member row is not shown.
        assertFalse(root.findViewById<View>(R.id.vip_layout).isShown)

        root.findViewById<View>(R.id.logout_textView).performClick()
        // The negative button cancels the logout, so the token and the logout label stay as they
        // were.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_negative).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(token, UserInfoManager.getToken())
        assertEquals("退出登录", text(root, R.id.logout_textView))
    }
}

/*
 * Checks how UserInfoManager reads the stored login, membership and config values. Each test
 * starts from a cleared default SPUtils store, so nothing carries over between tests. The user
 * helper builds a UserInfoEntity in which only the guest flag, VIP level and expiry vary.
 */
package com.brirarel.lib.util

import android.app.Application
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.entity.UserInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserInfoManagerTest {

    private fun user(guest: Boolean = false, vipLevel: Int = 0, vipExpireTime: Long = 0) = UserInfoEntity(
        7, null, "用户0000", guest, vipLevel, vipExpireTime, "", "", 0, "", "", 0, null, null, "", ""
    )

    @Before
    fun clear() = SPUtils.getInstance().clear(true)

    @Test
    fun onlyANonGuestHoldingATokenIsLoggedIn() {
        UserInfoManager.saveToken("t1")
        UserInfoManager.saveUserInfo(user(guest = true))
        // A token together with a guest user is not a login.
        assertFalse(UserInfoManager.isLogin())
        UserInfoManager.saveUserInfo(user())
        assertTrue(UserInfoManager.isLogin())
        // An empty token ends the login even with a non-guest user still stored.
        UserInfoManager.saveToken("")
        assertFalse(UserInfoManager.isLogin())
    }

    @Test
    fun aTimeLimitedMembershipEndsAtItsExpiryInSeconds() {
        // Expiry is compared in seconds, so milliseconds are divided by 1000. now + 3600 is an
        // hour ahead, and now - 60 is a minute past.
        val now = System.currentTimeMillis() / 1000
        UserInfoManager.saveUserInfo(user(vipLevel = 1, vipExpireTime = now + 3600))
        assertEquals(VipRole.限时会员, UserInfoManager.getVipRole())
        UserInfoManager.saveUserInfo(user(vipLevel = 1, vipExpireTime = now - 60))
        assertEquals(VipRole.非会员, UserInfoManager.getVipRole())
        assertFalse(UserInfoManager.isVip())
        // Level 2 counts as 终生会员 even though its expiry of 0 lies in the past.
        UserInfoManager.saveUserInfo(user(vipLevel = 2))
        assertEquals(VipRole.终生会员, UserInfoManager.getVipRole())
    }

    @Test
    fun payStaysOnUntilAStoredConfigTurnsItOffAndOtherSwitchesStayOffWithoutOne() {
        // With no stored config, pay is on and first login is off.
        assertTrue(UserInfoManager.isOpenPay())
        assertFalse(UserInfoManager.needFirstLogin())
        // client.login.first is given as the number 1 and still reads as true.
        UserInfoManager.saveInitConfig(mapOf("client.pay.open" to false, "client.login.first" to 1))
        assertFalse(UserInfoManager.isOpenPay())
        assertTrue(UserInfoManager.needFirstLogin())
    }
}

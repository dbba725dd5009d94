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
    fun aGuestOrATokenlessUserIsNotLoggedIn() {
        UserInfoManager.saveToken("t1")
        UserInfoManager.saveUserInfo(user(guest = true))
        assertFalse(UserInfoManager.isLogin())
        assertTrue(UserInfoManager.isNotLogin())

        UserInfoManager.saveUserInfo(user())
        assertTrue(UserInfoManager.isLogin)

        // A logout clears the preferences: the user left in them no longer counts.
        SPUtils.getInstance().clear(true)
        UserInfoManager.saveUserInfo(user())
        assertFalse(UserInfoManager.isLogin())
    }

    @Test
    fun aTimeLimitedMembershipEndsAtItsExpiryInSeconds() {
        val now = System.currentTimeMillis() / 1000
        UserInfoManager.saveUserInfo(user(vipLevel = 1, vipExpireTime = now + 3600))
        assertTrue(UserInfoManager.isVip())
        assertEquals(VipRole.限时会员, UserInfoManager.getVipRole())

        UserInfoManager.saveUserInfo(user(vipLevel = 1, vipExpireTime = now - 60))
        assertFalse(UserInfoManager.isVip)
        assertEquals(VipRole.非会员, UserInfoManager.getVipRole())

        UserInfoManager.saveUserInfo(user(vipLevel = 2))
        assertTrue(UserInfoManager.isVip())
        assertEquals(VipRole.终生会员, UserInfoManager.getVipRole())
    }

    @Test
    fun switchesComeFromTheSavedConfigAndOnlyPayIsOnWithoutIt() {
        assertTrue(UserInfoManager.isOpenPay())
        assertFalse(UserInfoManager.needFirstLogin())

        UserInfoManager.saveInitConfig(
            mapOf(
                "client.pay.open" to true, "client.login.first" to true, "client.app.audit" to false,
                "client.coupon.tips" to mapOf("couponId" to 1, "goodsIds" to "2,3"),
            )
        )
        assertTrue(UserInfoManager.isOpenPay)
        assertTrue(UserInfoManager.needFirstLogin())
        assertFalse(UserInfoManager.isAppAudit)
        assertFalse(UserInfoManager.isOpenGuidePay())
        // Numbers in the config read back as Double, which the recharge screen casts to.
        assertEquals(1.0, (UserInfoManager.getInitConfig("client.coupon.tips") as Map<*, *>)["couponId"])
    }
}

package com.brirarel.lib.ui.model

import apiserver.ApiServer
import com.brirarel.lib.net.HostManager
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.ui.LibTestApp
import com.brirarel.lib.ui.idleUntil
import com.brirarel.lib.util.UserInfoManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LibTestApp::class)
class SettingViewModelTest {

    @Test
    fun closingTheAccountLeavesAGuestOnTheDevice() {
        HostManager.setHost(ApiServer.start())
        ApiServer.reset()
        val phone = "13700137000"
        runBlocking {
            NetworkApi.service.sendSmsCode(mapOf("phone" to phone))
            val login = NetworkApi.service.loginBySms(mapOf("phone" to phone, "code" to ApiServer.lastSmsCode(phone)!!)).data
            UserInfoManager.saveToken(login.token)
            UserInfoManager.saveUserInfo(login.userInfo!!)
        }
        val oldToken = UserInfoManager.getToken()
        assertTrue(UserInfoManager.isLogin())

        val viewModel = SettingViewModel()
        viewModel.close()
        idleUntil { viewModel.closeResult.value != null }

        assertFalse(UserInfoManager.isLogin())
        assertNotEquals(oldToken, UserInfoManager.getToken())
        assertTrue(UserInfoManager.getUserInfo()!!.guest)
        assertEquals("", UserInfoManager.getUserInfo()!!.phone)
    }
}

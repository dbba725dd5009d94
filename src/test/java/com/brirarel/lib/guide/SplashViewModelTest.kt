package com.brirarel.lib.guide

import android.app.Application
import android.os.Looper
import apiserver.ApiServer
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.net.HostManager
import com.brirarel.lib.util.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {

    @Before
    fun startServer() {
        HostManager.setHost(ApiServer.start())
        ApiServer.reset()
    }

    @Test
    fun consentAndTheGuideOutliveALogout() {
        assertFalse(SplashViewModel.isAgreePrivacy())
        SplashViewModel.agreePrivacy()
        SplashViewModel.saveHasGuide()
        UserInfoManager.saveToken("old")

        // What the user popup's logout does: clear the preferences, then save the new token.
        SPUtils.getInstance().clear()
        UserInfoManager.saveToken("new")

        assertTrue(SplashViewModel.isAgreePrivacy())
        assertTrue(SplashViewModel.isGuided())
        SplashViewModel.clearGuide()
        assertFalse(SplashViewModel.isGuided())
        assertTrue(SplashViewModel.isAgreePrivacy())
    }

    @Test
    fun theInitConfigSavesTheTokenConfigAndUserBeforeReportingSuccess() {
        val viewModel = SplashViewModel()
        viewModel.getInitConfig(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.initConfigResult.value == null && viewModel.initFailResult.value == null &&
            System.currentTimeMillis() < deadline
        ) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(viewModel.initFailResult.value)
        assertEquals(true, viewModel.initConfigResult.value)
        assertTrue(UserInfoManager.getToken().isNotEmpty())
        assertNotNull(UserInfoManager.getInitConfig("client.app.agreement"))
        // A first launch gets a guest: not logged in, so a login is still to come.
        assertTrue(UserInfoManager.getUserInfo()!!.guest)
        assertTrue(UserInfoManager.isNotLogin())
    }
}

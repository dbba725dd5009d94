package com.brirarel.lib.net

import android.os.Looper
import apiserver.ApiServer
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.base.BaseApplication
import com.brirarel.lib.util.UserInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Counts the login screens that the app is asked to open. */
class LoginCountingApp : BaseApplication() {
    var loginOpened = 0

    override fun openLoginActivity() {
        loginOpened++
    }

    override fun onLogin() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = LoginCountingApp::class)
class NetworkApiTest {

    private val app get() = RuntimeEnvironment.getApplication() as LoginCountingApp

    @Before
    fun startServer() {
        HostManager.setHost(ApiServer.start())
        ApiServer.reset()
        SPUtils.getInstance().clear(true)
    }

    private fun <T> call(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun theSavedTokenIsSentAndAnInvalidOneOpensTheLogin() {
        // The config hands out a guest token; sent back in the header, it gets the user.
        val config = call { NetworkApi.service.appConfig("", "") }
        UserInfoManager.saveToken(config.data["token"] as String)
        val user = call { NetworkApi.service.getUserInfo() }
        assertTrue(user.isSucces)
        assertTrue(user.data.guest)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, app.loginOpened)

        // A token the server does not know: the failure interceptor posts LogoutEvent and the
        // application opens the login screen.
        UserInfoManager.saveToken("not-a-token")
        val refused = call { NetworkApi.service.getUserInfo() }
        assertEquals(ApiResponse.INVALID_TOKEN_CODE, refused.code)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, app.loginOpened)
    }
}

/*
 * Tests the login paths under Robolectric against a fresh server, with privacy consent already
 * stored by setUp. They cover one-tap login with and without a phone number on the device, SMS
 * code login using the code the server records, an empty code, and a server that rejects the saved
 * token. Where login leads depends on the guide flag: Home when saveHasGuide was called, the guide
 * screen otherwise.
 */
package com.syvetro.manyouearth.start

import android.app.AlertDialog
import android.content.DialogInterface
import android.telephony.TelephonyManager
import apiserver.ApiServer
import com.brirarel.lib.base.LoadingDialog
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.ui.LoginActivity
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.verify.StartForceLoginActivity
import com.syvetro.manyouearth.AppTestSupport.freshServer
import com.syvetro.manyouearth.AppTestSupport.idleUntil
import com.syvetro.manyouearth.AppTestSupport.idleUntilStarted
import com.syvetro.manyouearth.AppTestSupport.launchTo
import com.syvetro.manyouearth.AppTestSupport.login
import com.syvetro.manyouearth.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    /**
     * Eleven digits with no prefix. The one-tap test gives the device "+86" plus this number and
     * expects the stored phone without the prefix.
     */
    private val phone = "13900139000"

    @Before
    fun setUp() {
        freshServer()
        SplashViewModel.agreePrivacy()
    }

    /**
     * True only while a LoadingDialog is actually showing, not merely created.
     */
    private fun loadingShown() = ShadowDialog.getShownDialogs().any { it is LoadingDialog && it.isShowing }

    /**
     * Waits for the next started activity and returns its class name, or null when the intent has
     * no component.
     */
    private fun started() = idleUntilStarted().component?.className

    @Test
    fun withoutANumberOneTapIsUnavailableAndTheCodeLoginGoesHome() {
        // Marks the guide as seen, so a successful login ends at Home rather than at the guide
        // screen.
        SplashViewModel.saveHasGuide()
        val choose = launchTo(StartForceLoginActivity::class.java)
        // No line number is set on the shadow TelephonyManager, so the chooser reports that
        // one-tap login is unavailable and shows no loading dialog.
        assertEquals("当前无法使用一键登录，请使用验证码登录", ShadowToast.getTextOfLatestToast())
        assertFalse(loadingShown())

        choose.mDatabind.codeLoginTextView.performClick()
        // Robolectric does not launch started activities itself, so the started intent is replayed
        // to build the login screen.
        val login = Robolectric.buildActivity(LoginActivity::class.java, idleUntilStarted()).setup().get()
        login.mDatabind.agreementCheckBox.isChecked = true
        login.mDatabind.phoneEditText.setText(phone)
        login.mDatabind.codeTextView.performClick()
        // The server records the last code sent to each phone. The test checks that the newest
        // outgoing message contains that code, then types it in.
        idleUntil { ApiServer.lastSmsCode(phone) != null }
        assertTrue(ApiServer.outbox.last().contains(ApiServer.lastSmsCode(phone)!!))
        login.mDatabind.codeEditText.setText(ApiServer.lastSmsCode(phone))
        login.mDatabind.loginTextView.performClick()

        assertEquals(HomeActivity::class.java.name, started())
        assertTrue(UserInfoManager.isLogin())
        assertEquals(phone, UserInfoManager.getUserInfo()?.phone)
        assertTrue(login.isFinishing && choose.isFinishing)
    }

    @Test
    fun oneTapStartsAtOnceAndTheDevicesNumberLogsInToTheGuide() {
        val telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)
        // Gives the device a line number so one-tap login becomes available. It is confirmed
        // through the positive button of the AlertDialog that the chooser shows.
        shadowOf(telephony).setLine1Number("+86$phone")
        val choose = launchTo(StartForceLoginActivity::class.java)
        assertFalse(loadingShown())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // saveHasGuide was not called, so this login leads to the guide screen, not Home.
        assertEquals(SplashActivity::class.java.name, started())
        assertEquals(phone, UserInfoManager.getUserInfo()?.phone)
        assertTrue(choose.isFinishing)
    }

    @Test
    fun anEmptyCodeIsRefusedWithAMessage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mDatabind.agreementCheckBox.isChecked = true
        login.mDatabind.phoneEditText.setText(phone)
        login.mDatabind.loginTextView.performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // The screen stays open when the code field is empty.
        assertFalse(login.isFinishing)
    }

    @Test
    fun anInvalidTokenAnsweredByTheServerOpensTheLoginScreen() {
        login(phone)
        // A token the server does not know makes any request fail as not logged in. That failure
        // starts the forced-login screen even though it comes from a direct service call.
        UserInfoManager.saveToken("no-such-token")
        runBlocking { NetworkApi.service.getUserInfo() }
        assertEquals(StartForceLoginActivity::class.java.name, started())
    }
}

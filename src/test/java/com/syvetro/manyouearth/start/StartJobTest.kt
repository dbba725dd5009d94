/*
 * Tests what StartActivity does on launch under Robolectric against a fresh server. Covered: the
 * privacy dialog on first launch and what agreeing or refusing stores; skipping the dialog later
 * and choosing between Home and the guide by the guide flag; and the network-error dialog shown
 * when the server cannot be reached, whose retry goes on once the server is back.
 */
package com.syvetro.manyouearth.start

import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.brirarel.lib.R
import com.brirarel.lib.dialog.AppPrivacyDialog
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.verify.StartForceLoginActivity
import com.syvetro.manyouearth.AppTestSupport.freshServer
import com.syvetro.manyouearth.AppTestSupport.idleUntil
import com.syvetro.manyouearth.AppTestSupport.idleUntilStarted
import com.syvetro.manyouearth.AppTestSupport.launcherIntent
import com.syvetro.manyouearth.AppTestSupport.login
import com.syvetro.manyouearth.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    /**
     * The server's base URL from freshServer. Its port is reused to restart the server on the same
     * address after it has been stopped.
     */
    private lateinit var base: String

    @Before
    fun setUp() {
        base = freshServer()
    }

    /**
     * Each call builds a new StartActivity from the launcher intent.
     */
    private fun start() = Robolectric.buildActivity(StartActivity::class.java, launcherIntent()).setup().get()

    /**
     * Clicks the view with the given id inside the most recently created dialog.
     */
    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    private fun privacyShown() = ShadowDialog.getShownDialogs().any { it is AppPrivacyDialog && it.isShowing }

    @Test
    fun firstLaunchAgreedStoresConsentRequestsConfigSetsUpAndAsksForLogin() {
        start()
        assertTrue(privacyShown())
        click(R.id.positive_textView)

        assertEquals(StartForceLoginActivity::class.java.name, idleUntilStarted().component?.className)
        assertTrue(SplashViewModel.isAgreePrivacy())
        // After first-launch consent the device holds a guest user and still needs a first login,
        // so the forced-login screen opens.
        assertTrue(UserInfoManager.needFirstLogin())
        // the config the server answered is stored, and the device holds its guest
        assertEquals(ApiServer.config["client.tdt.url"], UserInfoManager.getTdtUrl())
        assertTrue(UserInfoManager.getUserInfo()!!.guest)
        // The SDK set-up that waits for consent reports the attribution match.
        idleUntil { ApiServer.reports.any { it["kind"] == "ocean" } }
        // Without a device identifier it keeps asking, and starts no attribution log with an empty one.
        Thread.sleep(2500)
        assertTrue(ShadowLog.getLogsForTag("JLAttributeUtil").none { it.msg.endsWith("oaid=") })
    }

    @Test
    fun refusingClosesTheScreenWithoutConsent() {
        val activity = start()
        // Refusing consent finishes the screen and stores no consent.
        click(R.id.negative_textView)
        assertTrue(activity.isFinishing)
        assertFalse(SplashViewModel.isAgreePrivacy())
    }

    @Test
    fun laterLaunchSkipsTheDialogAndGoesHomeWhenGuidedToTheGuideOtherwise() {
        // A guided login sends later launches to Home. After the guide flag is cleared, the next
        // launch opens the guide screen, and neither launch shows the privacy dialog.
        login(guided = true)
        start()
        assertEquals(HomeActivity::class.java.name, idleUntilStarted().component?.className)
        SplashViewModel.clearGuide()
        start()
        assertEquals(SplashActivity::class.java.name, idleUntilStarted().component?.className)
        assertFalse(privacyShown())
    }

    @Test
    fun unreachableServerShowsTheNetworkErrorWhoseRetryGoesOn() {
        SplashViewModel.agreePrivacy()
        // The server is stopped before launch so the start-up request fails. The finally block
        // restarts it on the same port, so the retry below and later tests still have a server
        // even if the wait fails.
        ApiServer.stop()
        try {
            start()
            idleUntil {
                ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message_textView)?.text == "网络出错了，请检查网络"
            }
        } finally {
            ApiServer.start(URL(base).port)
        }
        // Retrying once the server is back carries on to the forced-login screen.
        click(R.id.message_positive)
        assertEquals(StartForceLoginActivity::class.java.name, idleUntilStarted().component?.className)
    }
}

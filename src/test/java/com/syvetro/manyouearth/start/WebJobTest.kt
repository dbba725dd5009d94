/*
 * Checks that the user-agreement link in the first-launch privacy dialog opens the in-app web
 * screen. The screen shows the link's title and loads the page from the test server's h5/user
 * path, and its title-bar back button closes it.
 */
package com.syvetro.manyouearth.start

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.brirarel.lib.R
import com.brirarel.lib.ui.AppWebActivity
import com.syvetro.manyouearth.AppTestSupport.freshServer
import com.syvetro.manyouearth.AppTestSupport.idleUntilStarted
import com.syvetro.manyouearth.AppTestSupport.launcherIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WebJobTest {

    @Test
    fun theUserAgreementLinkOpensItsPageUnderItsTitleAndTheTitleBarBackClosesIt() {
        val base = freshServer()
        Robolectric.buildActivity(StartActivity::class.java, launcherIntent()).setup()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message_textView)
        (message.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first().onClick(message) }

        // The started intent is replayed to build the web screen.
        val web = Robolectric.buildActivity(AppWebActivity::class.java, idleUntilStarted()).setup().get()
        assertEquals("《用户协议》", web.mDatabind.titleLayout.titleTextView.text.toString())
        // The page address is the server base followed by h5/user.
        assertEquals("${base}h5/user", shadowOf(web.mDatabind.contentWebView).lastLoadedUrl)
        web.mDatabind.titleLayout.backTextView.performClick()
        assertTrue(web.isFinishing)
    }
}

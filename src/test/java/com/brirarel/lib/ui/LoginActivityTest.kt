/*
 * Drives LoginActivity's code request against the replacement server. With the agreement unticked,
 * the code button first opens a dialog whose confirm button ticks the box and sends the code. A
 * phone number one digit short is refused with a toast before anything reaches the server. Whether
 * a code went out is read from ApiServer.lastSmsCode and ApiServer.outbox.
 */
package com.brirarel.lib.ui

import android.widget.TextView
import apiserver.ApiServer
import com.syvetro.manyouearth.AppTestSupport.idleUntil
import com.brirarel.lib.R
import com.brirarel.lib.net.HostManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = LibTestApp::class)
class LoginActivityTest {

    /**
     * Eleven digits; the second test's refused number is this one with its last digit dropped.
     */
    private val phone = "13800138000"

    @Before
    fun setUp() {
        HostManager.setHost(ApiServer.start())
        ApiServer.reset()
    }

    @Test
    fun anUntickedAgreementIsAskedForInADialogWhoseYesSendsTheCode() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = activity.mDatabind
        binding.phoneEditText.setText(phone)
        binding.codeTextView.performClick()

        // The agreement is not ticked: the dialog asks first, and agreeing sends the code.
        assertNull(ApiServer.lastSmsCode(phone))
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.positive_textView).performClick()
        // The request answers off the main thread, so this waits until the server has stored a
        // code.
        idleUntil { ApiServer.lastSmsCode(phone) != null }
        assertTrue(binding.agreementCheckBox.isChecked)
    }

    @Test
    fun malformedPhoneNumberIsRefusedBeforeAnyRequest() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = activity.mDatabind
        binding.agreementCheckBox.isChecked = true
        binding.phoneEditText.setText("1380013800")
        binding.codeTextView.performClick()
        // The sleep gives any request started by the click time to reach the server. idleUntil {
        // true } then drains the main looper once, so any toast or request would be visible to the
        // asserts.
        Thread.sleep(300)
        idleUntil { true }

        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertTrue(ApiServer.outbox.isEmpty())
        // The code button is still enabled after the refusal.
        assertTrue(binding.codeTextView.isEnabled)
    }
}

/*
 * sendCode disables the code button until the request fails or the 60-second countdown ends. login
 * stores the token and user the server answers, tells BaseApplication, and closes the screen. The
 * phone number is checked before the agreement, so the confirm dialog opens only for a valid
 * number.
 */
package com.brirarel.lib.ui

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.brirarel.lib.R
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.base.BaseApplication
import com.brirarel.lib.databinding.ActivityLoginBinding
import com.brirarel.lib.dialog.PrivacyConfirmAgainDialog
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.H5Url
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Login with a phone number and the SMS code the server sends to it. Both steps need the agreement
 * ticked; when it is not, the agreement is confirmed again in a dialog that goes on with the step.
 */
class LoginActivity : BaseActivity<BaseViewModel, ActivityLoginBinding>() {

    companion object {
        /**
         * A 1 followed by ten digits, eleven in all. Input is trimmed first, so surrounding spaces
         * still pass.
         */
        private val PHONE = Regex("^1\\d{10}$")
    }

    private val privacyDialog by lazy {
        // Built on first use. TYPE_CODE resumes sending the code; any other type resumes the
        // login.
        PrivacyConfirmAgainDialog(this) { type ->
            mDatabind.agreementCheckBox.isChecked = true
            if (type == PrivacyConfirmAgainDialog.TYPE_CODE) sendCode() else login()
        }
    }

    private val countDown = object : CountDownTimer(60_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds up: 59,400 ms left gives (59400 + 999) / 1000 = 60, so the label reads 60s,
            // and a last fraction of a second still shows 1s.
            mDatabind.codeTextView.text = "${(millisUntilFinished + 999) / 1000}s"
        }

        override fun onFinish() {
            // Re-enables the button that sendCode disabled.
            mDatabind.codeTextView.isEnabled = true
            mDatabind.codeTextView.text = "获取验证码"
        }
    }

    override fun onBeforeInit() {
        onBeforeInit(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "手机号登录"

        val color = ColorUtils.getColor(R.color.theme_color)
        mDatabind.agreementTextView.highlightColor = Color.TRANSPARENT
        mDatabind.agreementTextView.text =
            H5Url.appendAgreements(SpanUtils.with(mDatabind.agreementTextView).append("我已阅读并同意"), color).create()

        mDatabind.codeTextView.setOnClickListener {
            if (checkPhone() && checkAgreement(PrivacyConfirmAgainDialog.TYPE_CODE)) sendCode()
        }
        mDatabind.loginTextView.setOnClickListener {
            if (!checkPhone()) return@setOnClickListener
            // A blank code is refused here; its form is left to the server to judge.
            if (mDatabind.codeEditText.text.isNullOrBlank()) {
                ZZToast.showInfo("请输入验证码")
                return@setOnClickListener
            }
            if (checkAgreement(PrivacyConfirmAgainDialog.TYPE_LOGIN)) login()
        }
    }

    private fun phone() = mDatabind.phoneEditText.text.toString().trim()

    private fun checkPhone(): Boolean {
        if (PHONE.matches(phone())) return true
        ZZToast.showInfo("请输入正确的手机号")
        return false
    }

    private fun checkAgreement(type: Int): Boolean {
        if (mDatabind.agreementCheckBox.isChecked) return true
        privacyDialog.show(type)
        return false
    }

    private fun sendCode() {
        // Disabled before the request so repeated taps send no second code. A failure enables it
        // again; on success the countdown re-enables it.
        mDatabind.codeTextView.isEnabled = false
        mViewModel.request({ NetworkApi.service.sendSmsCode(mapOf("phone" to phone())) }, {
            ZZToast.showOk("验证码已发送")
            countDown.start()
        }, {
            mDatabind.codeTextView.isEnabled = true
            ZZToast.showInfo(it.errorMsg)
        })
    }

    private fun login() {
        val params = mapOf("phone" to phone(), "code" to mDatabind.codeEditText.text.toString().trim())
        mViewModel.request({ NetworkApi.service.loginBySms(params) }, { login ->
            UserInfoManager.saveToken(login.token)
            login.userInfo?.let { UserInfoManager.saveUserInfo(it) }
            BaseApplication.notifyLogin()
            finish()
        }, {
            ZZToast.showInfo(it.errorMsg)
        }, isShowDialog = true, loadingMessage = "正在登录")
    }

    override fun onDestroy() {
        // Stops ticks from reaching the views of a destroyed screen.
        countDown.cancel()
        super.onDestroy()
    }
}

package com.brirarel.verify

import android.app.Activity
import android.app.AlertDialog
import com.brirarel.lib.base.BaseApplication
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZToast
import com.brirarel.verify.databinding.LayoutPrivacyCancelBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import numberauth.NumberAuthService

/**
 * One-tap login with the device's own phone number, through the carrier's sign-in service: its
 * page shows the masked number; confirming sends the carrier's token to the server, saves the
 * login and hands it to BaseApplication.onLogin.
 */
object AliVerifyUtils {

    private var authPage: AlertDialog? = null

    /**
     * Opens the sign-in page, or says that one-tap login is unavailable; [callback] runs once
     * either is done.
     */
    fun loginWithDialog(activity: Activity, callback: () -> Unit) {
        closePage()
        val phone = NumberAuthService.phoneNumber(activity)
        val token = NumberAuthService.getLoginToken(activity)
        if (phone == null || token == null) {
            ZZToast.showInfo("当前无法使用一键登录，请使用验证码登录")
            callback()
            return
        }
        authPage = AlertDialog.Builder(activity)
            .setTitle(NumberAuthService.maskedNumber(phone))
            .setView(LayoutPrivacyCancelBinding.inflate(activity.layoutInflater).root)
            .setPositiveButton("本机号码一键登录") { _, _ -> login(token) }
            .setNegativeButton("其他方式登录", null)
            .setOnDismissListener { authPage = null }
            .show()
        callback()
    }

    private fun login(carrierToken: String) {
        CoroutineScope(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            ZZToast.showInfo("登录失败：${e.message}")
        }).launch {
            val result = withContext(Dispatchers.IO) {
                NetworkApi.service.loginByOneTap(mapOf("token" to carrierToken))
            }
            if (!result.isSucces()) {
                ZZToast.showInfo(result.msg ?: "登录失败")
                return@launch
            }
            UserInfoManager.saveToken(result.data.token)
            val user = result.data.userInfo
                ?: withContext(Dispatchers.IO) { NetworkApi.service.getUserInfo() }.data
            UserInfoManager.saveUserInfo(user)
            BaseApplication.notifyLogin()
        }
    }

    /** Closes the sign-in page if it is open. */
    fun closePage() {
        authPage?.dismiss()
        authPage = null
    }
}

package com.brirarel.lib.guide

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.UserInfoManager
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The start: the init config request, and the privacy consent and guide flags, which live in
 * their own preferences file so that a logout (which clears the default one) keeps them.
 */
class SplashViewModel : BaseViewModel() {

    /** Set when the init config has been saved. */
    val initConfigResult = MutableLiveData<Boolean>()

    /** Set with the reason when the init config request failed. */
    val initFailResult = MutableLiveData<String>()

    /**
     * Requests the init config with the device's OAID, saves it and the token in force, and
     * refreshes the stored user. Only called after privacy consent.
     */
    fun getInitConfig(application: Application) {
        NetworkApi.DEVICE_ID = DeviceUtils.getAndroidID()
        viewModelScope.launch {
            try {
                val config = withContext(Dispatchers.IO) {
                    NetworkApi.service.appConfig(DeviceIdentifier.getOAID(application).orEmpty(), "")
                }
                if (!config.isSucces()) {
                    initFailResult.value = config.msg.orEmpty()
                    return@launch
                }
                (config.data["token"] as? String)?.takeIf { it.isNotEmpty() }?.let { UserInfoManager.saveToken(it) }
                UserInfoManager.saveInitConfig(config.data)
                // A failed user refresh keeps the stored user; the start goes on.
                val userInfo = runCatching { withContext(Dispatchers.IO) { NetworkApi.service.getUserInfo() } }.getOrNull()
                if (userInfo?.isSucces() == true) UserInfoManager.saveUserInfo(userInfo.data)
                initConfigResult.value = true
            } catch (e: Exception) {
                initFailResult.value = e.message.orEmpty()
            }
        }
    }

    companion object {
        private const val KEY_AGREE_PRIVACY = "agree_privacy"
        private const val KEY_GUIDED = "guided"

        private fun sp() = SPUtils.getInstance("splash_setting")

        fun isAgreePrivacy(): Boolean = sp().getBoolean(KEY_AGREE_PRIVACY, false)

        fun agreePrivacy() = sp().put(KEY_AGREE_PRIVACY, true, true)

        fun isGuided(): Boolean = sp().getBoolean(KEY_GUIDED, false)

        fun saveHasGuide() = sp().put(KEY_GUIDED, true, true)

        fun clearGuide() = sp().remove(KEY_GUIDED, true)
    }
}

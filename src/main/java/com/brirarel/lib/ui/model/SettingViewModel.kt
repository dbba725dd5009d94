package com.brirarel.lib.ui.model

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.entity.LoginEntity
import com.brirarel.lib.entity.UserInfoEntity
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The user's own data: nickname and avatar, refetch, logout and account closure.
 */
class SettingViewModel : BaseViewModel() {

    /** A nickname or avatar the server took. */
    val updateInfoResult = MutableLiveData<Any>()

    /** The user fetched again, already stored. */
    val userInfoResult = MutableLiveData<UserInfoEntity>()

    /** The account is gone; the device holds a guest again. */
    val closeResult = MutableLiveData<LoginEntity>()

    /** Logged out; the device holds a guest again. */
    val logoutResult = MutableLiveData<LoginEntity>()

    private val showError: (AppException) -> Unit = { ZZToast.showInfo(it.errorMsg) }

    fun updateUserInfo(map: Map<String, String>) {
        request({ NetworkApi.service.updateUserInfo(map) }, updateInfoResult::postValue, showError)
    }

    fun getUserInfo() {
        request({ NetworkApi.service.getUserInfo() }, {
            UserInfoManager.saveUserInfo(it)
            userInfoResult.postValue(it)
        }, showError)
    }

    /** Sends the image at [path] as the avatar. */
    fun uploadAvatar(path: String) {
        val file = File(path)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
        request({ NetworkApi.service.uploadAvatar(part) }, updateInfoResult::postValue, showError,
            isShowDialog = true, loadingMessage = "上传中...")
    }

    fun close() {
        request({ NetworkApi.service.closeAccount() }, becomeGuest(closeResult), showError,
            isShowDialog = true, loadingMessage = "注销中...")
    }

    /**
     * Keeps the guest token the server answered and stores that guest as the user, so the old
     * user counts as logged in no longer; the result is told even if the guest could not be fetched.
     */
    private fun becomeGuest(result: MutableLiveData<LoginEntity>): (LoginEntity) -> Unit = { login ->
        UserInfoManager.saveToken(login.token)
        request({ NetworkApi.service.getUserInfo() }, {
            UserInfoManager.saveUserInfo(it)
            result.postValue(login)
        }, { result.postValue(login) })
    }
}

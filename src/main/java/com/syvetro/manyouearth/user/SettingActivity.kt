/*
 * Runs the account settings screen: avatar, nickname, and a column of text actions whose labels
 * pick what runs. Edits go to SettingViewModel, and results chain through LiveData. A successful
 * update refetches user info, and that result posts UserInfoRefreshEvent for other screens.
 * Account closing and logout both end in restartApp. Avatar and nickname taps first check login
 * and post LogoutEvent if the user is signed out.
 */
package com.syvetro.manyouearth.user

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.blankj.utilcode.util.ActivityUtils
import com.syvetro.manyouearth.databinding.ActivitySettingBinding
import com.syvetro.manyouearth.recharge.AppRechargeViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.dialog.InputConfig
import com.brirarel.lib.dialog.ZZInputDialog
import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.ui.AboutUsActivity
import com.brirarel.lib.ui.model.SettingViewModel
import com.brirarel.lib.util.AppUpdateUtil
import com.brirarel.lib.util.GlideEngine
import com.brirarel.lib.util.ImageFileCropEngine
import com.brirarel.lib.util.LubanCompressFileEngine
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.WechatShareUtil
import com.brirarel.lib.util.ZZPermissionDescriptionListener
import com.brirarel.lib.util.ZZSandboxEngine
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.lib.util.postEvent
import com.brirarel.verify.StartForceLoginActivity

/**
 * 设置
 */
class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {

    /**
     * Built on first use and reused for every later edit. On confirm, the label changes at once,
     * before the server replies, and only the "nickname" key is sent.
     */
    private val nicknameDialog by lazy {
        val dialog = ZZInputDialog(this)
        dialog.confirmListener = { nickname ->
            mDatabind.usernameTextView.text = nickname

            val map = mutableMapOf<String, String>()
            map["nickname"] = nickname
            mViewModel.updateUserInfo(map)
        }
        dialog
    }

    override fun createObserver() {
        mViewModel.updateInfoResult.observe(this) {
            // Reloads the stored profile after any successful update, whether nickname or avatar.
            mViewModel.getUserInfo()
        }
        mViewModel.userInfoResult.observe(this) {
            postEvent(UserInfoRefreshEvent(false))
        }
        // Runs after the server confirms account closing. The guide state is cleared only when the
        // guide is enabled.
        mViewModel.closeResult.observe(this) {
            ZZToast.showOk("注销成功")
            if (UserInfoManager.isOpenGuide()) {
                SplashViewModel.clearGuide()
            }
            restartApp()
        }
        mViewModel.logoutResult.observe(this) {
            restartApp()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "设置"

        mDatabind.avatarLayout.setOnClickListener {
            if (UserInfoManager.isNotLogin()) {
                postEvent(LogoutEvent())
                return@setOnClickListener
            }
            selectPhoto()
        }
        mDatabind.usernameLayout.setOnClickListener {
            if (UserInfoManager.isNotLogin()) {
                postEvent(LogoutEvent())
                return@setOnClickListener
            }

            // Pre-fills the dialog with the nickname now shown. With mustInput set, the dialog
            // requires some input before confirm.
            val config = InputConfig()
            config.setHint("请输入昵称")
            config.setTitle("昵称")
            config.setContent(mDatabind.usernameTextView.text.toString())
            config.setMustInput(true)
            nicknameDialog.show(config)
        }

        // Only TextView children get the handler. onFunClick then routes by their visible text,
        // not by id.
        mDatabind.otherLayout.children.forEach {
            if (it is TextView) {
                it.setOnClickListener(this::onFunClick)
            }
        }

        updateUserView()
    }

    /**
     * Clears the recharge receive state first. Then it either opens the forced login screen, when
     * a first login is needed, or just closes settings.
     */
    private fun restartApp() {
        AppRechargeViewModel.clearReceive()
        if (UserInfoManager.needFirstLogin()) {
            ActivityUtils.startActivity(StartForceLoginActivity::class.java)
        } else {
            finish()
        }
    }

    private fun updateUserView() {
        // When no user info is stored, the views keep their layout defaults.
        val info = UserInfoManager.getUserInfo()
        if (info != null) {
            ZZWebImage.display(mDatabind.avatarImageView, info.avatar)
            mDatabind.usernameTextView.text = info.nickname
            mDatabind.idTextView.text = UserInfoManager.showId
        }
    }

    private fun selectPhoto() {
        // Opens the gallery for a single image, returning right after the pick. The compress and
        // crop engines run before onResult.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine()).setSandboxFileEngine(ZZSandboxEngine())
            .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
            .setSelectionMode(SelectModeConfig.SINGLE).isDirectReturnSingle(true)
            .setCompressEngine(LubanCompressFileEngine(100))
            .setCropEngine(ImageFileCropEngine(180, 180))
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Single selection, so the first entry is the chosen image.
                    val path = result[0]?.availablePath
                    // Shows the local file at once, without waiting for the upload to finish.
                    ZZWebImage.display(mDatabind.avatarImageView, path)

                    // 上传头像
                    mViewModel.uploadAvatar(path!!)
                }

                override fun onCancel() {}
            })
    }

    private fun onFunClick(view: View) {
        // Labels must match these strings exactly. Text that matches none does nothing.
        when ((view as TextView).text) {
            "关于我们" -> {
                ActivityUtils.startActivity(AboutUsActivity::class.java)
            }

            "推荐给好友" -> {
                // The share config must be a map with title, desc and url. Any other type does
                // nothing. The user id is appended as a query: url "x" with user id 42 becomes
                // "x?bindUserId=42".
                val initConfig = UserInfoManager.getInitConfig("client.center.share.param")
                if (initConfig is Map<*, *>) {
                    WechatShareUtil.shareHtml(
                        initConfig["title"].toString(),
                        initConfig["desc"].toString(),
                        "${initConfig["url"]}?bindUserId=${UserInfoManager.getUserId()}"
                    )
                }
            }

            "协议内容" -> {
                ActivityUtils.startActivity(UserAgreementActivity::class.java)
            }

            "版本更新" -> {
                // Passing true and an empty callback means no follow-up runs here after the check.
                AppUpdateUtil.checkVersion(true) {

                }
            }

            "注销账号" -> {
                // Scans the agreement list for entries with type "logout". A later match
                // overwrites an earlier one, and logoutUrl stays empty when none is found.
                val initConfig = UserInfoManager.getInitConfig("client.app.agreement")
                var logoutUrl = ""
                if (initConfig is List<*>) {
                    initConfig.forEach { item ->
                        if (item is Map<*, *>) {
                            if (item["type"] == "logout") {
                                logoutUrl = item["url"].toString()
                            }
                        }
                    }
                }

                // Confirming calls close(), and its result reaches the closeResult observer above.
                UnregisterDialog(this, logoutUrl) { mViewModel.close() }.show()
            }
        }
    }

}

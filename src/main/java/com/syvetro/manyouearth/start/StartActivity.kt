/*
 * Runs the launch screen that waits for privacy consent before any startup work, then asks the
 * view model for the remote init config. When consent already exists, initView goes straight to
 * doSomethingAfterAgree; otherwise the dialog's onAgree records consent and calls it. A config
 * success runs the SDK and map initialisation and then routes to forced login, home or the guide.
 * A config failure offers a retry that calls getInitConfig again and so feeds the same two
 * observers.
 */
package com.syvetro.manyouearth.start

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.blankj.utilcode.util.ActivityUtils
import com.syvetro.manyouearth.databinding.ActivityStartBinding
import com.syvetro.manyouearth.home.HomeActivity
import com.syvetro.manyouearth.utils.HDMapDataUtils
import com.syvetro.manyouearth.utils.PagFileLoader
import com.syvetro.manyouearth.utils.SelfAppUseUtil
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.dialog.AppPrivacyDialog
import com.brirarel.lib.dialog.OnPrivacyListener
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.util.GravityEngineUtil
import com.brirarel.lib.util.ThirdInitUtil
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.verify.StartForceLoginActivity

class StartActivity : BaseActivity<SplashViewModel, ActivityStartBinding>() {

    private var waitUserBack = false

    /**
     * Lazy, so the dialog is only built when consent is still missing.
     */
    private val appPrivacyDialog by lazy {
        AppPrivacyDialog(this).apply {
            setPrivacyListener(object : OnPrivacyListener {
                override fun onAgree() {
                    // Consent is stored before the config request, so the next launch skips the
                    // dialog.
                    SplashViewModel.agreePrivacy()
                    runOnUiThread {
                        doSomethingAfterAgree()
                    }
                }

                // Refusing closes the app's entry screen with no initialisation done.
                override fun onRefuse() {
                    finish()
                }
            })
        }
    }

    override fun createObserver() {
        // Third-party and map initialisation happen only here, after consent and a successful
        // config load.
        mViewModel.initConfigResult.observe(this) {
            ThirdInitUtil.init(application)
            GravityEngineUtil.init(application)

            // 同意隐私协议之后初始化一些数据
            SelfAppUseUtil.init()
            HDMapDataUtils.getInstance().init()

            enterOrNextActivity()
        }
        mViewModel.initFailResult.observe(this) {
            // Only the retry button carries an action; the cancel button passes none.
            ZZDialogUtil.showMessageDialog(
                this@StartActivity,
                "系统提示", "网络出错了，请检查网络",
                "重试", {
                    mViewModel.getInitConfig(application)
                },
                "取消"
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the activity was launched into a task that already exists and was only brought to
        // the front, this new instance closes instead of repeating the startup flow.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        // 开始加载pag文件
        PagFileLoader.preLoad()

        if (SplashViewModel.isAgreePrivacy()) {
            doSomethingAfterAgree()
        } else {
            showAgreementDialog()
        }
        onBackPressedDispatcher.addCallback {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (waitUserBack) enterOrNextActivity()
    }

    fun doSomethingAfterAgree() {
        mViewModel.getInitConfig(application)
    }

    private fun showAgreementDialog() {
        appPrivacyDialog.show()
    }

    // 进入下一个页面
    private fun enterOrNextActivity() {
        // The login branch does not call finish, so this screen stays under the login screen; the
        // guide check is reached only once login is not required.
        if (UserInfoManager.isNotLogin() && UserInfoManager.needFirstLogin()) {
            // 未登录且需要先登录
            ActivityUtils.startActivity(StartForceLoginActivity::class.java)
        } else {
            if (SplashViewModel.isGuided()) {
                ActivityUtils.startActivity(HomeActivity::class.java)
                finish()
            } else {
                ActivityUtils.startActivity(SplashActivity::class.java)
                finish()
            }
        }
    }

}

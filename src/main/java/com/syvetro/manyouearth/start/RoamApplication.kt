/*
 * Sets up the application and handles navigation after login. At start it closes any open
 * activities and runs third-party initialisation only when privacy consent is already recorded. It
 * also filters out specific SDK lifecycle callbacks, both from the list already registered and
 * from any later registration. After a login it closes the verify and start screens and opens
 * either home or the guide.
 */
package com.syvetro.manyouearth.start

import android.app.Application
import com.blankj.utilcode.util.ActivityUtils
import com.syvetro.manyouearth.home.HomeActivity
import com.syvetro.manyouearth.utils.SelfAppUseUtil
import com.brirarel.lib.base.BaseApplication
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.util.GravityEngineUtil
import com.brirarel.lib.util.ThirdInitUtil
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.verify.AliVerifyUtils
import com.brirarel.verify.StartForceLoginActivity

class RoamApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        ActivityUtils.finishAllActivities()
        if (SplashViewModel.isAgreePrivacy()) {
            // 如果是已经同意隐私协议，正常的初始化
            ThirdInitUtil.init(this)
            GravityEngineUtil.init(this)
            SelfAppUseUtil.init()
        }
        // 移除广告 SDK 已注册的生命周期回调
        val callbacksField = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
        callbacksField.isAccessible = true
        val callbacks = callbacksField.get(this) as MutableList<Any?>
        callbacks.removeIf { o ->
            o is Application.ActivityLifecycleCallbacks && o.javaClass.name in removedCallbackNames
        }
    }

    private val removedCallbackNames = listOf(
        "com.baidu.mobads.action.a",
        "com.bytedance.sdk.openadsdk.p.do"
    )

    /**
     * Drops the registration of any callback whose class name is listed, so those callbacks never
     * enter the list.
     */
    override fun registerActivityLifecycleCallbacks(callback: Application.ActivityLifecycleCallbacks) {
        if (callback.javaClass.name in removedCallbackNames) {
            return
        }
        super.registerActivityLifecycleCallbacks(callback)
    }

    override fun openLoginActivity() {
        ActivityUtils.startActivity(StartForceLoginActivity::class.java)
    }

    override fun onLogin() {
        if (UserInfoManager.isLogin()) GravityEngineUtil.onRegister()
        AliVerifyUtils.closePage()
        ActivityUtils.finishActivity(StartActivity::class.java)
        // Navigation happens only when a first login is needed, and a home screen already in the
        // stack is not started a second time.
        if (UserInfoManager.needFirstLogin()) {
            if (SplashViewModel.isGuided() || UserInfoManager.isVip()) {
                if (!ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                    ActivityUtils.startActivity(HomeActivity::class.java)
                }
            } else {
                ActivityUtils.startActivity(SplashActivity::class.java)
            }
        }
        ActivityUtils.finishActivity(StartForceLoginActivity::class.java)
    }


}

/*
 * Gates user actions on login and VIP state read from UserInfoManager. A user who fails is sent
 * either to the recharge screen through CommonRechargeActivity or to logout through a LogoutEvent
 * on EventBus. The recharge activity class is resolved by reflection from the app package name on
 * each check. fastInvoke drops calls that come within 600 ms of the last accepted one.
 */
package com.brirarel.lib.util

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.ui.CommonRechargeActivity

import org.greenrobot.eventbus.EventBus

object UserClickUtil {

    private val APP_RECHARGE_ACTIVITY_NAME: String = AppUtils.getAppPackageName() + ".recharge.AppRechargeActivity"

    /**
     * 同步点击校验，不涉及到网络请求
     * APP内部做数据验证使用
     */
    fun checkLimitSync(source: String): Boolean {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(APP_RECHARGE_ACTIVITY_NAME) as Class<out Activity>
        // With guide-pay on, the pay check runs first, so a logged-out non-VIP user goes to
        // recharge instead of logout; otherwise login is checked first.
        if (UserInfoManager.isOpenGuidePay()) {
            if (UserInfoManager.isOpenPay() && !UserInfoManager.isVip()) {
                CommonRechargeActivity.openActivity(source, cls)
                return false
            }
            if (!UserInfoManager.isLogin()) {
                EventBus.getDefault().post(LogoutEvent())
                return false
            }
        } else {
            // 重点校验登录态
            if (!UserInfoManager.isLogin()) {
                // token失效，去登录
                EventBus.getDefault().post(LogoutEvent())
                return false
            }
            if (UserInfoManager.isOpenPay() && !UserInfoManager.isVip()) {
                CommonRechargeActivity.openActivity(source, cls)
                return false
            }
        }
        return true
    }

    fun checkLimit(source: String, onPass: (Boolean) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(APP_RECHARGE_ACTIVITY_NAME) as Class<out Activity>
        // onPass is called only when both checks pass, and always with true; failures just
        // navigate or post the event.
        if (UserInfoManager.isOpenPay() && !UserInfoManager.isVip()) {
            CommonRechargeActivity.openActivity(source, cls)
        } else if (!UserInfoManager.isLogin()) {
            // token失效，去登录
            EventBus.getDefault().post(LogoutEvent())
        } else {
            onPass(true)
        }
    }

    fun fastInvoke(compose: () -> Unit) {
        val time = System.currentTimeMillis()
        // Example: a call 500 ms after the last accepted one is dropped; one 601 ms after runs and
        // becomes the new reference.
        if (time - lastTime > 600) {
            lastTime = time
            compose()
        }
    }

    private var lastTime = 0L
}

package com.brirarel.lib.base

import android.app.Application
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.util.registerEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The app's Application: a LogoutEvent opens the app's login screen, and the lib's login flows
 * hand a successful login to [onLogin] through [notifyLogin].
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        registerEvent(this)
    }

    abstract fun openLoginActivity()

    abstract fun onLogin()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        openLoginActivity()
    }

    companion object {
        /** Runs the app's [onLogin] on the main thread, once the login is saved. */
        fun notifyLogin() {
            ThreadUtils.runOnUiThread { (Utils.getApp() as BaseApplication).onLogin() }
        }
    }
}

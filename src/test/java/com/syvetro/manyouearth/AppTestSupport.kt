package com.syvetro.manyouearth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import apiserver.ApiServer
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.net.HostManager
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.UserInfoManager
import com.syvetro.manyouearth.start.StartActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the app's job tests share: the replacement server, stored state, and the app's own way in. */
object AppTestSupport {

    /** The one replacement server of this run, back to its data files; the app pointed at it; nothing stored. */
    fun freshServer(): String {
        val base = ApiServer.start()
        HostManager.setHost(base)
        ApiServer.reset()
        SPUtils.getInstance().clear(true)
        SPUtils.getInstance("splash_setting").clear(true)
        return base
    }

    /** Logs [phone] in on the server with an SMS code, as LoginActivity does, and stores token and user. */
    fun login(phone: String = "13800138000", guided: Boolean = true) {
        SplashViewModel.agreePrivacy()
        if (guided) SplashViewModel.saveHasGuide()
        runBlocking {
            NetworkApi.service.sendSmsCode(mapOf("phone" to phone))
            val login = NetworkApi.service.loginBySms(mapOf("phone" to phone, "code" to ApiServer.lastSmsCode(phone)!!)).data
            UserInfoManager.saveToken(login.token)
            UserInfoManager.saveUserInfo(login.userInfo!!)
        }
    }

    /** Launches the app from the launcher's StartActivity and follows it to the screen it starts. */
    fun <T : Activity> launchTo(target: Class<T>): T {
        Robolectric.buildActivity(StartActivity::class.java, launcherIntent()).setup()
        val next = idleUntilStarted()
        check(next.component?.className == target.name) { "started ${next.component?.className}" }
        return Robolectric.buildActivity(target, next).setup().get()
    }

    fun launcherIntent(): Intent = RuntimeEnvironment.getApplication().packageManager
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!

    /** The next activity that the app starts, waiting for the server's answers. */
    fun idleUntilStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        idleUntil { next = app.nextStartedActivity; next != null }
        return next!!
    }

    /** Runs the main looper until [done] holds (requests answer on other threads), at most 10 s. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}

package com.syvetro.manyouearth

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import com.brirarel.lib.net.HostManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command (not one of the tests): starts the replacement server, launches the app through
 * the manifest's launcher intent as a phone's launcher would, and prints the screen it reached.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun launch() {
        HostManager.setHost(ApiServer.start(Integer.getInteger("apiserver.port", 0)))
        val intent = AppTestSupport.launcherIntent()
        val launcher = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        var activity: Activity = Robolectric.buildActivity(launcher, intent).setup().get()
        Thread.sleep(1000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Follow the screens the app opens by itself, as a phone would show them.
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
            Thread.sleep(1000)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        println("== screen: ${activity.javaClass.name}")
        println(texts(activity.window.decorView).joinToString("\n") { "   $it" })
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
            println("== dialog: ${dialog.javaClass.name}")
            println(texts(dialog.window!!.decorView).joinToString("\n") { "   $it" })
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

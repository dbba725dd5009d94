package com.brirarel.lib.ui

import android.os.Looper
import com.brirarel.lib.base.BaseApplication
import org.robolectric.Shadows.shadowOf

/** The lib's Application for tests, with no login screen of its own. */
class LibTestApp : BaseApplication() {
    override fun openLoginActivity() {}

    override fun onLogin() {}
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

package com.brirarel.lib.ui

import com.brirarel.lib.base.BaseApplication

/** The lib's Application for tests, with no login screen of its own. */
class LibTestApp : BaseApplication() {
    override fun openLoginActivity() {}

    override fun onLogin() {}
}

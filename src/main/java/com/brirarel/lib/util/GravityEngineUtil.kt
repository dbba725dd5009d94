// Stand-in: the attribution SDK that this wrapper drives (引力引擎) is not here; it records the
// calls in the log and reports nothing.
package com.brirarel.lib.util

import android.app.Application
import android.util.Log

object GravityEngineUtil {
    private const val TAG = "GravityEngineUtil"
    private var initialized = false

    fun init(app: Application) {
        initialized = true
        Log.i(TAG, "init ${app.packageName}")
    }

    /** The signed-in user's registration, after init only. */
    fun onRegister() {
        if (initialized) Log.i(TAG, "register user ${UserInfoManager.getUserId()}")
    }
}

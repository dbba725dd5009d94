package com.brirarel.lib.util

import android.app.Application
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.brirarel.lib.net.NetworkApi

object ThirdInitUtil {
    /** Set-up that must wait for privacy consent: the device id the requests carry. */
    fun init(app: Application) {
        Utils.init(app)
        NetworkApi.DEVICE_ID = DeviceUtils.getAndroidID()
    }
}

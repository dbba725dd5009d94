package com.brirarel.lib.util

import com.blankj.utilcode.util.PermissionUtils

object ZZPermissionUtil {
    /**
     * Asks for [permission]'s group; [callback] hears granted or denied. Already granted answers at
     * once without asking.
     */
    fun requestPermission(permission: Permission, callback: PermissionUtils.SimpleCallback) {
        if (PermissionUtils.isGranted(*permission.permission)) {
            callback.onGranted()
            return
        }
        ZZToast.showInfo(permission.description)
        PermissionUtils.permission(*permission.permission).callback(callback).request()
    }
}

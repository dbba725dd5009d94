package com.brirarel.lib.util

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.brirarel.lib.net.NetworkApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppUpdateUtil {

    /**
     * Asks the server for a version newer than this one and offers it in a dialog; "update" opens
     * its download page. A forced update leaves the app when the dialog closes. With nothing newer
     * (or no answer), [callback] runs, after a toast when the user asked ([isManual]).
     */
    fun checkVersion(isManual: Boolean, callback: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            val data = runCatching { NetworkApi.service.checkVersion(AppUtils.getAppVersionCode()) }
                .getOrNull()?.takeIf { it.isSucces }?.data
            val activity = ActivityUtils.getTopActivity()
            if (data?.get("hasNew") != true || activity == null) {
                if (isManual) ZZToast.showInfo(if (data == null) "检查更新失败" else "已是最新版本")
                callback()
                return@launch
            }
            val force = data["force"] == true
            val dialog = ZZDialogUtil.showMessageDialog(activity, "发现新版本 ${data["versionName"]}",
                data["content"]?.toString().orEmpty(), "立即更新", {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data["url"].toString())))
                }, if (force) "退出应用" else "以后再说")
            if (force) {
                dialog.setCancelable(false)
                dialog.setOnDismissListener { ActivityUtils.finishAllActivities() }
            }
        }
    }
}

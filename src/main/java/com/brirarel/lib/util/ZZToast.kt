package com.brirarel.lib.util

import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/**
 * Short toasts, from any thread: a done message, a hint, and plain text.
 */
object ZZToast {
    fun showOk(msg: String) = show(msg)

    fun showInfo(msg: String) = show(msg)

    fun showOnlyText(msg: String) = show(msg)

    private fun show(msg: String) {
        ThreadUtils.runOnUiThread { Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show() }
    }
}

/*
 * Translucent, untitled loading dialog with an optional message; tips may be set before or after
 * creation, since the setter updates an existing view and onCreate applies an earlier value.
 */
package com.brirarel.lib.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.brirarel.lib.R

/**
 * 加载提示框
 */
class LoadingDialog(context: Context): Dialog(context, R.style.Translucent_NoTitle_Dialog) {
    var tipTextView: TextView? = null

    var tips: String? = null
        set(value) {
            field = value
            tipTextView?.apply {
                // A null or empty message hides the view instead of leaving a blank line.
                if (tips.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = tips
                }
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        tipTextView = findViewById<TextView?>(R.id.loading_message_textView)
        if (!tips.isNullOrEmpty()) {
            tipTextView!!.visibility = View.VISIBLE
            tipTextView!!.text = tips
        }

        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        // Exceptions from show are caught and printed, so they never reach the caller.
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

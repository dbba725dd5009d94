/*
 * Shows a translucent dialog asking the user to accept the user agreement and privacy policy
 * before going on. The message holds two clickable spans that open web pages. The positive button
 * dismisses the dialog and hands the stored type to onAgree. show(type) records the type before
 * showing and relabels the positive button afterwards, because the binding only exists once
 * onCreate has run inside the first show.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogPrivacyConfirmAgainBinding
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.util.H5Url

class PrivacyConfirmAgainDialog(context: Context, private val onAgree: (Int) -> Unit) : Dialog(context, R.style.Translucent_HALF) {
    private lateinit var mDatabind: DialogPrivacyConfirmAgainBinding

    /**
     * Defaults to TYPE_LOGIN, and it is what onAgree receives when the user agrees.
     */
    private var type: Int = TYPE_LOGIN

    companion object {
        const val TYPE_CODE: Int = 1
        const val TYPE_LOGIN: Int = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mDatabind = DialogPrivacyConfirmAgainBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)

        // A transparent highlight stops a tapped link span from leaving a coloured background
        // behind.
        mDatabind.messageTextView.highlightColor = Color.TRANSPARENT
        val linkColor = ColorUtils.getColor(R.color.theme_color)

        mDatabind.messageTextView.text = SpanUtils.with(mDatabind.messageTextView)
            .append("为了你的合法权益，登录前请仔细阅读\n")
            .append("《用户协议》").setClickSpan(linkColor, false) {
                AppWebActivity.openActivity(H5Url.用户协议, "《用户协议》")
            }
            .append("和")
            .append("《隐私政策》").setClickSpan(linkColor, false) {
                AppWebActivity.openActivity(H5Url.隐私政策, "《隐私政策》")
            }.create()


        mDatabind.negativeTextView.setOnClickListener { dismiss() }
        mDatabind.positiveTextView.setOnClickListener {
            // Dismissing before the callback closes the dialog even if onAgree starts a new screen
            // or throws.
            dismiss()
            onAgree(type)
        }
    }


    fun show(type: Int = TYPE_LOGIN) {
        this.type = type
        super.show()
        // This must follow super.show(): on the first call, mDatabind is assigned only in
        // onCreate, so touching it earlier would throw. Any type other than TYPE_LOGIN, including
        // TYPE_CODE, gets the second label.
        mDatabind.positiveTextView.text = if (type == TYPE_LOGIN) "同意并登录" else "同意并获取"

    }
}

/*
 * Shows the consent message with tappable agreement links and two buttons. Each button closes the
 * dialog, then reports the choice to the listener set through setPrivacyListener. Without a
 * listener, the buttons only close it.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogAppPrivacyBinding
import com.brirarel.lib.util.H5Url

/**
 * The first launch's privacy dialog: agree or refuse, with links to the two agreements. It cannot
 * be dismissed otherwise.
 */
class AppPrivacyDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {
    private var listener: OnPrivacyListener? = null

    fun setPrivacyListener(listener: OnPrivacyListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogAppPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val messageTextView = binding.messageTextView
        // No highlight is painted when a link span is tapped.
        messageTextView.highlightColor = Color.TRANSPARENT
        val linkColor = ColorUtils.getColor(R.color.theme_color)
        // The agreement links come from H5Url.appendAgreements in the theme colour and sit between
        // the opening and closing sentences.
        messageTextView.text = H5Url.appendAgreements(SpanUtils.with(messageTextView).append("欢迎使用！在使用前请仔细阅读"), linkColor)
            .append("。同意后我们才会开始收集设备信息并为您提供服务。")
            .create()

        binding.negativeTextView.setOnClickListener {
            // The dialog is dismissed first. With no listener set, the tap only closes the dialog.
            dismiss()
            listener?.onRefuse()
        }
        binding.positiveTextView.setOnClickListener {
            dismiss()
            listener?.onAgree()
        }
    }
}

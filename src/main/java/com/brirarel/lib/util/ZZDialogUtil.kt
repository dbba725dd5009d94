package com.brirarel.lib.util

import android.app.AlertDialog
import android.content.Context

object ZZDialogUtil {

    /**
     * A message dialog; an empty title or message is left out. The positive button runs
     * [onConfirm], the negative one only closes.
     */
    fun showMessageDialog(
        context: Context,
        title: CharSequence,
        message: CharSequence,
        positive: String,
        onConfirm: () -> Unit,
        negative: String,
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setPositiveButton(positive) { _, _ -> onConfirm() }
            .setNegativeButton(negative, null)
        if (title.isNotEmpty()) builder.setTitle(title)
        if (message.isNotEmpty()) builder.setMessage(message)
        return builder.show()
    }

    fun showMessageDialog(
        context: Context,
        title: String,
        message: String,
        confirmBtnName: String,
        onClickEvent: () -> Unit,
        cancelBtnName: String,
    ): AlertDialog = showMessageDialog(context, title as CharSequence, message, confirmBtnName, onClickEvent, cancelBtnName)
}

/*
 * Builds a two-button message dialog from the dialog_message layout, shows it and returns it, so
 * callers can still change cancel or dismiss behaviour afterwards; the String overload only
 * forwards to the CharSequence one.
 */
package com.brirarel.lib.util

import android.app.Dialog
import android.content.Context
import android.view.View
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogMessageBinding

object ZZDialogUtil {

    /**
     * A message dialog (dialog_message); an empty title or message is hidden. The positive
     * button closes it and runs [onConfirm], the negative one only closes it.
     */
    fun showMessageDialog(
        context: Context,
        title: CharSequence,
        message: CharSequence,
        positive: String,
        onConfirm: () -> Unit,
        negative: String,
    ): Dialog {
        val dialog = Dialog(context, R.style.Translucent_HALF)
        val binding = DialogMessageBinding.inflate(dialog.layoutInflater)
        binding.messageTitle.text = title
        binding.messageTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        binding.messageTextView.text = message
        binding.messageTextView.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        binding.messagePositive.text = positive
        binding.messageNegative.text = negative
        binding.messagePositive.setOnClickListener {
            // The dialog is dismissed before onConfirm runs, so a confirm also triggers any
            // dismiss listener the caller added.
            dialog.dismiss()
            onConfirm()
        }
        binding.messageNegative.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        dialog.show()
        return dialog
    }

    /**
     * The cast to CharSequence selects the first overload; without it, the call would resolve to
     * this String version again and recurse.
     */
    fun showMessageDialog(
        context: Context,
        title: String,
        message: String,
        confirmBtnName: String,
        onClickEvent: () -> Unit,
        cancelBtnName: String,
    ): Dialog = showMessageDialog(context, title as CharSequence, message, confirmBtnName, onClickEvent, cancelBtnName)
}

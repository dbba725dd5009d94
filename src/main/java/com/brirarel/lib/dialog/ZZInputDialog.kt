/*
 * Shows a dialog with one text field and hands the typed text to confirmListener when the positive
 * button is tapped. show(config) stores the config, fills the views through initView and then
 * shows the dialog. If the binding is not inflated yet, initView returns early and onCreate calls
 * it again, so the fields get filled either way. A confirm click is ignored when input is required
 * and the field is empty; other clicks clear focus, hide the keyboard and dismiss.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogEditContentBinding
import com.brirarel.lib.util.DimensionUtils

class ZZInputDialog(context: Context) : Dialog(context, R.style.Translucent_HALF),
    View.OnClickListener {

    /**
     * Set only in onCreate, so anything that runs before it must check isInitialized.
     */
    private lateinit var mDatabind: DialogEditContentBinding
    private var config: InputConfig? = null

    var confirmListener: ((String) -> Unit)? = null

    override fun onClick(v: View?) {
        if (v?.id == R.id.message_positive) {
            // Returning here leaves the dialog open and skips the listener; a null config never
            // blocks confirmation.
            if (config?.isMustInput == true && mDatabind.contentEditText.text.isNullOrEmpty()) {
                return
            }
            confirmListener?.invoke(mDatabind.contentEditText.text.toString())
        }
        // The negative button also reaches here, closing the dialog without calling the listener.
        mDatabind.contentEditText.clearFocus()
        KeyboardUtils.hideSoftInput(mDatabind.contentEditText)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mDatabind = DialogEditContentBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)

        window?.attributes = window?.attributes?.apply {
            // For example, a 1080 px screen and a dp_90 size of 270 px give a width of 810 px.
            width = ScreenUtils.getScreenWidth() - DimensionUtils.getSize(R.dimen.dp_90)
        }

        setOnDismissListener {
            mDatabind.contentEditText.clearFocus()
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
        }

        initView()
    }

    private fun initView() {
        // A missing config or a binding that is not inflated yet leaves the views untouched until
        // the other caller runs.
        val config = config ?: return
        if (!this::mDatabind.isInitialized) {
            return
        }
        mDatabind.apply {
            messageTitle.text = config.title

            contentEditText.hint = config.hint
            contentEditText.setText(config.content)

            messagePositive.text = config.positive
            messagePositive.setOnClickListener(this@ZZInputDialog)
            messageNegative.setOnClickListener(this@ZZInputDialog)
        }
    }

    override fun onStart() {
        super.onStart()
        // Give the window time to attach before requesting the keyboard
        mDatabind.contentEditText.postDelayed({
            KeyboardUtils.showSoftInput(mDatabind.contentEditText)
        }, 300)
    }

    fun show(config: InputConfig) {
        this.config = config
        initView()
        show()
    }
}

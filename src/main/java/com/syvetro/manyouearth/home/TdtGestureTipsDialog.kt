/*
 * Shows gesture tips in a bottom dialog that touches outside it do not close. Tapping tvKnow or
 * viewBottom dismisses it.
 */
package com.syvetro.manyouearth.home

import android.content.Context
import android.os.Bundle
import android.view.View

import com.syvetro.manyouearth.databinding.DialogTdtGestureTipsBinding
import com.brirarel.lib.R
import com.brirarel.lib.dialog.ZZBottomDialog

class TdtGestureTipsDialog(context: Context) : ZZBottomDialog(context, R.style.Translucent_HALF), View.OnClickListener {

    private lateinit var mDatabind: DialogTdtGestureTipsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created here, not in the constructor, and must exist before setView and
        // the click listeners use it.
        mDatabind = DialogTdtGestureTipsBinding.inflate(layoutInflater)

        setView(mDatabind.root)
        setCanceledOnTouchOutside(false)

        mDatabind.tvKnow.setOnClickListener(this)
        mDatabind.viewBottom.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // These ids come from the app's R; the imported lib R supplies only the dialog style.
            com.syvetro.manyouearth.R.id.tvKnow -> {
                dismiss()
            }
            com.syvetro.manyouearth.R.id.viewBottom -> {
                dismiss()
            }
        }
    }
}

/*
 * Shows a dialog sized to the screen width minus a margin, with two buttons that each dismiss it
 * and then run one of the two callbacks the caller passed in.
 */
package com.syvetro.manyouearth.recharge

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.syvetro.manyouearth.databinding.DialogRechargeBackWithoutCouponBinding
import com.brirarel.lib.R
import com.brirarel.lib.util.DimensionUtils

class WithoutCouponBackDialog(context: Context, private val onBack: () -> Unit, private val onRecharge: () -> Unit) :
    Dialog(context, R.style.Translucent_HALF) {

    private lateinit var binding: DialogRechargeBackWithoutCouponBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRechargeBackWithoutCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            // Window attributes are read, widened, then assigned back, because assigning them back
            // is what applies the new width to the window.
            val lp = attributes
            lp?.run {
                width =
                    ScreenUtils.getScreenWidth() - DimensionUtils.getSize(R.dimen.dp_26)
            }
            attributes = lp
        }
        // Both buttons dismiss before invoking their callback, so the callback runs with the
        // dialog already closing.
        binding.refuseView.setOnClickListener {
            dismiss()
            onBack()
        }
        binding.buyView.setOnClickListener {
            dismiss()
            onRecharge()
        }
    }
}

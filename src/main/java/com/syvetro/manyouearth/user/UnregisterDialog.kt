/*
 * Shows a confirmation dialog for unregistering, sized to the screen width minus a fixed margin.
 * The positive button runs onUnregister only when the agreement checkbox is ticked; otherwise it
 * vibrates and shakes the agreement row. Tapping the agreement text opens agreementUrl in a web
 * page, and the negative button just closes the dialog.
 */
package com.syvetro.manyouearth.user

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.VibrateUtils
import com.syvetro.manyouearth.databinding.DialogUnregisterBinding
import com.brirarel.lib.R
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.util.DimensionUtils

class UnregisterDialog(context: Context, private val agreementUrl: String, private val onUnregister: () -> Unit) : Dialog(context, R.style.Translucent_HALF), View.OnClickListener {

  private lateinit var mDatabind: DialogUnregisterBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding is created here, so mDatabind must not be touched before onCreate runs.
    mDatabind = DialogUnregisterBinding.inflate(layoutInflater)
    setContentView(mDatabind.root)
    initView()
  }

  private fun initView() {
    if (window != null) {
      val lp = window!!.attributes
      // For example, a 1080 px screen minus a dp_96 size of 288 px gives a 792 px wide dialog.
      lp.width = ScreenUtils.getScreenWidth() - DimensionUtils.getSize(R.dimen.dp_96)
      window!!.attributes = lp
    }

    mDatabind.messageNegative.setOnClickListener(this)
    mDatabind.messagePositive.setOnClickListener(this)
    mDatabind.agreementTextView.setOnClickListener(this)
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.message_negative -> {
        dismiss()
      }
      R.id.message_positive -> {
        if (!mDatabind.agreementCheckBox.isChecked) {
          // Shake the agreement row to prompt the user to accept it first
          VibrateUtils.vibrate(30)
          // REVERSE with repeatCount 3 moves the row right by dp_5 and back in four 50 ms legs,
          // about 200 ms in total.
          val shake: Animation = TranslateAnimation(0F, DimensionUtils.getSize(R.dimen.dp_5).toFloat(), 0F, 0F)
          shake.repeatMode = Animation.REVERSE
          shake.repeatCount = 3
          shake.duration = 50
          shake.interpolator = LinearInterpolator()
          mDatabind.agreementLayout.startAnimation(shake)
        } else {
          // The dialog is closed before the callback runs.
          dismiss()
          onUnregister()
        }
      }
      R.id.agreement_textView -> {
        AppWebActivity.openActivity(agreementUrl, "注销协议")
      }
    }
  }
}

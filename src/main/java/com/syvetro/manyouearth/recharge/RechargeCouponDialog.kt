/*
 * Full-screen coupon dialog that plays a two-stage animation when the coupon is claimed. Tapping
 * the receive view, or the close button, which forwards to it, shows the coupon image, hides both
 * buttons, saves the claim time through AppRechargeViewModel and shrinks the loading image. When
 * that shrink ends, the coupon image shrinks while moving toward the left edge and the height
 * given by useLocationY. After that, onReceive runs and the dialog dismisses itself, so closing
 * the dialog also counts as claiming.
 */
package com.syvetro.manyouearth.recharge

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import com.blankj.utilcode.util.BarUtils
import com.syvetro.manyouearth.databinding.DialogRechargeCouponBinding
import com.brirarel.lib.R
import com.brirarel.lib.util.DimensionUtils

class RechargeCouponDialog(
    context: Context,
    private val useLocationY: Float,
    private val onReceive: () -> Unit
) : Dialog(context, R.style.Translucent_HALF) {

    // 页面变量
    private lateinit var mDatabind: DialogRechargeCouponBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogRechargeCouponBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)

        // The changed attributes must be set back onto the window for the full-size width and
        // height to take effect.
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = this
        }

        mDatabind.receiveView.setOnClickListener {
            mDatabind.receiveCouponImageView.visibility = View.VISIBLE

            // Stops any animation still attached to the receive view before the view is hidden.
            mDatabind.receiveView.animation?.cancel()

            mDatabind.receiveView.visibility = View.GONE
            mDatabind.closeImageView.visibility = View.GONE

            AppRechargeViewModel.saveReceive()

            scaleIntroView()
        }

        mDatabind.closeImageView.setOnClickListener {
            mDatabind.closeImageView.visibility = View.GONE
            // performClick runs the receive listener, so closing also saves the claim time and
            // plays the claim animation.
            mDatabind.receiveView.performClick()
        }
    }

    /**
     * 缩小
     */
    private fun scaleIntroView() {
        // Shrinks from full size to nothing about the view's centre over 300 ms.
        val animator =
            ScaleAnimation(
                1f,
                0f,
                1f,
                0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        animator.duration = 300
        animator.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // Hidden at the end because, without fillAfter, the shrunk view would snap back to
                // full size.
                mDatabind.loadingImageView.visibility = View.GONE
                showReceiveAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        mDatabind.loadingImageView.startAnimation(animator)
    }

    /**
     * 显示领取动画
     */
    private fun showReceiveAnimation() {
        // getLocationInWindow writes the view's top-left x into index 0 and its y into index 1.
        val location = IntArray(2)
        mDatabind.receiveCouponImageView.getLocationInWindow(location)
        // 开启动画
        val animationSet = AnimationSet(true)
        // 缩小
        animationSet.addAnimation(
            ScaleAnimation(
                1f,
                0f,
                1f,
                0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        )
        // Offsets are relative to the view's current place. For example, with the coupon at (200,
        // 800), useLocationY 1200, a 60 px status bar and dp_50 at 150 px, the view moves 200 left
        // to x 0 and 1200 − 800 − 60 − 150 = 190 down.
        animationSet.addAnimation(TranslateAnimation(
            0f,
            -location[0].toFloat(),
            0f,
            useLocationY - location[1] -
                    BarUtils.getStatusBarHeight() - DimensionUtils.getSize(R.dimen.dp_50)
        ))

        animationSet.duration = 1000
        // fillAfter keeps the shrunk, moved state until the view is hidden in onAnimationEnd.
        animationSet.fillAfter = true
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                mDatabind.receiveCouponImageView.visibility = View.GONE
                // onReceive runs before dismiss, while the dialog is still showing.
                onReceive.invoke()
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        mDatabind.receiveCouponImageView.startAnimation(animationSet)
    }
}

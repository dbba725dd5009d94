/*
 * Shows a full-width VIP upsell dialog with a background image and an animation loaded from a PAG
 * file. Closing it calls onDismiss, while the upgrade button logs a click event, opens the
 * recharge screen and dismisses without calling onDismiss; openRecharge carries that choice into
 * the dismiss listener.
 */
package com.syvetro.manyouearth.billion

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.syvetro.manyouearth.databinding.DialogHdMapVipBinding
import com.syvetro.manyouearth.recharge.AppRechargeActivity
import com.syvetro.manyouearth.utils.PagFileLoader
import com.brirarel.lib.R
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.util.UserBehaviorUtil
import com.brirarel.lib.util.play

class BillionPxVipDialog(context: Context, val onDismiss: () -> Unit) : Dialog(context, R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogHdMapVipBinding
    /**
     * Set before dismiss() so the dismiss listener can tell a recharge exit from any other
     * dismissal; other dismissals leave it false.
     */
    private var openRecharge = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogHdMapVipBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)

        // bg
        mDatabind.ivBg.setImageResource(com.syvetro.manyouearth.R.mipmap.bg_billion_px_vip_dialog)

        // Window attributes are set after setContentView to stretch the dialog to the full screen
        // width.
        window?.run {
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }

        setOnDismissListener {
            if (!openRecharge) onDismiss.invoke()
        }

        mDatabind.ivClose.setOnClickListener {
            openRecharge = false
            dismiss()
        }

        mDatabind.btnToVip.setOnClickListener {
            UserBehaviorUtil.postToService("GlobalHD_PayPopup_Click")
            openRecharge = true
            CommonRechargeActivity.openActivity("百亿像素", AppRechargeActivity::class.java)
            dismiss()
        }
        // 播放pag动画
        PagFileLoader.getPagFile("百亿像素弹窗.pag") {
            mDatabind.pagView.play(it)
        }
    }
}

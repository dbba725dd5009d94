/*
 * Shows a full-width dialog for HD map access with a PAG animation. The purchase button records a
 * behavior event, opens the recharge screen with AppRechargeActivity and dismisses, while the
 * close icon only dismisses.
 */
package com.syvetro.manyouearth.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.syvetro.manyouearth.databinding.DialogHdMapVipBinding
import com.syvetro.manyouearth.recharge.AppRechargeActivity
import com.syvetro.manyouearth.utils.PagFileLoader
import com.brirarel.lib.R
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.util.play
import com.brirarel.lib.util.UserBehaviorUtil

class HDMapVipDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {
    private lateinit var mDatabind: DialogHdMapVipBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogHdMapVipBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            // MATCH_PARENT width and WRAP_CONTENT height make the dialog span the window width
            // while its height fits the content.
            window?.attributes = window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        mDatabind.ivClose.setOnClickListener {
            dismiss()
        }
        mDatabind.btnToVip.setOnClickListener {
            // Records the click under this event name before navigating away.
            UserBehaviorUtil.postToService("GlobalHD_PayPopup_Click")
            CommonRechargeActivity.openActivity("高清地图", AppRechargeActivity::class.java)
            dismiss()

        }
        // Playback starts inside the callback, whenever the loader delivers the file.
        PagFileLoader.getPagFile("全景VR弹窗.pag") {
            mDatabind.pagView.play(it)
        }
    }

}

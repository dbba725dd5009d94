/*
 * Shows a dialog that asks the user to turn on location: the open button dismisses the dialog and
 * then calls GPSUtil.openGPSSetting, while the close button only dismisses it.
 */
package com.syvetro.manyouearth.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.syvetro.manyouearth.databinding.DialogGuide2LocationSettingBinding
import com.syvetro.manyouearth.utils.GPSUtil
import com.brirarel.lib.R

class Guide2GPSSettingDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {
    private lateinit var mDatabind: DialogGuide2LocationSettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogGuide2LocationSettingBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        window?.attributes = window?.attributes?.apply {
            // Width is the screen width minus 84dp, so a 1080px screen at density 3 gives 1080 -
            // 252 = 828px.
            width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(84f)
        }

        mDatabind.openTextView.setOnClickListener {
            dismiss()
            GPSUtil.openGPSSetting()
        }
        mDatabind.closeTextView.setOnClickListener {
            dismiss()
        }
    }

}

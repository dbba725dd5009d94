/*
 * Fills the about screen from the installed package through AppUtils: a fixed title, the launcher
 * icon, the app name, and the version name after a label.
 */
package com.brirarel.lib.ui

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.databinding.ActivityAboutUsBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The app's icon, name and version.
 */
class AboutUsActivity : BaseActivity<BaseViewModel, ActivityAboutUsBinding>() {

    override fun onBeforeInit() {
        onBeforeInit(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "关于我们"
        mDatabind.logoImageView.setImageDrawable(AppUtils.getAppIcon())
        mDatabind.nameTextView.text = AppUtils.getAppName()
        // The version name comes from the package, not from a constant.
        mDatabind.versionTextView.text = "版本 ${AppUtils.getAppVersionName()}"
    }
}

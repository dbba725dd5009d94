/*
 * Offers a choice between one-tap login through AliVerifyUtils and code login in LoginActivity,
 * and starts a one-tap attempt as soon as the screen opens.
 */
package com.brirarel.verify

import android.os.Bundle
import androidx.activity.addCallback
import com.blankj.utilcode.util.ActivityUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.ui.LoginActivity
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.verify.databinding.ActivityStartLoginChooseBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class StartForceLoginActivity:BaseActivity<BaseViewModel, ActivityStartLoginChooseBinding>() {
    /**
     * Passed to each loginWithDialog call so the helper can hide the loading indicator that is
     * shown just before that call.
     */
    private val callback: () -> Unit = {
        dismissLoading()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.oneLoginTextView.setOnClickListener {
            showLoading("正在登录")
            AliVerifyUtils.loginWithDialog(this, callback)
        }

        mDatabind.codeLoginTextView.setOnClickListener {
            ActivityUtils.startActivity(LoginActivity::class.java)
        }

        // Back leaves the whole app while a first login is still required
        onBackPressedDispatcher.addCallback(this) {
            if(UserInfoManager.needFirstLogin()){
                ActivityUtils.finishAllActivities()
            }else{
                // Once first login is no longer required, Back closes only this screen.
                finish()
            }
        }

        // Starts one-tap login without waiting for a tap; the one-tap button repeats the same two
        // steps.
        showLoading("正在登录")
        AliVerifyUtils.loginWithDialog(this, callback)
    }
}

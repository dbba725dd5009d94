package com.brirarel.lib.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.brirarel.lib.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * An activity whose view model and binding are made from its type arguments: VM through
 * ViewModelProvider, DB through the binding class's inflate. onCreate runs onBeforeInit, sets the
 * content, then initView and createObserver; the view model's loading requests show and hide
 * the loading dialog.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    private var loadingDialog: LoadingDialog? = null

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBeforeInit()
        mDatabind = inflateBinding(typeArgument(this, 1), layoutInflater, null)
        mDatabind.lifecycleOwner = this
        setContentView(mDatabind.root)
        // The title bar's back arrow (title_top_* layouts) goes back as the back key does.
        findViewById<View>(R.id.back_textView)?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(this, 0)]
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
    }

    /** Before the content is set: a transparent status bar over the content. */
    open fun onBeforeInit() {
        BarUtils.transparentStatusBar(this)
    }

    /** As [onBeforeInit], with dark status-bar icons when [isLight] (for light screens). */
    open fun onBeforeInit(isLight: Boolean) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, isLight)
    }

    open fun showLoading(message: String = "加载中...") {
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.tips = message
        if (!dialog.isShowing && !isFinishing) dialog.show()
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }
}

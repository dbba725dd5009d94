/*
 * Fragment base that builds its parts in two steps. onCreateView inflates the binding named by
 * type argument 1 and ties it to the view lifecycle. onViewCreated then gets the type-argument-0
 * view model scoped to this fragment, passes its loading signals on to the host activity, and
 * calls initView and then createObserver.
 */
package com.brirarel.lib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A fragment whose view model and binding are made from its type arguments, as in BaseActivity.
 * onFragmentRefresh runs each time the fragment resumes, after its view exists.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun onFragmentRefresh() {}

    /**
     * False before the first inflation and again after the view is destroyed, because mDatabind
     * stays set while view becomes null.
     */
    fun isBindInit(): Boolean = this::mDatabind.isInitialized && view != null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDatabind = inflateBinding(typeArgument(this, 1), inflater, container)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(this, 0)]
        // Observed on the view lifecycle, so a recreated view does not leave the old view's
        // observers running.
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after initView.
        onFragmentRefresh()
    }

    /** Shown by the hosting BaseActivity. */
    open fun showLoading(message: String = "加载中...") {
        (activity as? BaseActivity<*, *>)?.showLoading(message)
    }

    open fun dismissLoading() {
        (activity as? BaseActivity<*, *>)?.dismissLoading()
    }
}

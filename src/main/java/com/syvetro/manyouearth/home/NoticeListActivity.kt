/*
 * Shows the notice list screen: initView titles the page, pads the shared recycler list, attaches
 * the adapter and asks NoticeViewModel for notices, and the observer loads each posted list into
 * the adapter.
 */
package com.syvetro.manyouearth.home

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.brirarel.lib.R
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.databinding.ActivityNormalRecyclerBinding
import com.brirarel.lib.util.DimensionUtils
import com.brirarel.lib.util.setEmptyView

/**
 * 消息
 */
class NoticeListActivity : BaseActivity<NoticeViewModel, ActivityNormalRecyclerBinding>() {

    private val noticeAdapter = NoticeAdapter()

    override fun createObserver() {
        mViewModel.noticeListResult.observe(this) {
            noticeAdapter.isUseEmpty = false
            noticeAdapter.setList(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "消息"

        mDatabind.listLayout.listRecyclerView.run {
            setPadding(0, DimensionUtils.getSize(R.dimen.dp_10), 0, 0)
            adapter = noticeAdapter
        }

        // The empty view is installed but switched off, and the observer switches it off again
        // each time data arrives.
        noticeAdapter.setEmptyView()
        noticeAdapter.isUseEmpty = false

        mViewModel.getNoticeList()

    }
}

/*
 * Lists billion-pixel entries from BillionViewModel behind a VIP paywall: non-VIP users get the
 * first 20 plus a footer that opens the recharge screen, and VIP users get everything. Non-VIP
 * users fetch in initView, VIP users in onResume.
 */
package com.syvetro.manyouearth.billion

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.syvetro.manyouearth.databinding.ActivityBillionBinding
import com.syvetro.manyouearth.databinding.LayoutBillionFooterUnlockBinding
import com.syvetro.manyouearth.recharge.AppRechargeActivity
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.util.UserInfoManager

class BillionActivity : BaseActivity<BillionViewModel, ActivityBillionBinding>() {

    private val billionAdapter = BillionAdapter()

    override fun createObserver() {
        // Re-checks VIP on each emission; for a non-VIP user a null list throws at the !! below.
        mViewModel.billionListResult.observe(this) {
            if (UserInfoManager.isVip()) {
                // vip
                billionAdapter.setList(it)
                // Clears an unlock footer set by an earlier non-VIP emission.
                billionAdapter.removeAllFooterView()
            } else {
                // no vip
                billionAdapter.setList(it!!.take(20))
                billionAdapter.setFooterView(LayoutBillionFooterUnlockBinding.inflate(layoutInflater).root.apply {
                    setOnClickListener {
                        CommonRechargeActivity.openActivity("百亿像素", AppRechargeActivity::class.java)
                    }
                })
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "百亿像素"
        mDatabind.searchLayout.setOnClickListener { ActivityUtils.startActivity(BillionSearchActivity::class.java) }

        mDatabind.billionRecyclerView.adapter = billionAdapter
        billionAdapter.footerWithEmptyEnable = false
        if (!UserInfoManager.isVip()) mViewModel.getBillionPixelList()
    }

    override fun onResume() {
        super.onResume()
        // Runs after initView, so VIP users load here; a user returning from recharge as VIP
        // reloads while the adapter holds 20 or fewer items.
        if (UserInfoManager.isVip() && billionAdapter.itemCount <= 20) {
            mViewModel.getBillionPixelList()
        }
    }

}

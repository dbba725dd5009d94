package com.brirarel.lib.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.ui.model.RechargeViewModel
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.postEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The recharge screen's flow: an order from the server, its payment, then the server's word on it.
 * Back leaves through [backOrStartHome]; a screen opened from the guide goes on to the home screen.
 */
abstract class CommonRechargeActivity<VM : RechargeViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    companion object {
        private const val KEY_FROM = "from"
        private const val KEY_FROM_GUIDE = "isFromGuide"

        /** Opens [target], telling it where the user came [from]. */
        fun openActivity(from: String, target: Class<out Activity>, extras: Bundle? = null) {
            val bundle = Bundle(extras ?: Bundle.EMPTY)
            bundle.putString(KEY_FROM, from)
            ActivityUtils.startActivity(bundle, target)
        }
    }

    private var payType = "alipay"

    abstract fun getHomeActivityClass(): Class<out Activity>

    fun setPayType(type: String) {
        payType = type
    }

    fun getPayType() = payType

    fun getSource(): String = intent.getStringExtra(KEY_FROM).orEmpty()

    override fun initView(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(this) { backOrStartHome(false) }
        mViewModel.orderResult.observe(this) { order ->
            if (order == null) onPayEnd(false) else pay(order["orderId"].toString())
        }
        mViewModel.payResult.observe(this) { onPayEnd(it) }
    }

    /**
     * Orders [goodsId]. Where the config wants a login before recharge, a user not logged in is
     * sent to log in first.
     */
    fun createOrder(goodsId: String, payType: String, price: String?, showPrice: String, source: String, couponIds: String) {
        if (UserInfoManager.isLoginBeforeRecharge() && UserInfoManager.isNotLogin()) {
            postEvent(LogoutEvent())
            return
        }
        mViewModel.createOrder(
            mapOf(
                "goodsId" to goodsId, "payType" to payType, "price" to price.orEmpty(),
                "showPrice" to showPrice, "source" to source, "couponIds" to couponIds
            )
        )
    }

    /**
     * Pays the order through the payment SDK (the app offers Alipay only). A payment the SDK
     * calls done is still checked with the server before it counts.
     */
    private fun pay(orderId: String) {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { PayTask(this@CommonRechargeActivity).payV2(orderId, true) }
            if (result["resultStatus"] == "9000") mViewModel.checkPaid(orderId) else onPayEnd(false)
        }
    }

    open fun onPayEnd(isSuccess: Boolean) {
        if (isSuccess) {
            ZZToast.showOk("开通成功")
            backOrStartHome(true)
        } else {
            ZZToast.showInfo("支付未完成")
        }
    }

    /**
     * Leaves the screen; with [needRefresh] the screens below show the stored user again. Opened
     * from the guide, the home screen follows.
     */
    open fun backOrStartHome(needRefresh: Boolean) {
        if (needRefresh) postEvent(UserInfoRefreshEvent(false))
        if (intent.getBooleanExtra(KEY_FROM_GUIDE, false)) {
            ActivityUtils.startActivity(getHomeActivityClass())
        }
        finish()
    }
}

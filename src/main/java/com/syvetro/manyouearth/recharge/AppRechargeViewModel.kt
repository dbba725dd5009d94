/*
 * Holds the recharge screen's list of recent buyers and, in its companion, a saved coupon claim
 * time. getNewestBuyerInfo fetches the list and posts it to buyerInfoResult. The companion reads
 * and writes the "RechargeCoupon" preferences file, and RechargeCouponDialog writes to it when a
 * coupon is claimed.
 */
package com.syvetro.manyouearth.recharge

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.syvetro.manyouearth.entity.RechargeUserEntity
import com.syvetro.manyouearth.net.AppNetworkApi
import com.brirarel.lib.ui.model.RechargeViewModel
import me.hgj.jetpackmvvm.ext.request

class AppRechargeViewModel : RechargeViewModel() {
    /**
     * 刚购买的用户结果
     */
    val buyerInfoResult = MutableLiveData<List<RechargeUserEntity>>()

    /**
     * 获取最新购买者信息
     */
    fun getNewestBuyerInfo() {
        // postValue lets the result arrive from a background thread, and observers receive it on
        // the main thread.
        request({ AppNetworkApi.service.getRechargeBuyerList() }, buyerInfoResult::postValue)
    }

    companion object {
        /**
         * 保存领取时间
         */
        fun saveReceive() {
            SPUtils.getInstance("RechargeCoupon")
                .put("receiveTime", System.currentTimeMillis())
        }

        /**
         * 获取领取时间
         */
        fun getReceiveTime(): Long = SPUtils.getInstance("RechargeCoupon").getLong("receiveTime")

        /**
         * 删除领取时间
         */
        fun clearReceive() {
            // clear empties the whole "RechargeCoupon" file, not only receiveTime.
            SPUtils.getInstance("RechargeCoupon").clear()
        }
    }
}

package com.brirarel.lib.ui.model

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.entity.RechargePriceEntity
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.postEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Membership prices and orders.
 */
open class RechargeViewModel : BaseViewModel() {

    /** The prices; null when they could not be had. */
    val priceListResult = MutableLiveData<List<RechargePriceEntity>?>()

    /** The order the server made (`orderId`, `amount` ...); null when it was refused. */
    val orderResult = MutableLiveData<Map<String, Any?>?>()

    /** Whether the server holds the paid order as paid. */
    val payResult = MutableLiveData<Boolean>()

    fun getPriceList() {
        request({ NetworkApi.service.getPriceList() }, priceListResult::postValue, { priceListResult.postValue(null) })
    }

    fun createOrder(params: Map<String, String>) {
        request({ NetworkApi.service.createOrder(params) }, orderResult::postValue, {
            ZZToast.showInfo(it.errorMsg)
            orderResult.postValue(null)
        }, isShowDialog = true, loadingMessage = "正在创建订单")
    }

    /**
     * Asks the server whether the order is paid. Only then is the user fetched again, so a
     * membership comes from the server alone, and the user is stored before the result is told.
     */
    fun checkPaid(orderId: String) {
        request({ NetworkApi.service.getOrderStatus(orderId) }, { status ->
            if (status["paid"] != true) {
                payResult.postValue(false)
                return@request
            }
            request({ NetworkApi.service.getUserInfo() }, {
                UserInfoManager.saveUserInfo(it)
                postEvent(UserInfoRefreshEvent(false))
                payResult.postValue(true)
            }, { payResult.postValue(true) })
        }, { payResult.postValue(false) })
    }
}

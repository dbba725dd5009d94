/*
 * Fetches the full list through the app's network service while a loading dialog is shown, then
 * posts the result to billionListResult, which the search screen observes.
 */
package com.syvetro.manyouearth.billion

import androidx.lifecycle.MutableLiveData
import com.syvetro.manyouearth.entity.BillionPixelEntity
import com.syvetro.manyouearth.net.AppNetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class BillionViewModel : BaseViewModel() {

    val billionListResult = MutableLiveData<List<BillionPixelEntity>>()

    fun getBillionPixelList() {
        request({ AppNetworkApi.service.getBillionPixelList() }, {
            billionListResult.postValue(it)
        }, isShowDialog = true)
    }
}

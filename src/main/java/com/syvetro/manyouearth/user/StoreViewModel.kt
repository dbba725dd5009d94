/*
 * Loads the store list and deletes stores through the network service. Each call goes through the
 * base view model's request helper with a loading dialog shown. Loaded stores reach observers
 * through storeListResult.
 */
package com.syvetro.manyouearth.user

import androidx.lifecycle.MutableLiveData
import com.syvetro.manyouearth.entity.PoiAddressEntity
import com.syvetro.manyouearth.net.AppNetworkApi
import com.brirarel.lib.util.ZZToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class StoreViewModel : BaseViewModel() {

    val storeListResult: MutableLiveData<List<PoiAddressEntity>> = MutableLiveData()

    fun getStoreList() {
        request({
            AppNetworkApi.service.getStoreList()
        }, {
            storeListResult.postValue(it)
        }, isShowDialog = true)
    }

    fun deleteStores(ids: List<Long>) {
        request({
            // The ids are sent in a one-entry map under the key "ids". storeListResult is not
            // updated here, so the shown list changes only after getStoreList runs again.
            AppNetworkApi.service.cancelStorePoiList(mapOf("ids" to ids))
        }, {
            ZZToast.showOk("操作成功")
        }, isShowDialog = true)
    }

}

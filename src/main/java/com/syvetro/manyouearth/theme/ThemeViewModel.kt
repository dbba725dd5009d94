/*
 * Fetches panda and wild fishing POI lists through AppNetworkApi and publishes each result to its
 * own LiveData.
 */
package com.syvetro.manyouearth.theme

import androidx.lifecycle.MutableLiveData
import com.syvetro.manyouearth.entity.FishingPoiEntity
import com.syvetro.manyouearth.entity.PandaPoiEntity
import com.syvetro.manyouearth.net.AppNetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ThemeViewModel : BaseViewModel() {

    val pandaListResult = MutableLiveData<List<PandaPoiEntity>>()
    val fishingListResult = MutableLiveData<List<FishingPoiEntity>>()

    fun getPandaList() {
        request({
            AppNetworkApi.service.getPandaPoiList()
        }, {
            pandaListResult.postValue(it)
        })


    }

    fun getWildFishingList(param: Map<String, Any>) {
        // Page 1 and size 20 are defaults, and putAll lets the caller's keys replace them: passing
        // page 3 keeps size 20 and requests page 3.
        val data = mutableMapOf<String, Any>("page" to 1, "size" to 20)
        data.putAll(param)
        request({
            AppNetworkApi.service.getFishingList(data)
        }, {
            fishingListResult.postValue(it)
        }, {
            // On failure, fishing observers receive an empty list, whereas a failed panda request
            // posts nothing.
            fishingListResult.postValue(listOf())
        })
    }

}

/*
 * Fetches the help question list over the network and publishes it through questionListResult,
 * which HelpCenterActivity observes.
 */
package com.syvetro.manyouearth.user

import androidx.lifecycle.MutableLiveData
import com.syvetro.manyouearth.entity.HelpQuestionEntity
import com.syvetro.manyouearth.net.AppNetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class HelpViewModel : BaseViewModel() {

    val questionListResult = MutableLiveData<List<HelpQuestionEntity>>()

    fun getHelpQuestionList() {
        request({ AppNetworkApi.service.getHelpQuestionList() },
            {
                // postValue may be called off the main thread; observers receive the list on it.
                questionListResult.postValue(it)
            })
    }

}

/*
 * Fetches notices with AppNetworkApi's getMessageList inside jetpackmvvm's request helper and
 * posts the result to noticeListResult, which NoticeListActivity observes.
 */
package com.syvetro.manyouearth.home

import androidx.lifecycle.MutableLiveData

import com.syvetro.manyouearth.entity.NoticeEntity
import com.syvetro.manyouearth.net.AppNetworkApi

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class NoticeViewModel : BaseViewModel() {

    val noticeListResult = MutableLiveData<List<NoticeEntity>>()

    fun getNoticeList(){
        request({
            AppNetworkApi.service.getMessageList()
        }, {
           noticeListResult.postValue(it)
        })
    }
}

/*
 * Wraps two notice requests: marking all notices read, and publishing whether unread ones exist
 * through unreadStateResult.
 */
package com.syvetro.manyouearth.home

import androidx.lifecycle.MutableLiveData
import com.syvetro.manyouearth.net.AppNetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class HomeViewModel : BaseViewModel() {
    /**
     * 获取未读通知
     */
    val unreadStateResult = MutableLiveData<Boolean>()

    //阅读所有通知
    fun readAllNotice() {
        // The success callback is empty, so the response is ignored.
        request({ AppNetworkApi.service.readNotice() }, {})
    }

    fun hasUnreadNotice() {
        // postValue lets the result be delivered from a non-main thread.
        request({ AppNetworkApi.service.getNoticeStatus() }, { unreadStateResult.postValue(it) })
    }

}

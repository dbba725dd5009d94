/*
 * Drives paged list loading: refresh resets the page counter and loadMore advances it, and both
 * hand the page to the subclass's getDataList. postValue publishes a result keyed by the current
 * page, so observers can tell a first page from an appended one.
 */
package com.brirarel.lib.base

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 封装请求列表的 ViewModel。
 */
abstract class BaseListViewModel<T>: BaseViewModel() {
    private var page = FIRST_PAGE
    val dataListResult = MutableLiveData<Map<Int, List<T>?>?>()

    /**
     * 通用参数。page，size
     */
    protected fun getCommonParams(): MutableMap<String, Any> {
        return mutableMapOf("size" to 10, "page" to page)
    }

    fun refresh(params: Map<String, Any?>? = null, isShowLoading: Boolean = false) {
        page = FIRST_PAGE
        getDataList(page, params, isShowLoading)
    }

    fun loadMore(params: Map<String, Any?>? = null) {
        // Pre-increment: starting from page 1, this requests page 2.
        getDataList(++page, params)
    }

    fun postValue(dataList: List<T>?) {
        // A null list becomes an empty one, so observers receive {2: []} rather than a null list.
        dataListResult.postValue(mapOf(Pair(page, dataList ?: ArrayList())))
    }

    /**
     * @param page `if (page == FIRST_PAGE && isShowLoading)`时需处理第一页的 loadingDialog。例如 showLoadingDialog。
     */
    abstract fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean = false)

    companion object {
        const val FIRST_PAGE = 1
    }
}

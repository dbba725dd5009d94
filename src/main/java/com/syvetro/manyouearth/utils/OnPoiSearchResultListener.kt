/*
 * Implements every callback of OnGetPoiSearchResultListener with an empty body, including both
 * onGetPoiDetailResult overloads. An open subclass or anonymous object can then override only the
 * results it needs and ignore the rest.
 */
package com.syvetro.manyouearth.utils

import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult

open class OnPoiSearchResultListener : OnGetPoiSearchResultListener {
    override fun onGetPoiResult(result: PoiResult?) {

    }

    override fun onGetPoiDetailResult(result: PoiDetailResult?) {
    }

    override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {

    }

    override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {

    }
}

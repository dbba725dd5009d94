/*
 * Keeps searched places newest first, at most six, in memory and stores them as one JSON string in
 * the "SearchHistory" preferences. The cache loads from storage only when it is empty, and each
 * change rewrites the whole stored list.
 */
package com.syvetro.manyouearth.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.syvetro.manyouearth.entity.PoiAddressEntity

/**
 * 历史搜索记录 内存缓存，并持久化到 SP
 */
object HistorySearchUtils {

    private const val JSON_DATA = "jsonData"
    private val historyList: MutableList<PoiAddressEntity> = mutableListOf()

    fun clear() {
        historyList.clear()
        getHistorySPUtils().clear(true)
    }

    fun getHistoryList(): List<PoiAddressEntity> {
        // An empty cache counts as not yet loaded, so storage is read again until it yields
        // entries.
        if (historyList.isEmpty()) {
            val jsonData = getHistorySPUtils().getString(JSON_DATA)
            if (jsonData.isNullOrEmpty()) {
                return emptyList()
            }
            historyList.addAll(
                GsonUtils.fromJson<List<PoiAddressEntity>>(
                    jsonData,
                    object : TypeToken<List<PoiAddressEntity>>() {}.type
                )
            )
        }
        // Returns a copy, so callers cannot change the cache through it.
        return historyList.toList()
    }

    fun addNewHistory(addressInfo: PoiAddressEntity) {
        // The stored history is loaded first, so a new entry joins it rather than replacing it.
        getHistoryList()
        historyList.forEach {
            // A repeated poiId moves the already stored entry, not the new one, to the front, and
            // the size stays the same.
            if (addressInfo.poiId == it.poiId) {
                historyList.remove(it)
                historyList.add(0, it)
                saveHistory2Local()
                return
            }
        }
        historyList.add(0, addressInfo)
        // Caps the list at six: adding to six entries makes seven, and index 6, the oldest, is
        // dropped.
        if (historyList.size > 6) {
            historyList.removeAt(6)
        }
        saveHistory2Local()
    }

    private fun saveHistory2Local() {
        getHistorySPUtils().put(JSON_DATA, GsonUtils.toJson(historyList), true)
    }

    private fun getHistorySPUtils(): SPUtils = SPUtils.getInstance("SearchHistory")

}

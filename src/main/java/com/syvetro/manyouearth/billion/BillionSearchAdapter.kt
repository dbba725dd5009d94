/*
 * Presents the pinyin groups as a grouped recycler list. Each group shows a header with its pinyin
 * and one row per city name, and no group has a footer. The activity replaces data as a whole, and
 * uses getGroupPosition and getChild to turn index letters and row clicks into positions and
 * names.
 */
package com.syvetro.manyouearth.billion

import android.content.Context
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.syvetro.manyouearth.R

class BillionSearchAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {

    /**
     * Indexed by group position; every count and bind below reads from this list.
     */
    var data: List<BillionSearchEntity> = ArrayList()

    /**
     * Exact match on pinyin; returns -1 when no group matches.
     */
    fun getGroupPosition(pinyin: String): Int {
        return data.indexOfFirst { pinyin == it.pinyin }
    }

    fun getChild(groupPosition: Int, childPosition: Int): String {
        return data[groupPosition].children[childPosition]
    }

    override fun getGroupCount(): Int {
        return data.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return data[groupPosition].children.size
    }

    override fun hasHeader(groupPosition: Int) = true
    override fun getHeaderLayout(viewType: Int) = R.layout.item_search_group
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val billionSearchEntity = data[groupPosition]
        holder.setText(R.id.name_textView, billionSearchEntity.pinyin)
    }

    override fun hasFooter(groupPosition: Int) = false
    /**
     * Returns 0 because hasFooter is false for every group.
     */
    override fun getFooterLayout(viewType: Int) = 0
    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun getChildLayout(viewType: Int) = R.layout.item_search_child
    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val cityName = data[groupPosition].children[childPosition]
        holder.setText(R.id.name_textView, cityName)
    }
}

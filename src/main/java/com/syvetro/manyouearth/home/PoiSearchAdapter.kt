/*
 * Binds Baidu map PoiInfo search results into item_search_poi rows, one row per place.
 */
package com.syvetro.manyouearth.home

import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvetro.manyouearth.R

class PoiSearchAdapter : BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.item_search_poi) {

    override fun convert(holder: BaseViewHolder, item: PoiInfo) {
        holder.setText(R.id.name_textView, item.name)
        holder.setText(R.id.address_textView, item.address)
        // A place with a null or empty address shows only its name, because the address line is
        // hidden.
        holder.setGone(R.id.address_textView, item.address.isNullOrEmpty())
    }
}

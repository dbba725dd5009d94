package com.syvetro.manyouearth.theme

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvetro.manyouearth.R
import com.brirarel.lib.entity.CityEntity

/** The cities of one province, as a grid of names. */
class CityCityAdapter : BaseQuickAdapter<CityEntity, BaseViewHolder>(R.layout.item_theme_poi_filter_city_city) {

    override fun convert(holder: BaseViewHolder, item: CityEntity) {
        holder.setText(R.id.city_textView, item.name)
    }
}

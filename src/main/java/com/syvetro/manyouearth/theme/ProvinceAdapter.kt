/*
 * Binds each ProvinceEntity to a row that shows its name, and styles the row's text view according
 * to whether BaseChoiceAdapter reports the item as chosen.
 */
package com.syvetro.manyouearth.theme

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvetro.manyouearth.R
import com.brirarel.lib.entity.ProvinceEntity
import com.brirarel.lib.ui.BaseChoiceAdapter

internal class ProvinceAdapter :
    BaseChoiceAdapter<ProvinceEntity>(layoutId = R.layout.item_theme_poi_filter_province) {

    override fun convert(holder: BaseViewHolder, item: ProvinceEntity) {
        holder.setText(R.id.option_textView, item.name)
        val option = holder.getView<TextView>(R.id.option_textView)
        option.isSelected = isSelectItem(item)
        // Both flags are set on every bind, whether true or false, so a recycled row never keeps
        // the previous item's selected look.
        option.paint.isFakeBoldText = isSelectItem(item)
    }

}

/*
 * Binds each filter option's name and marks the chosen option as selected and fake-bold, using
 * isSelectItem from BaseChoiceAdapter.
 */
package com.syvetro.manyouearth.theme

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvetro.manyouearth.R
import com.brirarel.lib.entity.NormalItemEntity
import com.brirarel.lib.ui.BaseChoiceAdapter

class FilterOptionAdapter : BaseChoiceAdapter<NormalItemEntity>(
    layoutId = R.layout.item_theme_poi_filter_option
) {

    override fun convert(holder: BaseViewHolder, item: NormalItemEntity) {
        holder.setText(R.id.option_textView, item.name)
        val textView = holder.getView<TextView>(R.id.option_textView)
        textView.isSelected = isSelectItem(item)
        textView.paint.isFakeBoldText = isSelectItem(item)
    }
}

/*
 * Renders each filter kind as a text option whose selection comes from BaseChoiceAdapter's
 * isSelectItem.
 */
package com.syvetro.manyouearth.theme

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvetro.manyouearth.R
import com.brirarel.lib.ui.BaseChoiceAdapter

/** The filter bar's kinds ("行政区", "范围"), one selected at a time. */
class FilterTypeAdapter : BaseChoiceAdapter<String>(layoutId = R.layout.item_theme_poi_filter_type) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.option_textView, item)
        val textView = holder.getView<TextView>(R.id.option_textView)
        // Both selection and bold are written on every bind, so a recycled row never keeps the
        // previous item's styling.
        textView.isSelected = isSelectItem(item)
        textView.paint.isFakeBoldText = isSelectItem(item)
    }
}

/*
 * Fills each item_user_setting row with the entry's name; this adapter touches no other view in
 * the row.
 */
package com.syvetro.manyouearth.user

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvetro.manyouearth.R
import com.brirarel.lib.entity.NormalItemEntity

/** Rows of names, each opening its entry. */
class SettingAdapter : BaseQuickAdapter<NormalItemEntity, BaseViewHolder>(R.layout.item_user_setting) {

    override fun convert(holder: BaseViewHolder, item: NormalItemEntity) {
        holder.setText(R.id.name_textView, item.name)
    }
}

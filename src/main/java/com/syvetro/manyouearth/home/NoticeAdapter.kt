/*
 * Binds notice entries into list rows, showing HTML content and an hour:minute time. Tapping a row
 * whose url is non-empty opens that url in AppWebActivity.
 */
package com.syvetro.manyouearth.home

import android.text.Html
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.entity.NoticeEntity
import com.brirarel.lib.ui.AppWebActivity

class NoticeAdapter : BaseQuickAdapter<NoticeEntity, BaseViewHolder>(R.layout.item_notice_list) {
    init {
        setOnItemClickListener { _, _, position ->
            getItem(position).apply {
                // Rows with a null or empty url do nothing when tapped.
                if (!url.isNullOrEmpty()) {
                    AppWebActivity.openActivity(url, title)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: NoticeEntity) {
        holder.setText(R.id.content_textView, Html.fromHtml(item.content, Html.FROM_HTML_MODE_LEGACY))
        // createTime is multiplied by 1000, which treats it as seconds; for example, 90 becomes
        // 90000 ms before formatting.
        holder.setText(R.id.time_textView, TimeUtils.millis2String(item.createTime * 1000, "HH:mm"))
    }

}

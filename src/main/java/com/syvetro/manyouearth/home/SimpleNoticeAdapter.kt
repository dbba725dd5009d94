/*
 * Lists notices as HTML-rendered text with a clock time, and opens a notice's link in
 * AppWebActivity when its row is tapped.
 */
package com.syvetro.manyouearth.home

import android.text.Html

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.entity.NoticeEntity
import com.brirarel.lib.ui.AppWebActivity

class SimpleNoticeAdapter : BaseQuickAdapter<NoticeEntity, BaseViewHolder>(R.layout.item_home_notice) {

    init {
        setOnItemClickListener { _, _, position ->
            getItem(position).run {
                // Tapping a row without a url does nothing, and this check makes the url!! below
                // non-null.
                if (url.isNullOrEmpty().not()) {
                    AppWebActivity.openActivity(url!!, title)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: NoticeEntity) {
        holder.setText(R.id.content_textView, Html.fromHtml(item.content, Html.FROM_HTML_MODE_LEGACY))
        // createTime is multiplied by 1000, so it is taken as seconds; only the hour and minute
        // are shown.
        holder.setText(R.id.time_textView, TimeUtils.millis2String(item.createTime * 1000, "HH:mm"))
    }


}

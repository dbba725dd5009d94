/*
 * Binds each BillionPixelEntity's thumbnail and name into an item_billion row and gates taps on
 * VIP status: non-VIP users get BillionPxVipDialog, and VIP users open the entry's vrUrl in
 * AppWebActivity, titled by its name.
 */
package com.syvetro.manyouearth.billion

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.entity.BillionPixelEntity
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.display

class BillionAdapter : BaseQuickAdapter<BillionPixelEntity, BaseViewHolder>(R.layout.item_billion) {

    init {
        // VIP is checked at tap time, so a user who just became VIP can open entries without
        // rebuilding the adapter.
        setOnItemClickListener { _, view, position ->
            if (!UserInfoManager.isVip()) {
                BillionPxVipDialog(view.context, onDismiss = {}).show()
                return@setOnItemClickListener
            }
            val item = getItem(position)
            AppWebActivity.openActivity(item.vrUrl, item.name)
        }
    }

    override fun convert(holder: BaseViewHolder, item: BillionPixelEntity) {
        holder.getView<ImageView>(R.id.logo_imageView).display(item.thumbPath)
        holder.setText(R.id.name_textView, item.name)
    }
}

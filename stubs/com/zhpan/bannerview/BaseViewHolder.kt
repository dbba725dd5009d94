// Stand-in for the BannerViewPager library's BaseViewHolder (com.zhpan.bannerview, not served by any
// registry), written from this project's callers.
package com.zhpan.bannerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun <V : View> findViewById(id: Int): V = itemView.findViewById(id)
}

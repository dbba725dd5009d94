// Stand-in for the BannerViewPager library's BaseBannerAdapter (com.zhpan.bannerview, not served by any
// registry), written from this project's callers: the pages of a BannerViewPager, which loop when there
// is more than one.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zhpan.bannerview.utils.BannerUtils

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    internal var data: List<T> = emptyList()

    /** Binds the item [data] at data index [position] of [pageSize] items to [holder]. */
    abstract fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int)

    abstract fun getLayoutId(viewType: Int): Int

    /** A banner of several pages offers many copies of them, so that it can be swiped on in both directions. */
    internal val isLooping get() = data.size > 1

    override fun getItemCount(): Int = if (isLooping) data.size * LOOP_COPIES else data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        val realPosition = BannerUtils.getRealPosition(position, data.size)
        bindData(holder, data[realPosition], realPosition, data.size)
    }

    internal companion object {
        const val LOOP_COPIES = 1000
    }
}

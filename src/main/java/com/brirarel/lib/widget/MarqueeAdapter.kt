package com.brirarel.lib.widget

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter for [MarqueeRecyclerView]: while it has items it repeats them without end, so the
 * endless scroll never runs out; with none it has no rows.
 */
abstract class MarqueeAdapter<T, VH : RecyclerView.ViewHolder>(
    private val list: List<T>
) : RecyclerView.Adapter<VH>() {

    abstract fun onBind(holder: VH, item: T)

    override fun getItemCount() = if (list.isEmpty()) 0 else Int.MAX_VALUE

    override fun onBindViewHolder(holder: VH, position: Int) = onBind(holder, list[position % list.size])
}

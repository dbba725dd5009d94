// Stand-in for the GroupedRecyclerViewAdapter library's adapter (com.donkingliang.groupedadapter, not served by
// any registry), written from this project's subclass: groups of an optional header, children and an
// optional footer, laid out one after another on the adapter's positions.
package com.donkingliang.groupedadapter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.groupedadapter.holder.BaseViewHolder

abstract class GroupedRecyclerViewAdapter(private val context: Context) :
    RecyclerView.Adapter<BaseViewHolder>() {

    fun interface OnChildClickListener {
        fun onChildClick(
            adapter: GroupedRecyclerViewAdapter, holder: BaseViewHolder, groupPosition: Int, childPosition: Int
        )
    }

    private var onChildClickListener: OnChildClickListener? = null

    abstract fun getGroupCount(): Int
    abstract fun getChildrenCount(groupPosition: Int): Int
    abstract fun hasHeader(groupPosition: Int): Boolean
    abstract fun hasFooter(groupPosition: Int): Boolean
    abstract fun getHeaderLayout(viewType: Int): Int
    abstract fun getFooterLayout(viewType: Int): Int
    abstract fun getChildLayout(viewType: Int): Int
    abstract fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int)
    abstract fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int)
    abstract fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int)

    fun setOnChildClickListener(listener: OnChildClickListener?) {
        onChildClickListener = listener
    }

    /** Number of adapter positions that group [groupPosition] takes: header, children and footer. */
    private fun countGroupItem(groupPosition: Int): Int =
        (if (hasHeader(groupPosition)) 1 else 0) + getChildrenCount(groupPosition) +
            (if (hasFooter(groupPosition)) 1 else 0)

    /** Adapter position where group [groupPosition] starts. */
    private fun groupStart(groupPosition: Int): Int = (0 until groupPosition).sumOf { countGroupItem(it) }

    /** Adapter position of the header of [groupPosition]; -1 when the group does not exist or has no header. */
    fun getPositionForGroupHeader(groupPosition: Int): Int {
        if (groupPosition !in 0 until getGroupCount() || !hasHeader(groupPosition)) return -1
        return groupStart(groupPosition)
    }

    /** The group that holds adapter [position], or -1 past the end. */
    fun getGroupPositionForPosition(position: Int): Int {
        var start = 0
        for (group in 0 until getGroupCount()) {
            start += countGroupItem(group)
            if (position < start) return group
        }
        return -1
    }

    /** Index within [group] of the child at adapter [position]. */
    private fun childOf(group: Int, position: Int): Int =
        position - groupStart(group) - (if (hasHeader(group)) 1 else 0)

    override fun getItemCount(): Int = (0 until getGroupCount()).sumOf { countGroupItem(it) }

    override fun getItemViewType(position: Int): Int {
        val group = getGroupPositionForPosition(position)
        val offset = position - groupStart(group)
        return when {
            hasHeader(group) && offset == 0 -> TYPE_HEADER
            hasFooter(group) && offset == countGroupItem(group) - 1 -> TYPE_FOOTER
            else -> TYPE_CHILD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutId = when (viewType) {
            TYPE_HEADER -> getHeaderLayout(viewType)
            TYPE_FOOTER -> getFooterLayout(viewType)
            else -> getChildLayout(viewType)
        }
        return BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val group = getGroupPositionForPosition(position)
        when (holder.itemViewType) {
            TYPE_HEADER -> onBindHeaderViewHolder(holder, group)
            TYPE_FOOTER -> onBindFooterViewHolder(holder, group)
            else -> {
                onBindChildViewHolder(holder, group, childOf(group, position))
                holder.itemView.setOnClickListener {
                    // Read at click time: the holder may have been rebound to another child since.
                    val at = holder.bindingAdapterPosition
                    if (at == RecyclerView.NO_POSITION) return@setOnClickListener
                    val clickedGroup = getGroupPositionForPosition(at)
                    onChildClickListener?.onChildClick(this, holder, clickedGroup, childOf(clickedGroup, at))
                }
            }
        }
    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_FOOTER = 2
        const val TYPE_CHILD = 3
    }
}

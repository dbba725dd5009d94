/*
 * Keeps the chosen items of a load-more list and shows that choice on each row. Clicks go through
 * onItemClick, which applies single-choice or capped multi-choice rules to selectList, refreshes
 * rows, then calls onSelected. The other selection methods change selectList and refresh rows
 * without calling onSelected.
 */
package com.brirarel.lib.ui

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.R
import com.brirarel.lib.entity.NormalItemEntity
import com.brirarel.lib.util.ZZToast

open class BaseChoiceAdapter<T>(
    private val maxSelectCount: Int = 1,
    private val cancelable: Boolean = false,
    layoutId: Int = R.layout.item_base_option,
    var onSelected: ((BaseChoiceAdapter<T>, T) -> Unit)? = null
) : BaseLoadMoreAdapter<T>(layoutId) {

    /**
     * Items are matched by equality through contains and remove; selectedList hands out this same
     * list.
     */
    protected val selectList = mutableListOf<T>()

    init {
        setOnItemClickListener { _, _, position ->
            onItemClick(getItem(position), position)
        }
    }

    open fun onItemClick(item: T, position: Int) {
        // Single mode redraws every row because the old choice also changes; multi mode redraws
        // only the clicked row.
        if (maxSelectCount == 1) {
            if (!selectList.contains(item)) {
                selectList.clear()
                selectList.add(item)
            } else if (cancelable) {
                selectList.clear()
            }
            notifyDataSetChanged()
        } else {
            if (selectList.contains(item)) {
                selectList.remove(item)
            } else {
                // With maxSelectCount 3 and three chosen, a fourth click shows a notice and
                // returns before onSelected.
                if (selectList.size == maxSelectCount) {
                    ZZToast.showInfo("最多选${maxSelectCount}项")
                    return
                }
                selectList.add(item)
            }
            notifyItemChanged(position)
        }
        // Also fires on deselection, and on an unchanged repeat click in single mode when not
        // cancelable.
        onSelected?.invoke(this, item)
    }

    fun addDefaultItems(defaultList: List<T>) {
        selectList.clear()
        selectList.addAll(defaultList)
        notifyDataSetChanged()
    }

    /**
     * Returns true when data is empty.
     */
    fun isSelectedAll() = selectList.containsAll(data)

    // 选中靠边的项时横向滚动列表
    fun selectItem(position: Int) {
        val item = getItem(position)
        if (maxSelectCount == 1) {
            // Returns early, so no scroll happens when the item is already chosen.
            if (getSelectedOption() == item) return
            selectList.clear()
            selectList.add(item)
            notifyDataSetChanged()
        } else {
            if (!selectList.contains(item)) {
                selectList.add(item)
                notifyItemChanged(position)
            }
        }
        // Positions 0–1 scroll 200dp back, 4–5 scroll 200dp forward, others stay; needs an
        // attached RecyclerView.
        if (position == 0 || position == 1) {
            recyclerView.smoothScrollBy(-SizeUtils.dp2px(200f), 0)
        } else if (position == 4 || position == 5) {
            recyclerView.smoothScrollBy(SizeUtils.dp2px(200f), 0)
        }
    }

    fun selectAll() {
        selectList.clear()
        selectList.addAll(data)
        notifyDataSetChanged()
    }

    fun resetSelect() {
        selectList.clear()
        notifyDataSetChanged()
    }

    /**
     * Null when nothing is chosen; in multi mode this is the earliest added item still selected.
     */
    fun getSelectedOption() = selectedList.getOrNull(0)

    val selectedList: List<T> get() {
        return selectList
    }

    fun isSelectItem(item: T) = selectList.contains(item)

    override fun convert(holder: BaseViewHolder, item: T) {
        if (item is NormalItemEntity) {
            holder.setText(R.id.option_textView, item.name)
            holder.getView<View>(R.id.option_textView).isSelected = selectList.contains(item)
        }
    }
}

/*
 * Shows a searchable city list with two modes. With an empty search box it shows cities grouped by
 * pinyin, with sticky headers and a side letter index; with text it shows a two-column grid of
 * entries whose city name or name contains the text. The view model's list result arrives in
 * createObserver, which keeps the raw list for filtering and builds the pinyin groups. initView
 * wires the letter index, child clicks and the text watcher, then requests the list. Both data
 * arrival and text changes go through updateShowView, so whichever comes last decides the mode
 * shown.
 */
package com.syvetro.manyouearth.billion

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvetro.manyouearth.databinding.ActivityBillionSearchBinding
import com.syvetro.manyouearth.entity.BillionPixelEntity
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.ZZToast

/**
 * 全国列表搜索
 */
class BillionSearchActivity : BaseActivity<BillionViewModel, ActivityBillionSearchBinding>() {

    /**
     * Raw list used for keyword filtering; it stays uninitialized until the first result, which
     * updateShowView checks before filtering.
     */
    private lateinit var originData: List<BillionPixelEntity>
    private val searchAdapter = BillionSearchAdapter(this)
    private val billionAdapter = BillionAdapter()

    override fun createObserver() {
        mViewModel.billionListResult.observe(this) {
            originData = it
            // Sorting puts equal pinyin values next to each other, so the loop below only needs to
            // compare with the current group: pinyin A, A, B yields groups A and B.
            val sortedList = it.sortedBy {entity->
                entity.cityNamePinyin
            }
            val dataList = ArrayList<BillionSearchEntity>()
            var currentGroup: BillionSearchEntity? = null
            for (entity in sortedList) {
                val cityName = entity.cityName
                // A new group starts whenever the pinyin differs from the previous entry's.
                // Entries with the same pinyin add their city name only once, so repeated city
                // names within a group are dropped.
                if (currentGroup?.pinyin != entity.cityNamePinyin) {
                    currentGroup = BillionSearchEntity(entity.cityNamePinyin, arrayListOf(cityName))
                    dataList.add(currentGroup)
                } else if (!currentGroup.children.contains(cityName)) {
                    currentGroup.children.add(cityName)
                }
            }
            searchAdapter.data = dataList
            mDatabind.pinyinLetterView.setShowText(dataList.map { group -> group.pinyin })
            // Re-applies whatever keyword is already typed, so text entered before the data
            // arrived is filtered now.
            updateShowView(mDatabind.searchEditText.text?.toString())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "搜索"
        // Maps the touched letter to its group, then to the adapter position of that group's
        // header. Scrolling with offset 0 puts that header at the top of the list.
        mDatabind.pinyinLetterView.onLetterUpdated = {
            ZZToast.showOnlyText(it)
            val groupPosition = searchAdapter.getGroupPosition(it)
            val indexOfLetter = searchAdapter.getPositionForGroupHeader(groupPosition)
            mDatabind.searchRecyclerView.layoutManager?.run {
                if (this is LinearLayoutManager) {
                    scrollToPositionWithOffset(indexOfLetter, 0)
                }
            }
        }
        // Putting the city name in the search box fires the text watcher, which switches the
        // screen to the filtered grid.
        searchAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            mDatabind.searchEditText.setText(searchAdapter.getChild(groupPosition, childPosition))
        }
        mDatabind.searchEditText.addTextChangedListener(object  :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                updateShowView(s?.toString())
            }
        })
        mViewModel.getBillionPixelList()
    }

    /**
     * Switches between grouped mode and filtered mode, replacing the layout manager only when the
     * current one is the wrong kind.
     */
    private fun updateShowView(keyword: String?){
        val layoutManager = mDatabind.searchRecyclerView.layoutManager
        if (keyword.isNullOrEmpty()) {
            mDatabind.stickyLayout.isSticky = true
            // GridLayoutManager extends LinearLayoutManager, so the grid needs its own check.
            if (layoutManager !is LinearLayoutManager || layoutManager is GridLayoutManager) {
                mDatabind.searchRecyclerView.layoutManager = LinearLayoutManager(this)
            }
            mDatabind.searchRecyclerView.adapter = searchAdapter
            mDatabind.pinyinLetterView.visibility = View.VISIBLE
        } else {
            mDatabind.stickyLayout.isSticky = false
            if (layoutManager !is GridLayoutManager) {
                mDatabind.searchRecyclerView.layoutManager = GridLayoutManager(this, 2)
            }
            mDatabind.searchRecyclerView.adapter = billionAdapter
            // Before the first result arrives, the grid keeps whatever list billionAdapter already
            // holds.
            if (this::originData.isInitialized) {
                // Case-sensitive substring match on either the city name or the entry name.
                val filterList = originData.filter { entity -> entity.cityName.contains(keyword) || entity.name.contains(
                    keyword
                ) }
                billionAdapter.setList(filterList)
            }
            mDatabind.pinyinLetterView.visibility = View.GONE
        }
    }
}

/*
 * Shows the saved addresses and lets them be deleted in batches. The title button toggles
 * selectMode between None and Select, shows or hides the bottom bar and passes the mode to
 * storeAdapter. The select-all toggle and the adapter's selection callback keep
 * allTextView.isSelected in step with the adapter. Deleting asks for confirmation, removes the
 * rows locally and passes their ids to the view model.
 */
package com.syvetro.manyouearth.user

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.databinding.ActivityStoreAddressBinding
import com.syvetro.manyouearth.entity.PoiAddressEntity
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.setEmptyView

class StoreAddressActivity : BaseActivity<StoreViewModel, ActivityStoreAddressBinding>() {

    /**
     * Called after each selection change, so the select-all toggle mirrors whether every row is
     * chosen.
     */
    private val storeAdapter = StoreAdapter{ adapter, _ ->
        val isSelectAll = adapter.isSelectedAll()
        mDatabind.allTextView.isSelected = isSelectAll
    }
    /**
     * The activity's own copy of the mode, which reaches the adapter through the title button's
     * listener.
     */
    private var selectMode = SelectMode.None
    private lateinit var funTextView: TextView

    override fun createObserver() {
        mViewModel.storeListResult.observe(this) { res ->
            storeAdapter.setList(res)
            // The empty view is enabled only once a result arrives, so it does not appear while
            // the first load is still pending.
            storeAdapter.isUseEmpty = true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "我的收藏"
        funTextView =  mDatabind.titleLayout.functionTextView.also {
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_store_address_delete,0,0,0)
            it.setOnClickListener(View.OnClickListener {
                if(storeAdapter.data.isEmpty()){
                    ZZToast.showInfo("没有可删除的收藏")
                    return@OnClickListener
                }
                when(selectMode){
                    SelectMode.None -> {
                        selectMode = SelectMode.Select
                        funTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                        funTextView.text = "取消"
                        mDatabind.bottomLayout.visibility = View.VISIBLE
                    }
                    SelectMode.Select -> {
                        selectMode = SelectMode.None
                        funTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_store_address_delete,0,0,0)
                        funTextView.text = ""
                        mDatabind.bottomLayout.visibility = View.GONE
                    }
                }
                // The adapter's setter resets the selection, so the select-all toggle is cleared
                // to match it.
                storeAdapter.selectMode = selectMode
                mDatabind.allTextView.isSelected = false
            })

        }


        mDatabind.allTextView.setOnClickListener {
            // The toggle flips first, and its new state decides between selectAll and resetSelect.
            it.isSelected = !it.isSelected
            if(it.isSelected){
                storeAdapter.selectAll()
            }else{
                storeAdapter.resetSelect()
            }
        }

        mDatabind.cancelTextView.setOnClickListener {
            // The selection is read when the button is pressed and handed to the dialog's confirm
            // action.
            val selectedList = storeAdapter.selectedList
            if(selectedList.isEmpty()){
                ZZToast.showInfo("请选择要取消的收藏")
                return@setOnClickListener
            }
            val message = SpanUtils().append("\n确定删除吗，删除后将").append("不可恢复")
                .setForegroundColor(Color.parseColor("#FF4631")).append("\n").create()
            ZZDialogUtil.showMessageDialog(this, message = message,
                title = "", onConfirm = {
                    deleteSelected(selectedList)
                }, positive = "确定", negative = "取消")
        }
        mDatabind.listLayout.listRecyclerView.adapter = storeAdapter
        storeAdapter.setEmptyView()
        storeAdapter.isUseEmpty = false
        // Starts the first load; the list arrives through the observer set up in createObserver.
        mViewModel.getStoreList()
    }

    private fun deleteSelected(selectedList:List<PoiAddressEntity>){
        val ids = selectedList.map{ it.id }
        storeAdapter.removeAll(selectedList)
        mDatabind.allTextView.isSelected = false
        // When the last row is removed, the title button and the bottom bar return to their
        // non-select state.
        if(storeAdapter.data.isEmpty()){
            selectMode = SelectMode.None
            funTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_store_address_delete,0,0,0)
            funTextView.text = ""
            mDatabind.bottomLayout.visibility = View.GONE

        }

        // The ids gathered before removal are sent to the view model after the rows are already
        // gone from the list.
        mViewModel.deleteStores(ids)
    }

}

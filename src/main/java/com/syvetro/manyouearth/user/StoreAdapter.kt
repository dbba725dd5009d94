/*
 * Lists saved addresses as selectable rows and lets each row's remark be edited. The selectMode
 * setter shows or hides each row's check image and calls resetSelect, so changing the mode drops
 * any earlier choice. Tapping a row's edit image opens an input dialog prefilled with the current
 * remark. Confirming sends the new remark to AppNetworkApi, and on success the item keeps the new
 * remark and its row is redrawn.
 */
package com.syvetro.manyouearth.user

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.entity.PoiAddressEntity
import com.syvetro.manyouearth.net.AppNetworkApi
import com.brirarel.lib.dialog.InputConfig
import com.brirarel.lib.dialog.ZZInputDialog
import com.brirarel.lib.ui.BaseChoiceAdapter
import com.brirarel.lib.util.ZZToast
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreAdapter(onSelected:(adapter:BaseChoiceAdapter<PoiAddressEntity>, item:PoiAddressEntity)->Unit) : BaseChoiceAdapter<PoiAddressEntity>(Int.MAX_VALUE, true, R.layout.item_store_address, onSelected) {

    var selectMode: SelectMode = SelectMode.None
    set(value){
        field = value
        resetSelect()
    }

    /**
     * Removes each given row, then calls resetSelect; with no argument it removes the current
     * selection.
     */
    fun removeAll(list: List<PoiAddressEntity> = selectedList){
        for(item in list){
            remove(item)
        }
        resetSelect()
    }

    override fun convert(holder: BaseViewHolder, item: PoiAddressEntity) {
        holder.setGone(R.id.select_imageView,selectMode == SelectMode.None)
        holder.setImageResource(R.id.select_imageView,if(isSelectItem(item)) R.mipmap.icon_store_address_checked else R.mipmap.icon_store_address_normal)
        // A null or empty remark falls back to the name: a remark of null or "" shows item.name,
        // while a remark of "home" shows "home".
        holder.setText(R.id.address_textView,item.remark?.ifEmpty { item.name } ?: item.name)
        holder.setText(R.id.location_textView,item.address)

        holder.getView<View>(R.id.edit_imageView).setOnClickListener {
            // The position is read when the image is clicked, not when the row was bound, so it
            // follows rows that later removals have moved.
            showEditDialog(it.context, holder.absoluteAdapterPosition)
        }
    }

    private fun showEditDialog(context: Context,itemPosition:Int){
        val item = getItem(itemPosition)
        ZZInputDialog(context).also { dialog ->
            dialog.confirmListener = { text ->
                updateAddressInfo(item,text)

            }
        }.show(InputConfig().apply {
            title = "添加备注"
            hint = "请输入位置备注"
            content = item.remark ?: ""
            positive = "确定"
        })
    }

    private fun updateAddressInfo(item:PoiAddressEntity,remark:String){
        // A failed request is told to the user
        CoroutineScope(CoroutineExceptionHandler { _, _ -> ZZToast.showInfo("备注保存失败") }).launch(
            Dispatchers.Main){
            // The request runs on the IO dispatcher and its result comes back to Main, where the
            // item and the adapter are touched.
            val response = withContext(Dispatchers.IO){
                AppNetworkApi.service.updateAddressRemark(mapOf("id" to item.id,"remark" to remark))
            }
            // Only a successful response updates the edited item's remark and redraws its row,
            // wherever rows removed meanwhile have moved it.
            if(response.isSucces()){
                item.remark = remark
                val position = getItemPosition(item)
                if(position >= 0) notifyItemChanged(position)
            }else{
                ZZToast.showInfo(response.msg ?: "备注保存失败")
            }

        }
    }
}

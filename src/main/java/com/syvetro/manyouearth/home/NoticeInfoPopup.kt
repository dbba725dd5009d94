/*
 * Builds a dropdown popup that previews notices under an anchor view. The constructor inflates the
 * layout and configures the PopupWindow once. Each call to show displays the popup and then starts
 * a fetch whose first two results fill the list. Dismissing the popup in any way runs the
 * onDismiss callback, and the watch-all link opens NoticeListActivity.
 */
package com.syvetro.manyouearth.home

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.blankj.utilcode.util.ActivityUtils
import com.syvetro.manyouearth.databinding.PopupHomeNoticeInfoBinding
import com.brirarel.lib.R
import com.brirarel.lib.util.DimensionUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.syvetro.manyouearth.net.AppNetworkApi

class NoticeInfoPopup(context: Context, private val onDismiss: () -> Unit) {
    private val mDatabind = PopupHomeNoticeInfoBinding.inflate(LayoutInflater.from(context))
    private val popupWindow = PopupWindow(context)
    private val noticeAdapter = SimpleNoticeAdapter()

    init {
        popupWindow.also { window ->
            window.contentView = mDatabind.root
            window.width = DimensionUtils.getSize(R.dimen.dp_267)
            window.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A background drawable, together with the outside-touchable and focusable flags, lets
            // a touch outside the popup dismiss it.
            window.setBackgroundDrawable(ColorDrawable())
            window.isTouchable = true
            window.isOutsideTouchable = true
            // With clipping disabled, the popup may extend past the screen bounds.
            window.isClippingEnabled = false
            window.isFocusable = true
            window.animationStyle = R.style.Popup_Show
            window.setOnDismissListener {
                onDismiss()
            }
        }
        initView()
    }

    private fun initView() {
        mDatabind.noticeRecyclerView.adapter = noticeAdapter
        mDatabind.watchAllTextView.setOnClickListener {
            ActivityUtils.startActivity(NoticeListActivity::class.java)
        }
    }

    fun show(anchor: View) {
        // Places the popup dp_14 below the anchor, aligned to the anchor's end edge.
        popupWindow.showAsDropDown(anchor, 0, DimensionUtils.getSize(R.dimen.dp_14), Gravity.END)
        getMessageList()
    }

    private fun getMessageList() {
        // The empty exception handler swallows any failure of the request, so an error leaves the
        // list unchanged.
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                AppNetworkApi.service.getMessageList()
            }
            if (result.isSucces) {
                // Shows at most the first two entries, or fewer if the data has fewer.
                noticeAdapter.setList(result.data.take(2))
            }
        }
    }
}

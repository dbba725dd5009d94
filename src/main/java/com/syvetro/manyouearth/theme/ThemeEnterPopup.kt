/*
 * Shows a focusable popup of theme entries just above a given anchor view. Tapping the child at
 * position 0 to 3 of enterLayout opens ThemeInfoActivity for the matching PoiTheme. The onShow and
 * onDismiss callbacks bracket the time the popup is visible: onShow runs right after
 * showAtLocation, and onDismiss runs from the window's dismiss listener. The window is fully
 * configured in init before any show call.
 */
package com.syvetro.manyouearth.theme

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.children
import com.syvetro.manyouearth.databinding.PopupHomeThemeEnterBinding
import com.brirarel.lib.R
import com.brirarel.lib.util.DimensionUtils

class ThemeEnterPopup constructor(context: Context,
                                  private val onShow: () -> Unit,
                                  private val onDismiss: () -> Unit
) {

    private val mDatabind = PopupHomeThemeEnterBinding.inflate(LayoutInflater.from(context))
    private val popupWindow: PopupWindow = PopupWindow(context)

    init {
        //设置contentView
        popupWindow.contentView = mDatabind.root
        //设置宽度
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置高度
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置背景
        popupWindow.setBackgroundDrawable(ColorDrawable())
        //设置popupwindow可点击
        popupWindow.isTouchable = true
        //设置popupwindow外部可点击
        popupWindow.isOutsideTouchable = true
        //设置popupwindow裁剪测量
        popupWindow.isClippingEnabled = false
        //获取popupwindow的焦点
        popupWindow.isFocusable = true
        //popupwindow关闭时回调
        popupWindow.setOnDismissListener {
            onDismiss()
        }

        // The animation style comes from the library R imported above, not the app's R.
        popupWindow.animationStyle = R.style.Popup_Show
        initView()
    }

    private fun initView() {
        // 按入口在布局中的位置打开对应主题
        val openTheme = { index: Int, _: View ->
            when (index) {
                0 -> ThemeInfoActivity.openActivity(PoiTheme.看熊猫)
                1 -> ThemeInfoActivity.openActivity(PoiTheme.泡温泉)
                2 -> ThemeInfoActivity.openActivity(PoiTheme.露营地)
                3 -> ThemeInfoActivity.openActivity(PoiTheme.逛寺庙)
            }
        }

        // Indexes follow the children's order in the layout, so reordering the entries changes
        // which theme each one opens; a fifth or later child gets a listener that matches no
        // branch and does nothing.
        mDatabind.enterLayout.children.forEachIndexed { index, view ->
            view.setOnClickListener { openTheme(index, view) }
        }
    }

    fun show(view: View) {
        val location = IntArray(2)
        // Fills location with the view's x and y in window coordinates; only the y value is used.
        view.getLocationInWindow(location)

        popupWindow.showAtLocation(
            view,
            Gravity.TOP,
            0,
            location[1] - DimensionUtils.getSize(R.dimen.dp_76)
        )
        // Called synchronously after the window is shown, so the caller can react to the popup
        // opening.
        onShow()
    }


}

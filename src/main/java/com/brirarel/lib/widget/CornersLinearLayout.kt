/*
 * Clips this LinearLayout and everything drawn inside it to a 10dp rounded rectangle. It sets an
 * outline provider and turns on clipToOutline; the rounding clips only with both in place.
 */
package com.brirarel.lib.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils

/**
 * LinearLayout whose content is clipped to rounded corners.
 */
class CornersLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The rectangle is taken from the view's width and height at the moment the
                // outline is requested, so it covers the whole view.
                outline.setRoundRect(0, 0, view.width, view.height, SizeUtils.dp2px(10f).toFloat())
            }
        }
        clipToOutline = true
    }
}

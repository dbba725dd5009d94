/*
 * Reserves a gap below each row of a RecyclerView and paints a solid band of one colour into it.
 * getItemOffsets and onDraw ask the same DecorationView, needDrawLine then getDividerHeight, for
 * each adapter position. That way the band fills exactly the gap reserved under that row. Both
 * skip views whose adapter position is NO_POSITION, so such a view gets neither a gap nor a line.
 */
package com.brirarel.lib.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Divider under the rows of a vertical list, in one colour. The [DecorationView] decides per row
 * whether a line is drawn, how thick it is and how far it is inset.
 */
class CommonItemDecoration(
    color: Int,
    private val decorationView: DecorationView
) : RecyclerView.ItemDecoration() {

    interface DecorationView {
        /**
         * The default of 1dp is turned into pixels here, and overrides must also return pixels,
         * since the value goes straight into outRect and drawRect.
         */
        fun getDividerHeight(position: Int): Int = SizeUtils.dp2px(1f)

        fun needDrawLine(position: Int): Boolean = true

        fun getPaddingLeft(position: Int): Int = 0

        fun getPaddingRight(position: Int): Int = 0
    }

    companion object {
        /**
         * Builds the same object as the constructor; the name only states the vertical-list use.
         */
        fun createVertical(color: Int, decorationView: DecorationView) =
            CommonItemDecoration(color, decorationView)
    }

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && decorationView.needDrawLine(position)) {
            // Only the bottom edge is set, so a row whose needDrawLine is false keeps zero offsets
            // and sits flush against the next row.
            outRect.bottom = decorationView.getDividerHeight(position)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !decorationView.needDrawLine(position)) continue
            // The band starts below the child's bottom margin, because the RecyclerView places the
            // decoration inset outside the margin; without the margin term the line would overlap
            // it.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            // The horizontal span is the list width minus the list padding minus the per-row
            // insets. For example, with width 1080px, no list padding and a left inset of 48px,
            // the band runs from x 48 to 1080.
            c.drawRect(
                (parent.paddingLeft + decorationView.getPaddingLeft(position)).toFloat(),
                top.toFloat(),
                (parent.width - parent.paddingRight - decorationView.getPaddingRight(position)).toFloat(),
                (top + decorationView.getDividerHeight(position)).toFloat(),
                paint
            )
        }
    }
}

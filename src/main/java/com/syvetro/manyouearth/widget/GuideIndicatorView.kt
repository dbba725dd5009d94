/*
 * Draws a row of dim dots with a white one on top whose position follows the pager's scroll. setUp
 * sets the count and onPageScrolled feeds the scroll state, each forcing a redraw.
 */
package com.syvetro.manyouearth.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The guide pages' indicator: one dot per page, the current one sliding with the pages as they scroll.
 */
class GuideIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pageCount = 0
    private var position = 0
    private var offset = 0f

    fun setUp(pageCount: Int) {
        this.pageCount = pageCount
        invalidate()
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        // The last page slides back towards the first one.
        offset = positionOffset
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (pageCount == 0) return
        val radius = height / 2f
        val step = radius * 4
        // Each dot is one height wide, and centres are two heights apart. For width 200, height 10
        // and 3 pages, centres fall at 80, 100 and 120.
        val start = (width - step * (pageCount - 1)) / 2f
        paint.color = Color.parseColor("#66FFFFFF")
        for (i in 0 until pageCount) canvas.drawCircle(start + i * step, radius, radius, paint)
        val next = if (position == pageCount - 1) 0 else position + 1
        // From the last of 3 pages at offset 0.5, next is 0, so x is start plus one step.
        val x = start + (position + (next - position) * offset) * step
        paint.color = Color.WHITE
        canvas.drawCircle(x, radius, radius, paint)
    }
}

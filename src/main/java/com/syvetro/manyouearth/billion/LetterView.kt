/*
 * Draws a vertical index strip with one label per row, each label centered horizontally. Every row
 * is textSize pixels tall. setShowText replaces the labels and requests a new layout, because
 * onMeasure sets the height to exactly the row count times textSize plus vertical padding.
 * Dragging a finger maps its y position to a row and calls onLetterUpdated only when that row's
 * label changes. Drawing, measuring and touch handling all use the same row height, so each label
 * lines up with its touch band.
 */
package com.syvetro.manyouearth.billion

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import com.noober.background.view.BLView
import com.brirarel.lib.R
import com.brirarel.lib.util.DimensionUtils

class LetterView : BLView {

    var onLetterUpdated: ((String) -> Unit)? = null

    /**
     * Also serves as the row height in pixels.
     */
    private var textSize = DimensionUtils.getSize(R.dimen.dp_13).toFloat()
    private var textColor = Color.WHITE
    private val textPaint = Paint()
    private val showTexts = ArrayList<String>()

    constructor(context: Context?) : super(context) {
        textPaint.color = textColor
        textPaint.textSize = textSize
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        textPaint.color = textColor
        textPaint.textSize = textSize
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        textPaint.color = textColor
        textPaint.textSize = textSize
    }

    fun setShowText(list: List<String>) {
        showTexts.clear()
        showTexts.addAll(list)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, 5 labels with textSize 40 and padding of 8 at top and bottom give 5*40+16 =
        // 216 pixels, whatever height the parent offers.
        val showTextHeight = showTexts.size * textSize + paddingTop + paddingBottom
        val measureSpec = MeasureSpec.makeMeasureSpec(showTextHeight.toInt(), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, measureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showTexts.isEmpty())return
        val width = width.toFloat()
        val firstTextBounds = Rect()
        // Only the first character of the first label is measured. Its height minus its bottom
        // equals minus its top, so this baseline places that glyph's top at paddingTop.
        textPaint.getTextBounds(showTexts[0], 0, 1, firstTextBounds)
        val textFirstDrawY = paddingTop + firstTextBounds.height() - firstTextBounds.bottom
        for ((index, text) in showTexts.withIndex()) {
            val textWidth = textPaint.measureText(text)
            val textLeft = (width - textWidth) / 2
            // Each later label's baseline sits one row lower.
            val textDrawY = textFirstDrawY + textSize * index
            canvas.drawText(text, textLeft, textDrawY, textPaint)
        }
    }

    /**
     * Starts empty, so the first row touched always fires the callback.
     */
    private var lastSelectLetter: String = ""

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only move events select a row, so a tap without movement fires nothing. Returning true
        // for every event keeps the later move events coming.
        if (event?.action ==  MotionEvent.ACTION_MOVE) {
            // With paddingTop 8 and textSize 40, y = 95 gives (95-8)/40 = 2.17, which becomes row
            // 2. A touch slightly above the padding gives a small negative value that toInt
            // truncates to row 0.
            val selectedPosition = ((event.y - paddingTop) / textSize).toInt()
            if (selectedPosition in showTexts.indices) {
                val selectedLetter = showTexts[selectedPosition]
                if (selectedLetter != lastSelectLetter) {
                    onLetterUpdated?.invoke(selectedLetter)
                    lastSelectLetter = selectedLetter
                }
            }
        }
        return true
    }
}

/*
 * Keeps the switch state in checkedState, which onDraw reads to choose the track colour and the
 * thumb side. Every change goes through setChecked, which stores the value, requests a redraw and
 * notifies only when asked. Clicks and the isChecked setter both pass notify as true;
 * setChecked(x, false) is the quiet path.
 */
package com.brirarel.lib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.R

/**
 * On/off switch drawn as a track with a round thumb; a tap toggles it. The listener hears only
 * real changes, so setting the state it already has reports nothing.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean)
    }

    private var listener: OnCheckedChangeListener? = null
    private var checkedState = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var isChecked: Boolean
        get() = checkedState
        set(value) = setChecked(value, true)

    init {
        // A tap flips the state through the isChecked setter, so taps always reach the listener.
        setOnClickListener { isChecked = !isChecked }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /**
     * With notify false the state changes without calling the listener.
     */
    fun setChecked(checked: Boolean, notify: Boolean) {
        // Returning here also skips invalidate, so an unchanged value costs no redraw.
        if (checkedState == checked) return
        checkedState = checked
        invalidate()
        // The listener runs after the new value is stored, so reading isChecked inside the
        // callback already gives the new state.
        if (notify) listener?.onCheckedChanged(this, checked)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 44dp by 24dp. resolveSize keeps that unless the parent's spec is exact or an
        // AT_MOST limit is smaller.
        setMeasuredDimension(
            resolveSize(SizeUtils.dp2px(44f), widthMeasureSpec),
            resolveSize(SizeUtils.dp2px(24f), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        paint.color = if (checkedState) ContextCompat.getColor(context, R.color.theme_color) else Color.LTGRAY
        // A corner radius of half the height makes both ends of the track full semicircles at any
        // width.
        canvas.drawRoundRect(0f, 0f, w, h, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        // The thumb is 2dp smaller than half the height, which leaves a 2dp rim of track. At 24dp
        // high the thumb is 20dp across; its centre sits h/2 from the left edge when off and w −
        // h/2 when on.
        val radius = h / 2 - SizeUtils.dp2px(2f)
        canvas.drawCircle(if (checkedState) w - h / 2 else h / 2, h / 2, radius, paint)
    }
}

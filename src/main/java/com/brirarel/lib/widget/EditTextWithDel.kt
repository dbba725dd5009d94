/*
 * Shows a clear icon in the end (right) compound-drawable slot only while there is text, and
 * empties the field when a touch is released over that icon's area. At construction it takes any
 * right and left drawables set in XML, substitutes a bundled icon if no right one exists, and
 * registers a text-change callback. That callback and the initial call both go through setImage,
 * which re-applies the left icon each time so it is kept.
 */
package com.brirarel.lib.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.ResourceUtils
import com.brirarel.lib.R
import com.brirarel.lib.util.DimensionUtils
import me.hgj.jetpackmvvm.ext.view.afterTextChange

/**
 * EditText with a clear icon at the end, shown while the text is not empty.
 */
class EditTextWithDel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var icDelete: Drawable? = null
    private var leftIcon: Drawable? = null

    init {
        init()
    }

    private fun init() {

        // Index 2 of compoundDrawables is the right slot; an XML-set right drawable becomes the
        // clear icon.
        icDelete = compoundDrawables[2]
        // The left slot falls back to the relative start slot, so a drawableStart from XML is kept
        // too.
        leftIcon = compoundDrawables[0] ?: compoundDrawablesRelative[0]

        if (icDelete == null) {
            icDelete = ResourceUtils.getDrawable(R.mipmap.icon_edit_clear)
        }

        icDelete?.setBounds(0, 0, icDelete!!.intrinsicWidth, icDelete!!.intrinsicHeight)

        afterTextChange {
            setImage()
        }

        // Needed for the starting state: if the field begins empty, this hides the right icon.
        setImage()
    }

    /**
     * Clears the text when the touch is released inside the area at the right end
     * where the clear icon sits.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (icDelete != null && event.action == MotionEvent.ACTION_UP) {

            val pos = event.rawX.toInt()
            val rect = Rect()

            getGlobalVisibleRect(rect)
            // The hit strip is the last dp_30 plus the right padding of the visible rect, e.g.
            // right=1000, dp_30=90, paddingRight=30 gives left=880, so a release at x=900 clears.
            rect.left = rect.right - DimensionUtils.getSize(R.dimen.dp_30) - paddingRight

            if (pos > rect.left && pos < rect.right) {
                // Clearing fires the text-change callback, which hides the icon; the event still
                // goes to super below.
                setText("")
            }
        }

        return super.onTouchEvent(event)
    }

    private fun setImage() {
        if (length() > 0) {
            setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, icDelete, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null)
        }
    }
}

/*
 * Base dialog that pins a subclass-supplied content view to the bottom of the screen. It sets a
 * transparent background, no title and the Bottom_Dialog window animation. Each setView overload
 * funnels into setView(view, height), which reads width at that moment, so width must be set
 * before calling it. onCreate makes the dialog closable by an outside touch or the back key.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StyleRes
import com.brirarel.lib.R

open class ZZBottomDialog : Dialog {
    protected constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(context, cancelable, cancelListener)

    constructor(context: Context) : super(context)

    constructor(context: Context, @StyleRes themeResId: Int) : super(context, themeResId)

    /**
     * Defaults to MATCH_PARENT (-1), which is non-zero, so the bottom layout is applied unless a
     * subclass sets width to 0.
     */
    var width: Int = defaultWidth()

    protected fun setView(layoutId: Int) {
        // With a null parent, the layout root's own layout_ attributes are dropped; size comes
        // only from the window attributes below.
        val view = LayoutInflater.from(context).inflate(layoutId, null, false)
        setView(view)
    }

    protected fun setView(view: View) {
        setView(view, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    protected fun setView(view: View, height: Int) {
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Window features must be requested before setContentView, otherwise Android throws.
            requestFeature(Window.FEATURE_NO_TITLE)
            setWindowAnimations(R.style.Bottom_Dialog)
            setContentView(view)

            // A width of 0 skips the whole block, so neither the size nor the bottom gravity is
            // set.
            if (width != 0) {
                val windowLP = this.attributes
                windowLP.width = width
                // WRAP_CONTENT (-2) and MATCH_PARENT (-1) fail this check, so only explicit pixel
                // heights replace the window's current height.
                if (height > 0) {
                    windowLP.height = height
                }
                windowLP.gravity = Gravity.BOTTOM
                // Assigning the attributes back is what pushes the changed values to the window.
                this.attributes = windowLP
            }
        }
    }

    private fun defaultWidth() : Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }
}

package com.syvetro.manyouearth.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference

class ViewPagerBottomSheetBehavior : BottomSheetBehavior<View> {
    private var childViewPager: ViewPager? = null

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Runs on every layout pass, so the nested scrolling child is re-pointed each time the sheet
     * is laid out; the page listener is added once per ViewPager.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // Super must run first: it picks its own scrolling child, which the later reset then
        // overwrites with the current page's.
        super.onLayoutChild(parent, child, layoutDirection)
        if (child is ViewGroup) {
            for (view in child.children) {
                if (view is ViewPager && view !== childViewPager) {
                    childViewPager = view
                    view.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                        override fun onPageSelected(position: Int) {
                            resetScrollingChild(position)
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                }
            }
        }
        if (childViewPager != null) {
            // Covers the first layout, before any page change has fired.
            resetScrollingChild(childViewPager!!.currentItem)
        }
        return true
    }

    /**
     * Points the behavior's private nested scrolling child at the scrollable view of the given page.
     */
    private fun resetScrollingChild(index: Int) {
        try {
            // Reflection on a private field: if the field name changes, getDeclaredField throws
            // and the error propagates.
            val childField = BottomSheetBehavior::class.java.getDeclaredField("nestedScrollingChildRef")
            childField.isAccessible = true
            // The pager's child order is not page order: the page is the child whose layout
            // params hold its position (a package-private field).
            val positionField = ViewPager.LayoutParams::class.java.getDeclaredField("position")
            positionField.isAccessible = true
            val currentPageView = childViewPager!!.children.firstOrNull {
                val params = it.layoutParams as ViewPager.LayoutParams
                positionField.getInt(params) == index && !params.isDecor
            }
            val scrollingView = currentPageView?.let { findScrollingChild(it) }
            // Becomes a reference to null when the page is not held or holds no visible
            // nested-scrolling view.
            childField[this] = WeakReference<View>(scrollingView)
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Depth-first search returning the first visible view with nested scrolling enabled. Hidden
     * subtrees are skipped whole.
     */
    fun findScrollingChild(view: View): View? {
        if (view.visibility != View.VISIBLE) {
            return null
        }
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val currentView = findScrollingChild(view.getChildAt(i))
                if (currentView != null) {
                    return currentView
                }
            }
        }
        return null
    }

    init {
        // Keeps the system gesture inset out of the peek height.
        isGestureInsetBottomIgnored = true
    }
}

/*
 * Vertical list that scrolls itself one row at a time. setAdapter sizes the view to at most
 * MAX_DYNAMIC_SHOW rows, optionally attaches a snap helper, and starts a coroutine loop on the
 * main thread that waits, scrolls by itemHeight, and waits again. Attaching to a window restarts
 * the loop once setAdapter has run, and detaching cancels it. The view consumes no touches itself,
 * so gestures reach the parent and the list cannot be dragged.
 */
package com.brirarel.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.lib.R
import com.brirarel.lib.util.DimensionUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * 纵向滚动RecyclerView，通过adapter实现
 * 以周期函数形式调用smoothScrollBy，实现轮播的效果
 * 如果需要自动对齐效果，再attachToRecyclerView
 * 需要设定高度，和itemHeight对齐
 */
class MarqueeRecyclerView : RecyclerView {

    /**
     * Read at every delay, so a change applies from the next wait; each step waits twice, so rows
     * move every 2 × waitTime, 4000 ms by default.
     */
    var waitTime = WAIT_TIME

    /** 当前所在轮播第几个 */
    var position = 0

    /** 标记是否已经开始过轮播了 */
    private var hasStarted = false

    /** Each step scrolls one row of this height. */
    private var itemHeight = 0

    /** 轮播循环体 */
    private var scrollJob: Job? = null

    /**
     * Each constructor installs a default vertical LinearLayoutManager, which the one-row scroll
     * steps rely on.
     */
    constructor(context: Context) : super(context) {
        layoutManager = LinearLayoutManager(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutManager = LinearLayoutManager(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * 设置adapter，并且直接开始轮播
     *
     * @param adapter MarqueeAdapter类型
     * @param itemHeight 列表中每项的高度，默认46dp
     * @param needSnap 是否需要自动对齐
     */
    fun setAdapter(
        adapter: MarqueeAdapter<*, *>,
        itemHeight: Int = DimensionUtils.getSize(R.dimen.dp_46),
        needSnap: Boolean = true,
    ) {
        // An empty adapter returns before anything changes: no adapter, height or loop is set.
        if (adapter.itemCount == 0) {
            return
        }

        // The cast selects RecyclerView's own setAdapter rather than recursing into this overload.
        setAdapter(adapter as Adapter<*>)

        visibility = VISIBLE
        this.itemHeight = itemHeight
        val params = layoutParams
        // Height shows at most three rows, e.g. 5 items at 46dp give 138dp and 2 items give 92dp;
        // layoutParams must already exist.
        params.height = min(MAX_DYNAMIC_SHOW, adapter.itemCount) * itemHeight
        layoutParams = params

        if (needSnap) {
            snapHelper.attachToRecyclerView(this)
        }

        startLoop()
    }

    /**
     * 启动一个协程运行轮播逻辑
     */
    private fun startLoop() {
        // This flag lets onAttachedToWindow restart the loop later.
        hasStarted = true
        // A loop started before attaching (or by an earlier setAdapter) gives way to this one.
        scrollJob?.cancel()
        // 异常由空处理器吞掉，不让轮播崩溃
        scrollJob = CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            // Runs until cancelled; each delay is where cancellation takes effect.
            while (true) {
                delay(waitTime)
                // Scrolls down by itemHeight pixels, the height of one row.
                smoothScrollBy(
                    0,
                    itemHeight,
                    DecelerateInterpolator()
                )
                delay(waitTime)
            }
        }
    }

    /**
     * 每次再onAttach的时候，如果标记已经运行过了，就开始下一轮
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Before setAdapter has run there is nothing to scroll, so no loop starts.
        if (hasStarted) {
            startLoop()
        }
    }

    /** 从窗口移除的时候，主动取消当前轮播循环 */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without this cancel, the loop would keep scrolling a view that is off screen.
        scrollJob?.cancel()
    }

    /**
     * 手势分发交给父类处理
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 把所有手势都交出去，以透传到上级
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Returning false never takes events away from children.
        return false
    }

    /**
     * 把触摸事件交给上级，释放touch事件
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Not consuming the event passes it back to the parent.
        return false
    }


    /**
     * Created on first use, so one helper instance serves every setAdapter call.
     */
    private val snapHelper by lazy { LinearSnapHelper() }

    inner class SmoothScrollLayoutManager(context: Context) : LinearLayoutManager(context) {

        override fun smoothScrollToPosition(
            recyclerView: RecyclerView,
            state: State,
            position: Int,
        ) {
            val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {}
            smoothScroller.targetPosition = position
            // The scroller uses LinearSmoothScroller's default speed and snapping.
            startSmoothScroll(smoothScroller)
        }
    }

    companion object {
        /** 默认轮播间隔 */
        private const val WAIT_TIME = 2000L

        /** 单轮最大展示item数量 */
        private const val MAX_DYNAMIC_SHOW = 3
    }


}

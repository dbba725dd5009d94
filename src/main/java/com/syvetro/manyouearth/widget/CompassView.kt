/*
 * Draws a compass bitmap rotated about the view centre, with an optional fixed red crosshair on
 * top. setDegree stores the angle, passes it to the rotation sound helper and redraws, unless
 * isLock is set. Every touch event goes to a pinch detector and a tap detector. A pinch resizes
 * the view through its layout params rather than scaling the canvas. A single tap becomes
 * performClick. The bitmap loads on the first measure, and is loaded again when compassResId
 * changes or refresh is called.
 */
package com.syvetro.manyouearth.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.utils.RotationSoundUtil

/**
 *  罗盘
 */
class CompassView : View {

    // 旋转角度
    private var currentDegree: Float = 0f

    // 罗盘资源图片
    var compassResId = R.mipmap.comp_back14
        set(value) {
            field = value
            // Reloads the bitmap right away, because initSize only loads one when none exists yet,
            // so a later resource change would otherwise never show.
            resetCompass()
            invalidate()
        }

    // self宽、高
    private var selfWidth: Int = 0
    private var selfHeight: Int = 0

    // View中心点
    private val centerPoint = FloatArray(2)

    // "+"交叉线间距
    private val linePadding = SizeUtils.dp2px(4.5f).toFloat()

    /**
     * Stays uninitialized until the first measure or a resource change; onDraw checks this and
     * draws nothing before then.
     */
    private lateinit var compassBitmap: Bitmap

    /**
     * The source rectangle always covers the whole bitmap, so drawBitmap maps the full image into
     * the destination.
     */
    private var compassRect = Rect()

    private var dragAble: Boolean = false

    private var lastTouchX: Float = 0f

    private var lastTouchY: Float = 0f

    private var activePointerId = -1

    /**
     * The running product of pinch factors, clamped to [minScale, maxScale]; it sets the layout
     * size, not a canvas transform.
     */
    private var scaleFactor: Float = 1f

    private val minScale: Float = 0.5f

    private val maxScale: Float = 3f

    private lateinit var scaleGestureDetector: ScaleGestureDetector

    private lateinit var tapGestureDetector: GestureDetector

    /**
     * While true, setDegree returns at once, so the dial keeps its last angle and no rotation
     * sound is played.
     */
    var isLock: Boolean = false

    private var isScaling = false

    var drawLine = false
        set(value) {
            field = value
            // Redraws so the crosshair appears or disappears on the next frame.
            invalidate()
        }

    private val rotateSoundUtil = RotationSoundUtil()

    constructor(context: Context) : super(context) {
        scaleGestureDetector = ScaleGestureDetector(getContext(), ScaleListener())
        // Reflection writes the detector's private minimum span, so a pinch with fingers close
        // together still counts as a scale gesture; if the lookup or write throws, the trace is
        // printed and the detector keeps its default.
        try {
            // 降低缩放手势的最小触发间距
            val field =
                ScaleGestureDetector::class.java.getDeclaredField("mMinSpan")
            field.setAccessible(true)
            field.set(scaleGestureDetector, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tapGestureDetector =
            GestureDetector(getContext(), ClickListener())
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        scaleGestureDetector = ScaleGestureDetector(getContext(), ScaleListener())
        try {
            // 降低缩放手势的最小触发间距
            val field =
                ScaleGestureDetector::class.java.getDeclaredField("mMinSpan")
            field.setAccessible(true)
            field.set(scaleGestureDetector, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tapGestureDetector =
            GestureDetector(getContext(), ClickListener())
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        scaleGestureDetector = ScaleGestureDetector(getContext(), ScaleListener())
        try {
            // 降低缩放手势的最小触发间距
            val field =
                ScaleGestureDetector::class.java.getDeclaredField("mMinSpan")
            field.setAccessible(true)
            field.set(scaleGestureDetector, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tapGestureDetector =
            GestureDetector(getContext(), ClickListener())
    }

    /**
     * Draws the bitmap, and its alpha is the only thing setAlpha changes.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF4B4B")
        style = Paint.Style.FILL
        isAntiAlias = true
        strokeWidth = SizeUtils.dp2px(1f).toFloat()
    }

    /**
     * Kept apart from paint so that fading the dial with setAlpha leaves the crosshair fully
     * opaque.
     */
    private val linePaint = Paint().apply {
        color = Color.parseColor("#FF4B4B")
        style = Paint.Style.FILL
        isAntiAlias = true
        strokeWidth = SizeUtils.dp2px(1f).toFloat()
    }

    fun setDegree(degree: Float) {
        if (isLock) {
            return
        }
        // The sound helper gets every accepted angle before the redraw; locked calls never reach
        // it.
        rotateSoundUtil.rotate(degree)
        currentDegree = degree
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        initSize()
    }

    override fun setAlpha(alpha: Float) {
        // Overrides View alpha and changes only the bitmap paint; for example, 0.5 gives (0.5 *
        // 255).toInt() = 127.
        paint.alpha = (alpha * 255).toInt()
        invalidate()
    }

    private fun initSize() {
        // Runs on every measure, so the centre follows size changes caused by pinches; the bitmap
        // is loaded only the first time.
        selfWidth = measuredWidth
        selfHeight = measuredHeight
        centerPoint[0] = selfWidth / 2f
        centerPoint[1] = selfHeight / 2f
        if (!::compassBitmap.isInitialized) {
            resetCompass()
        }
    }

    fun refresh(){
        // Reloads the current resource and redraws without changing it.
        resetCompass()
        invalidate()
    }

    private fun resetCompass() {
        compassBitmap = ImageUtils.getBitmap(compassResId)
        compassRect = Rect(0, 0, compassBitmap.width, compassBitmap.height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Pinches scale the view and taps reach performClick through the two detectors; the
        // whole gesture is kept from its first touch.
        scaleGestureDetector.onTouchEvent(event)
        tapGestureDetector.onTouchEvent(event)
        return true
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (::compassBitmap.isInitialized) {
            // The destination is the whole view, so the bitmap is stretched to the view's size
            // whatever its own aspect ratio.
            val desRect = RectF(0f, 0f, selfWidth.toFloat(), selfHeight.toFloat())
            val savePoint = canvas.save()
            canvas.rotate(currentDegree, centerPoint[0], centerPoint[1])
            try {
                canvas.drawBitmap(compassBitmap, compassRect, desRect, paint)
            } finally {
                // Restoring before the crosshair keeps the lines on the screen axes while the dial
                // turns.
                canvas.restoreToCount(savePoint)
            }
            if (drawLine) {
                // Each line is inset by linePadding at both ends; for example, with a width of 280
                // px and a padding of 9 px, the horizontal line runs from x = 9 to x = 271.
                canvas.drawLine(
                    linePadding,
                    centerPoint[1],
                    selfWidth - linePadding,
                    centerPoint[1],
                    linePaint
                )
                canvas.drawLine(
                    centerPoint[0],
                    linePadding,
                    centerPoint[0],
                    selfHeight - linePadding,
                    linePaint
                )
            }
        }
    }

    fun resetView() {
        scaleFactor = 1f
        translationX = 0f
        translationY = 0f
        invalidate()
    }

    fun getCurrentScale(): Float {
        return scaleFactor
    }

    fun getCurrentTranslation(): Pair<Float, Float> {
        return Pair(translationX, translationY)
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            LogUtils.e("scaleFactor: ${detector.scaleFactor}")
            // The factor multiplies in and is then clamped; for example, 2.8 × 1.2 = 3.36 becomes
            // 3, giving a side of 280 dp × 3 = 840 dp, always measured from the fixed 280 dp base.
            scaleFactor *= detector.scaleFactor
            scaleFactor = Math.max(minScale, Math.min(scaleFactor, maxScale))
            val params = layoutParams
            params.width = (SizeUtils.dp2px(280f) * scaleFactor).toInt()
            params.height = (SizeUtils.dp2px(280f) * scaleFactor).toInt()
            // Assigning layoutParams requests a new layout, and the onMeasure that follows
            // recomputes the centre for the new size.
            layoutParams = params
            return true
        }
    }

    private inner class ClickListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Only a completed single tap fires the click listener, because onTouchEvent consumes
            // every event itself.
            performClick()
            return true
        }
    }
}

/*
 * Draws an animated horizontal progress bar made of a white rounded track, a pink-to-red gradient
 * fill and a round thumb riding the end of the fill. onMeasure sets max to the track length the
 * fill can travel, and onDraw maps progress onto that length. startAnim drives progress from 0 to
 * max, reporting each value through onProgress and redrawing. It should be called after the view
 * has been measured, since it reads max at that moment.
 */
package com.brirarel.lib.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Color.parseColor
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.animation.doOnEnd
import com.brirarel.lib.R
import com.brirarel.lib.util.DimensionUtils

class CreatingProgressView : View {

    /**
     * Called on every animation frame with the new progress value, before the redraw is requested.
     */
    var onProgress: ((progress: Int) -> Unit)? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context?, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    // 进度条高度
    private val progressHeight = DimensionUtils.getSize(R.dimen.dp_12)

    private val progressTextSize = DimensionUtils.getSize(R.dimen.sp_14)

    // 进度条背景颜色
    private val progressBackgroundColor = Color.WHITE

    // 进度
    private var progress = 0
    // 进度最大值
    var max: Int = 100

    // 控件宽度
    private var viewWidth = 0f
    // 控件高度
    private var viewHeight = 0f

    /**
     * Set separately from the track height, so the thumb can extend above and below the track.
     */
    private val thumbRadius = DimensionUtils.getSize(R.dimen.dp_9).toFloat()

    private val textPaint: Paint = Paint().apply {
        textSize = progressTextSize.toFloat()
        color = Color.WHITE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        // Replaces any assigned max on every measure pass so that one progress unit equals one
        // pixel of fill travel; for example, a width of 300 and a track height of 36 give a max of
        // 264.
        max =(viewWidth - progressHeight).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 进度条起点
        val progressStartX = 0f

        // 进度条终点
        val progressEndX = viewWidth
        // 进度条开始Y坐标
        val progressStartY = (viewHeight - progressHeight) / 2
        // 进度条结束Y坐标
        val progressEndY = (viewHeight + progressHeight) / 2

        // 创建圆角矩形
        val roundRect = RectF(progressStartX, progressStartY, progressEndX, progressEndY)

        // 绘制进度条背景
        progressPaint.shader = null
        progressPaint.color = progressBackgroundColor
        canvas.drawRoundRect(roundRect, progressHeight / 2f, progressHeight / 2f, progressPaint)

        // 获取进度对应的宽度
        val progressCurrentX = progressHeight + progress / max.toFloat() * (viewWidth - progressHeight)

        // Using the width-300 example, progress 132 gives progressCurrentX = 36 + 132/264 * 264 =
        // 168. At progress 0 the fill is still one track height wide, which makes a round cap. The
        // gradient runs from the left edge to the end of the fill, so it stretches as the fill
        // grows.
        val shader = LinearGradient(
            0f,
            0f,
            progressCurrentX,
            0f,
            parseColor("#FF213B"),
            parseColor("#FF8997"),
            Shader.TileMode.CLAMP
        )

        // 创建新的圆角矩形以匹配进度
        val progressRoundRect = RectF(progressStartX, progressStartY, progressCurrentX, progressEndY)

        // 绘制进度条进度
        progressPaint.shader = shader
        // The shader supplies the fill's colors, so this color value has no visible effect while
        // the shader is set.
        progressPaint.color = Color.WHITE
        canvas.drawRoundRect(
            progressRoundRect, progressHeight / 2f, progressHeight / 2f, progressPaint
        )


        // 绘制进度条滑块
        thumbPaint.shader = null
        thumbPaint.color = Color.WHITE

        // Thumb的圆心位置
        val thumbCenterX = progressCurrentX - (progressHeight / 2)
        // In the example the thumb's center X is 168 - 18 = 150, which is the center of the fill's
        // rounded end cap.
        val thumbCenterY = viewHeight / 2f

        // 绘制外层白色圆环
        canvas.drawCircle(thumbCenterX, thumbCenterY, thumbRadius, thumbPaint)

        // 中间红色区域的宽度
        val redRingWidth = thumbRadius * 1
        // 绘制中间红色圆环（点缀部分）
        thumbPaint.shader = LinearGradient(
            thumbCenterX - redRingWidth / 2,
            0f,
            thumbCenterX + redRingWidth / 2,
            0f,
            parseColor("#FF213B"),
            parseColor("#FF8997"),
            Shader.TileMode.CLAMP
        )

        // This circle is one dp smaller than the white one, leaving a thin white ring around it.
        // Its gradient spans only the middle thumbRadius of the diameter, and CLAMP fills the
        // outer parts with the end colors.
        canvas.drawCircle(
            thumbCenterX, thumbCenterY, thumbRadius - DimensionUtils.getSize(R.dimen.dp_1), thumbPaint
        )

    }

    private val thumbPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }
    private val progressPaint: Paint = Paint().apply {
        isAntiAlias = true
    }

    fun startAnim(duration: Long, onEnd: () -> Unit) {
        // The end value is read now, so calling this before the first measure animates from 0 to
        // 100 instead of using the pixel-based range.
        val animator: ValueAnimator = ValueAnimator.ofInt(0, max)
        animator.setDuration(duration)
        animator.addUpdateListener { valueAnimator ->
            progress = valueAnimator.getAnimatedValue() as Int
            onProgress?.invoke(progress)
            invalidate()
        }
        // onEnd runs once the animator reports its end, after the last update has been delivered.
        animator.doOnEnd { onEnd() }
        animator.start()
    }
}

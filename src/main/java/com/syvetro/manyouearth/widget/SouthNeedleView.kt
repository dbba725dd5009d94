/*
 * Draws a needle dial. A fixed white ring sits at the centre, and a rotating cross, indicator
 * bitmap and 120-tick scale turn by currentDegree about the view centre. Degree labels every 30°
 * and four direction labels every 90° are placed by rotating a top anchor point through a Matrix,
 * so the text moves with the dial but stays upright. initSize, called from each onMeasure, derives
 * the ring rectangle and the anchors from the measured size. setDegree feeds the angle to the
 * rotation sound helper and redraws, and release frees that helper.
 */
package com.syvetro.manyouearth.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.utils.RotationSoundUtil

class SouthNeedleView : View {

    // 旋转角度
    private var currentDegree: Float = 0f

    // 轨迹矩形
    private var ovalRectF: RectF? = null

    // self宽、高
    private var selfWidth: Int = 0
    private var selfHeight: Int = 0

    // View中心点
    private val centerPoint = FloatArray(2)

    // 轨迹半径
    private val ovalRadius = SizeUtils.dp2px(90f)

    // 轨迹宽度
    private val ovalWidth = SizeUtils.dp2px(15f).toFloat()

    // 中心直线长度
    private val centerLineWidth = SizeUtils.dp2px(160f).toFloat()

    // 大刻度宽度
    private val bigScaleWidth = SizeUtils.dp2px(4f).toFloat()

    // 普通刻度宽度
    private val normalScaleWidth = SizeUtils.dp2px(1f).toFloat()

    // scale外径
    private val scaleOutRadius = SizeUtils.dp2px(132f).toFloat()

    // scale内径
    private val scaleInRadius = SizeUtils.dp2px(110f).toFloat()

    // 方向顶点坐标
    private val directionStartPoint = FloatArray(2)

    // 角度顶点坐标
    private val degreeStartPoint = FloatArray(2)

    // 角度文字List
    private val degreeTextList = mutableListOf<String>().apply {
        // Twelve labels 30° apart, which match the twelve thick ticks drawn in onDraw.
        add("0")
        add("30")
        add("60")
        add("90")
        add("120")
        add("150")
        add("180")
        add("210")
        add("240")
        add("270")
        add("300")
        add("330")
    }

    // 方向文字List
    private val directionTextList = mutableListOf<String>().apply {
        // Four labels 90° apart, drawn on the ring itself in a dark colour.
        add("北")
        add("东")
        add("南")
        add("西")
    }

    /**
     * Loaded once at construction and scaled into a small rectangle on each draw.
     */
    private val indicatorBitmap =
        ImageUtils.getBitmap(R.mipmap.icon_needle_direction_indicator)

    private val rotateSoundUtil = RotationSoundUtil()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * One paint is shared by the ring, lines, bitmap and text, so onDraw sets its colour, style
     * and stroke before each use.
     */
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        isAntiAlias = true
        textSize = SizeUtils.sp2px(14f).toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        initSize()
    }

    private fun initSize() {
        selfWidth = measuredWidth
        selfHeight = measuredHeight
        centerPoint[0] = selfWidth / 2f
        centerPoint[1] = selfHeight / 2f
        // A 180 dp square is moved by centre − 90 dp, which centres it; for example, a centre at
        // 180 dp puts the ring box at 90–270 dp, and the 15 dp stroke straddles the 90 dp radius.
        ovalRectF = RectF(
            0f, 0f,
            SizeUtils.dp2px(180f).toFloat(),
            SizeUtils.dp2px(180f).toFloat()
        )
        val matrix = Matrix()
        matrix.setTranslate(
            centerPoint[0] - ovalRadius,
            centerPoint[1] - ovalRadius
        )
        matrix.mapRect(ovalRectF)
        // The direction anchor sits at the top of the ring, and the degree anchor 150 dp above the
        // centre, outside the ticks that end at 132 dp.
        directionStartPoint[0] = centerPoint[0]
        directionStartPoint[1] = centerPoint[1] - ovalRadius
        degreeStartPoint[0] = centerPoint[0]
        degreeStartPoint[1] = centerPoint[1] - SizeUtils.dp2px(150f)
    }

    /**
     * @param degree 旋转角度，顺时针为正
     */
    fun setDegree(degree: Float) {
        // The sound helper gets every angle before the redraw; no lock is checked here.
        rotateSoundUtil.rotate(degree)
        currentDegree = degree
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Resets the colour because the previous draw ended with the dark direction colour.
        paint.color = Color.WHITE
        ovalRectF?.let {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = ovalWidth
            canvas.drawOval(it, paint)
        }
        paint.style = Paint.Style.FILL
        paint.strokeWidth = normalScaleWidth
        val savePoint = canvas.save()
        // Everything up to the restore, the cross, indicator and ticks, turns by currentDegree
        // about the centre.
        canvas.rotate(currentDegree, centerPoint[0], centerPoint[1])
        try {
            // 中心线
            canvas.drawLine(
                (selfWidth - centerLineWidth) / 2,
                centerPoint[1],
                (selfWidth + centerLineWidth) / 2,
                centerPoint[1],
                paint
            )
            canvas.drawLine(
                centerPoint[0],
                (selfHeight - centerLineWidth) / 2,
                centerPoint[0],
                (selfHeight + centerLineWidth) / 2,
                paint
            )
            // indicator
            val desRect = RectF(
                (centerPoint[0] - SizeUtils.dp2px(4f)),
                (centerPoint[1] - scaleOutRadius - SizeUtils.dp2px(9f)),
                (centerPoint[0] + SizeUtils.dp2px(4f)),
                (centerPoint[1] - scaleOutRadius - SizeUtils.dp2px(2f))
            )
            // The indicator is 8 dp wide and lies between 9 dp and 2 dp beyond the outer tick
            // radius, just outside the scale.
            val rect =
                Rect(0, 0, indicatorBitmap.width, indicatorBitmap.height)
            canvas.drawBitmap(indicatorBitmap, rect, desRect, paint)
            // 角度刻度
            for (index in 0 until 120) {
                // 120 ticks × 3° cover the full circle; indices 0, 10, …, 110 are thick, which
                // gives one every 30°, and the last tick leaves the stroke thin.
                if (index % 10 == 0) {
                    paint.strokeWidth = bigScaleWidth
                } else {
                    paint.strokeWidth = normalScaleWidth
                }
                canvas.drawLine(
                    centerPoint[0],
                    centerPoint[1] - scaleOutRadius,
                    centerPoint[0],
                    centerPoint[1] - scaleInRadius,
                    paint
                )
                // The 3° steps build up on the canvas; restoreToCount undoes them along with the
                // currentDegree rotation.
                canvas.rotate(3f, centerPoint[0], centerPoint[1])
            }
        } finally {
            canvas.restoreToCount(savePoint)
        }

        // 角度文字，跟随指南针旋转
        degreeTextList.forEachIndexed { index, text ->
            val textMatrix = Matrix()
            // Rotating the anchor point instead of the canvas keeps the glyphs upright; for
            // example, with currentDegree 45, label index 3 ("90") sits at 135° clockwise from the
            // top.
            val rotateDegreeText = currentDegree + 30f * index
            textMatrix.setRotate(rotateDegreeText, centerPoint[0], centerPoint[1])
            val startPoint = FloatArray(2)
            textMatrix.mapPoints(startPoint, degreeStartPoint)
            // Subtracting half the measured width centres the text on the rotated point.
            val textPointX = startPoint[0] - paint.measureText(text) / 2
            val baseLineY =
                getTextBaseLineY(startPoint[1], paint)
            canvas.drawText(
                text,
                textPointX,
                baseLineY,
                paint
            )
        }
        paint.color = Color.parseColor("#333333")
        // 方向文字 北 东 南 西
        directionTextList.forEachIndexed { index, text ->
            val textMatrix = Matrix()
            // Uses the same method as the degree labels at 90° spacing, so with currentDegree 0
            // the first label is at the top and the second is on the right.
            val rotateDegreeText = currentDegree + 90f * index
            textMatrix.setRotate(rotateDegreeText, centerPoint[0], centerPoint[1])
            val startPoint = FloatArray(2)
            textMatrix.mapPoints(startPoint, directionStartPoint)
            val textPointX = startPoint[0] - paint.measureText(text) / 2
            val baseLineY =
                getTextBaseLineY(startPoint[1], paint)
            canvas.drawText(
                text,
                textPointX,
                baseLineY,
                paint
            )
        }
    }

    private fun getTextBaseLineY(centerY: Float, textPaint: Paint): Float {
        val fontMetrics = textPaint.fontMetrics
        val top = fontMetrics.top
        val bottom = fontMetrics.bottom
        // This puts the text box's vertical middle at centerY; for example, top −16 and bottom 4
        // give centerY − 10 + 16 = centerY + 6.
        return centerY - (bottom - top) / 2 - top
    }

    fun release(){
        // Hands off to the sound helper's own release; this view keeps drawing afterwards.
        rotateSoundUtil.release()
    }
}

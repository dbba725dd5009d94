/*
 * Draws outlined text by painting the same text several times per frame, back to front, through
 * the TextView's own paint. The layers are an optional widest layer in the stroke color, then an
 * outer layer, then a plain fill in the inner color. Colors and widths come from constructor
 * arguments or from styled XML attributes, and each setter stores its value and posts a redraw.
 * While the layered draw runs, a flag turns invalidate into a no-op.
 */
package com.brirarel.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brirarel.lib.R;

public class StrokeTextView extends AppCompatTextView {

    /**
     * Stroke widths in pixels. With both at their default of 5, the stroke-color layer is skipped,
     * because onDraw draws it only when mStrokeWidth is strictly greater than mOuterWidth.
     */
    float mOuterWidth = 5;
    float mStrokeWidth = 5;
    int mInnerColor;
    int mOuterColor;
    int mStrokeColor;
    private boolean m_bDrawSideLine = true;
    /**
     * True only from the start of the layered passes until the inner color is in place; invalidate
     * reads it.
     */
    private boolean isDrawing = false;

    /**
     * This initializer runs after the superclass constructor, so the field holds the TextView's
     * own paint, and changes made here shape what each super.onDraw call renders.
     */
    TextPaint m_TextPaint = getPaint();

    /**
     * Both widths stay at 5 and the stroke color stays 0, which has zero alpha, so only the outer
     * and inner layers show.
     */
    public StrokeTextView(Context context, int outColor, int innerColor) {
        super(context);
        this.mInnerColor = innerColor;
        this.mOuterColor = outColor;
    }

    public StrokeTextView(Context context, int outColor, int innerColor, int strokeColor) {
        super(context);
        this.mInnerColor = innerColor;
        this.mOuterColor = outColor;
        this.mStrokeColor = strokeColor;
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attribute = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);

        // Unset colors default to 0x00FFFFFF, whose alpha is zero, so that layer paints nothing.
        // Unset widths default to 5 pixels.
        mInnerColor = attribute.getColor(R.styleable.StrokeTextView_innnerColor, 0x00FFFFFF);
        mOuterColor = attribute.getColor(R.styleable.StrokeTextView_outerColor, 0x00FFFFFF);
        mOuterWidth = attribute.getDimensionPixelOffset(R.styleable.StrokeTextView_outerWidth, 5);
        mStrokeColor = attribute.getColor(R.styleable.StrokeTextView_strokeColor, 0x00FFFFFF);
        mStrokeWidth = attribute.getDimensionPixelOffset(R.styleable.StrokeTextView_strokeWidth, 5);

        // The values are already copied into fields, so the array can go back to the pool here.
        attribute.recycle();
    }


    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr, int outColor, int innerColor) {
        super(context, attrs, defStyleAttr);
        this.mInnerColor = innerColor;
        this.mOuterColor = outColor;
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr, int outColor, int innerColor, int strokeColor) {
        super(context, attrs, defStyleAttr);
        this.mInnerColor = innerColor;
        this.mOuterColor = outColor;
        this.mStrokeColor = strokeColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (m_bDrawSideLine) {
            isDrawing = true;
            // Example: stroke 8 and outer 5 give three passes, with an 8 px stroke-color rim
            // behind a 5 px outer rim behind the fill. With stroke 5 and outer 5, this pass is
            // skipped.
            if (mStrokeWidth > mOuterWidth) {

                setTextAndPaintColor(mStrokeColor);
                m_TextPaint.setStrokeWidth(mStrokeWidth);
                m_TextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                m_TextPaint.setTextSize(getTextSize());
                m_TextPaint.setFakeBoldText(true);
                m_TextPaint.setShadowLayer(1, 0, 0, 0);
                super.onDraw(canvas);

            }

            setTextAndPaintColor(mOuterColor);
            m_TextPaint.setStrokeWidth(mOuterWidth);
            m_TextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            m_TextPaint.setFakeBoldText(true);
            m_TextPaint.setShadowLayer(1, 0, 0, 0);
            super.onDraw(canvas);

            // The inner fill is only set up here. The final super.onDraw below draws it, after
            // isDrawing is cleared.
            setTextAndPaintColor(mInnerColor);
            m_TextPaint.setStrokeWidth(0);
            m_TextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            m_TextPaint.setFakeBoldText(false);
            // A radius of 0 removes the shadow layer that the earlier passes set.
            m_TextPaint.setShadowLayer(0, 0, 0, 0);

            isDrawing = false;
        }
        // When side lines are off, this is the only draw, and it uses whatever color and paint
        // state the view already has.
        super.onDraw(canvas);
    }

    /**
     * Sets both the TextView color state, which TextView applies to the paint while drawing, and
     * the paint itself, so the next pass uses this color.
     */
    private void setTextAndPaintColor(int color) {
        setTextColor(color);
        m_TextPaint.setColor(color);
    }

    @Override
    public void invalidate() {
        // Color changes during the layered draw must not trigger a redraw loop
        if (isDrawing) {
            return;
        }

        super.invalidate();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
    }

    public int getInnerColor() {
        return mInnerColor;
    }

    /**
     * postInvalidate schedules the redraw on the UI thread, so these setters can be called from
     * other threads. They run outside onDraw, so isDrawing does not suppress the redraw they
     * request.
     */
    public void setInnerColor(int mInnerColor) {
        this.mInnerColor = mInnerColor;
        postInvalidate();
    }

    public int getOuterColor() {
        return mOuterColor;
    }

    public void setOuterColor(int mOuterColor) {
        this.mOuterColor = mOuterColor;
        postInvalidate();
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public void setStrokeColor(int mStrokeColor) {
        this.mStrokeColor = mStrokeColor;
        postInvalidate();
    }

    public float getOuterWidth() {
        return mOuterWidth;
    }

    public void setOuterWidth(float w) {
        this.mOuterWidth = w;
        postInvalidate();
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    public void setStrokeWidth(float w) {
        this.mStrokeWidth = w;
        postInvalidate();
    }
}

// Stand-in for libpag's PAGView (org.libpag): the served library is a native renderer that a JVM cannot load.
// This view keeps the composition, the play state, progress, repeat count and scale mode it is given, and
// draws a plain placeholder (a grey panel while a composition is set, darker while playing) in their place.
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class PAGView extends View {
    private PAGFile composition;
    private boolean playing;
    private double progress;
    private int repeatCount = 1;
    private int scaleMode;

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
        progress = 0;
        invalidate();
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    /** How many times the animation plays; 0 repeats it without end. */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    /** Position in the animation, from 0 to 1. */
    public void setProgress(double progress) {
        this.progress = Math.max(0, Math.min(1, progress));
        invalidate();
    }

    public void play() {
        playing = composition != null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (composition != null) {
            canvas.drawColor(playing ? Color.rgb(0x80, 0x80, 0x80) : Color.rgb(0xC0, 0xC0, 0xC0));
        }
    }
}

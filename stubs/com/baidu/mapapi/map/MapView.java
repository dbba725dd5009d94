// Stand-in for the map SDK's MapView (the real one renders tiles with native code): draws a plain placeholder,
// a solid colour for the map type, and passes taps and drags on it to its BaiduMap as map taps and pans.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class MapView extends View {
    private final BaiduMap map;
    private final int touchSlop;
    private boolean zoomControlsShown = true;
    private boolean scaleControlShown = true;
    private LogoPosition logoPosition;
    private boolean laidOut;
    private float downX, downY, lastX, lastY;
    private boolean panning;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Only stores the flag, which this stub never reads, unlike the SDK's MapView, which shows or
     * hides its zoom buttons.
     */
    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    /**
     * Only stores the flag, unlike the SDK's MapView, which shows or hides the scale bar.
     */
    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public void setLogoPosition(LogoPosition position) {
        logoPosition = position;
    }

    /** No render thread to resume or pause. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!laidOut && w > 0 && h > 0) {
            laidOut = true;
            post(map::onLoaded);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? 0xFF35503A : 0xFFEDE8DC);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                panning = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!panning && Math.hypot(x - downX, y - downY) > touchSlop) {
                    panning = true;
                    map.gestureStart();
                }
                if (panning) {
                    map.panBy(lastX - x, lastY - y);
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (panning) {
                    map.gestureEnd();
                } else {
                    map.tap(x, y);
                    performClick();
                }
                panning = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (panning) map.gestureEnd();
                panning = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

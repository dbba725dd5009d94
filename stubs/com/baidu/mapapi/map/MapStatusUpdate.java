// Stand-in for the map SDK's MapStatusUpdate: a camera change, worked out against the map's current
// status and view size when the map applies it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;
    private final int left, top, right, bottom;

    MapStatusUpdate(MapStatus status) {
        this(status, null, 0, 0, 0, 0);
    }

    MapStatusUpdate(LatLngBounds bounds, int left, int top, int right, int bottom) {
        this(null, bounds, left, top, right, bottom);
    }

    private MapStatusUpdate(MapStatus status, LatLngBounds bounds, int left, int top, int right, int bottom) {
        this.status = status;
        this.bounds = bounds;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The new status before the map clamps it to its zoom range. */
    MapStatus apply(MapStatus current, int width, int height) {
        if (bounds == null) {
            return new MapStatus(Float.isNaN(status.rotate) ? current.rotate : status.rotate,
                    status.target == null ? current.target : status.target,
                    Float.isNaN(status.zoom) ? current.zoom : status.zoom);
        }
        double[] ne = Projection.toWorld(bounds.northeast, 0);
        double[] sw = Projection.toWorld(bounds.southwest, 0);
        double spanX = ne[0] - sw[0];
        double spanY = sw[1] - ne[1];
        int freeWidth = width - left - right;
        int freeHeight = height - top - bottom;
        float zoom = current.zoom;
        if (freeWidth > 0 && freeHeight > 0 && (spanX > 0 || spanY > 0)) {
            double scale = Math.min(spanX > 0 ? freeWidth / spanX : Double.MAX_VALUE,
                    spanY > 0 ? freeHeight / spanY : Double.MAX_VALUE);
            zoom = (float) (Math.log(scale) / Math.log(2));
        }
        // the bounds' centre goes to the centre of the area left free by the padding
        double scale = Math.pow(2, zoom);
        double centreX = (ne[0] + sw[0]) / 2 * scale;
        double centreY = (ne[1] + sw[1]) / 2 * scale;
        if (freeWidth > 0 && freeHeight > 0) {
            centreX -= (left + freeWidth / 2.0) - width / 2.0;
            centreY -= (top + freeHeight / 2.0) - height / 2.0;
        }
        LatLng target = Projection.fromWorld(centreX, centreY, zoom);
        return new MapStatus(current.rotate, target, zoom);
    }
}

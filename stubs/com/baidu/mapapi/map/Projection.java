// Stand-in for the map SDK's Projection: screen pixels <-> coordinates for the map's current status, using
// Web Mercator with 256-pixel tiles (the world is 256 * 2^zoom pixels wide) and the map's rotation.
package com.baidu.mapapi.map;

import android.graphics.Point;
import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private static final double MAX_LATITUDE = 85.05112878;

    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    LatLng fromScreen(double x, double y) {
        double[] centre = toWorld(status.target, status.zoom);
        double dx = x - width / 2.0;
        double dy = y - height / 2.0;
        double angle = Math.toRadians(status.rotate);
        double wx = dx * Math.cos(angle) - dy * Math.sin(angle);
        double wy = dx * Math.sin(angle) + dy * Math.cos(angle);
        return fromWorld(centre[0] + wx, centre[1] + wy, status.zoom);
    }

    public Point toScreenLocation(LatLng latLng) {
        double[] centre = toWorld(status.target, status.zoom);
        double[] world = toWorld(latLng, status.zoom);
        double wx = world[0] - centre[0];
        double wy = world[1] - centre[1];
        double angle = Math.toRadians(status.rotate);
        double dx = wx * Math.cos(angle) + wy * Math.sin(angle);
        double dy = -wx * Math.sin(angle) + wy * Math.cos(angle);
        return new Point((int) Math.round(dx + width / 2.0), (int) Math.round(dy + height / 2.0));
    }

    static double[] toWorld(LatLng latLng, float zoom) {
        double size = 256 * Math.pow(2, zoom);
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latLng.latitude)));
        double x = (latLng.longitude + 180) / 360 * size;
        double y = (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * size;
        return new double[]{x, y};
    }

    static LatLng fromWorld(double x, double y, float zoom) {
        double size = 256 * Math.pow(2, zoom);
        double longitude = x / size * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(latitude, longitude);
    }
}

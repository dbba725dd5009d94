// Stand-in for the map SDK's PolylineOptions: builds a Polyline.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    public enum LineCapType { LineCapRound }

    private List<LatLng> points = new ArrayList<>();
    private int color = 0xFF000000;
    private int width = 5;
    private boolean dottedLine;
    private PolylineDottedLineType dottedLineType;
    private LineCapType lineCapType;
    private int zIndex;

    /**
     * A list of fewer than two points is accepted here, unlike the SDK, which throws
     * IllegalArgumentException.
     */
    public PolylineOptions points(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions dottedLineType(PolylineDottedLineType dottedLineType) {
        this.dottedLineType = dottedLineType;
        return this;
    }

    public PolylineOptions lineCapType(LineCapType lineCapType) {
        this.lineCapType = lineCapType;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay createOverlay() {
        Polyline polyline = new Polyline();
        polyline.points = new ArrayList<>(points);
        polyline.color = color;
        polyline.width = width;
        polyline.dottedLine = dottedLine;
        polyline.dottedLineType = dottedLineType;
        polyline.lineCapType = lineCapType;
        polyline.zIndex = zIndex;
        return polyline;
    }
}

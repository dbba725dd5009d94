// Stand-in for the map SDK's Polyline: a line overlay through its points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.List;

public final class Polyline extends Overlay {
    List<LatLng> points;
    int color;
    int width;
    boolean dottedLine;
    PolylineDottedLineType dottedLineType;
    PolylineOptions.LineCapType lineCapType;

    Polyline() {
    }
}

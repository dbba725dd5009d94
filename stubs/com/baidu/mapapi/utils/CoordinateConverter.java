// Stand-in for the map SDK's CoordinateConverter: converts a WGS-84 (GPS) or GCJ-02 (COMMON) point to BD-09.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {
    public enum CoordType { GPS, COMMON }

    private CoordType from = CoordType.COMMON;
    private LatLng coord;

    public CoordinateConverter from(CoordType from) {
        this.from = from;
        return this;
    }

    public CoordinateConverter coord(LatLng coord) {
        this.coord = coord;
        return this;
    }

    /** Null when no point was given. */
    public LatLng convert() {
        if (coord == null) return null;
        LatLng gcj = from == CoordType.GPS ? CoordTransform.wgs84ToGcj02(coord) : coord;
        return CoordTransform.gcj02ToBd09(gcj);
    }
}

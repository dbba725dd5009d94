// Stand-in for the map SDK's LatLngBounds: the smallest latitude/longitude box holding the included points.
package com.baidu.mapapi.model;

import java.util.List;

public final class LatLngBounds {
    public final LatLng northeast;
    public final LatLng southwest;

    LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public static final class Builder {
        private double north = Double.NaN;
        private double south;
        private double east;
        private double west;

        /**
         * Only a list is taken here; the SDK's builder also includes a single LatLng.
         */
        public Builder include(List<LatLng> points) {
            for (LatLng point : points) {
                if (point == null) continue;
                if (Double.isNaN(north)) {
                    north = south = point.latitude;
                    east = west = point.longitude;
                } else {
                    north = Math.max(north, point.latitude);
                    south = Math.min(south, point.latitude);
                    east = Math.max(east, point.longitude);
                    west = Math.min(west, point.longitude);
                }
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(north)) throw new IllegalStateException("no point was included");
            return new LatLngBounds(new LatLng(north, east), new LatLng(south, west));
        }
    }
}

// Stand-in for the map SDK's MapStatus: the camera (centre, zoom level, rotation in degrees).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final float rotate;
    public final LatLng target;
    public final float zoom;

    MapStatus(float rotate, LatLng target, float zoom) {
        this.rotate = rotate;
        this.target = target;
        this.zoom = zoom;
    }

    /** Sets only the parts it is given; the rest keep the map's current values when applied. */
    public static final class Builder {
        private float rotate = Float.NaN;
        private float zoom = Float.NaN;

        public Builder rotate(float rotate) {
            this.rotate = rotate;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(rotate, null, zoom);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MapStatus)) return false;
        MapStatus other = (MapStatus) o;
        return Float.compare(rotate, other.rotate) == 0 && Float.compare(zoom, other.zoom) == 0
                && (target == null ? other.target == null : target.equals(other.target));
    }

    @Override
    public int hashCode() {
        return Float.hashCode(rotate) * 31 * 31 + (target == null ? 0 : target.hashCode()) * 31 + Float.hashCode(zoom);
    }
}

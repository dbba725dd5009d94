// Stand-in for the map SDK's MyLocationConfiguration: how the location layer is shown (mode, heading, icon).
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {
    /**
     * Only NORMAL is defined in this stub; the SDK's LocationMode also has FOLLOWING and COMPASS.
     */
    public enum LocationMode { NORMAL }

    /**
     * These fields are package-private here, while the SDK's MyLocationConfiguration exposes them
     * as public fields.
     */
    final LocationMode locationMode;
    final boolean enableDirection;
    final BitmapDescriptor customMarker;
    final boolean animation;
    final boolean markerRotation;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this(mode, enableDirection, customMarker, true, true);
    }

    private MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker,
                                    boolean animation, boolean markerRotation) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
        this.animation = animation;
        this.markerRotation = markerRotation;
    }

    public static final class Builder {
        private final LocationMode mode;
        private final boolean enableDirection;
        private BitmapDescriptor customMarker;
        private boolean animation = true;
        private boolean markerRotation = true;

        public Builder(LocationMode mode, boolean enableDirection) {
            this.mode = mode;
            this.enableDirection = enableDirection;
        }

        public Builder setAnimation(boolean animation) {
            this.animation = animation;
            return this;
        }

        public Builder setMarkerRotation(boolean markerRotation) {
            this.markerRotation = markerRotation;
            return this;
        }

        public Builder setCustomMarker(BitmapDescriptor customMarker) {
            this.customMarker = customMarker;
            return this;
        }

        public MyLocationConfiguration build() {
            return new MyLocationConfiguration(mode, enableDirection, customMarker, animation, markerRotation);
        }
    }
}

// Stand-in for the map SDK's Marker: a point overlay with its icon, anchor, zoom range and extras.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.bmsdk.style.BmBitmapResource;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    BmBitmapResource bitmapResource;
    float anchorX;
    float anchorY;
    boolean draggable;
    int startLevel;
    int endLevel;
    boolean joinCollision;
    int priority;

    Marker() {
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /** Shown (and tappable) only between its start and end levels, where they are set. */
    boolean isShownAt(float zoom) {
        return (startLevel <= 0 || zoom >= startLevel) && (endLevel <= 0 || zoom <= endLevel);
    }
}

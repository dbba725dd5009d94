// Stand-in for the map SDK's MarkerOptions: builds a Marker.
package com.baidu.mapapi.map;

import android.os.Bundle;
import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.bmsdk.style.BmBitmapResource;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private BmBitmapResource bitmapResource;
    private float anchorX = 0.5f;
    private float anchorY = 1f;
    private boolean draggable;
    private int zIndex;
    private Bundle extraInfo;
    private int startLevel;
    private int endLevel;
    private boolean joinCollision = true;
    private int priority;

    /**
     * A null position is accepted here, unlike the SDK, which throws IllegalArgumentException.
     */
    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /**
     * A null icon is accepted here, unlike the SDK, which throws IllegalArgumentException.
     */
    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions bitmapResource(BmBitmapResource bitmapResource) {
        this.bitmapResource = bitmapResource;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions startLevel(int startLevel) {
        this.startLevel = startLevel;
        return this;
    }

    public MarkerOptions endLevel(int endLevel) {
        this.endLevel = endLevel;
        return this;
    }

    public MarkerOptions isJoinCollision(boolean joinCollision) {
        this.joinCollision = joinCollision;
        return this;
    }

    public MarkerOptions priority(int priority) {
        this.priority = priority;
        return this;
    }

    @Override
    Overlay createOverlay() {
        Marker marker = new Marker();
        marker.position = position;
        marker.icon = icon;
        marker.bitmapResource = bitmapResource;
        marker.anchorX = anchorX;
        marker.anchorY = anchorY;
        marker.draggable = draggable;
        marker.zIndex = zIndex;
        marker.extraInfo = extraInfo;
        marker.startLevel = startLevel;
        marker.endLevel = endLevel;
        marker.joinCollision = joinCollision;
        marker.priority = priority;
        return marker;
    }
}

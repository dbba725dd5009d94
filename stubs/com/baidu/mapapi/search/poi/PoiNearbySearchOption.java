// Stand-in for the search SDK's PoiNearbySearchOption: a keyword search within a radius (m) of a point.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {
    public PoiSortType sortType = PoiSortType.comprehensive;
    LatLng location;
    String keyword;
    String tag;
    int radius = 1500;
    boolean radiusLimit = true;
    int pageCapacity = 10;
    int pageNum;
    boolean showPhoto;
    boolean extendAdcode;
    boolean extendChildPoi;

    public PoiNearbySearchOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public PoiNearbySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiNearbySearchOption tag(String tag) {
        this.tag = tag;
        return this;
    }

    public PoiNearbySearchOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    /** false: when nothing lies within the radius, the search runs over the point's city instead. */
    public PoiNearbySearchOption radiusLimit(boolean radiusLimit) {
        this.radiusLimit = radiusLimit;
        return this;
    }

    public PoiNearbySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }

    public PoiNearbySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    /** Recorded only: the places have no photos. */
    public PoiNearbySearchOption setShowPhoto(boolean showPhoto) {
        this.showPhoto = showPhoto;
        return this;
    }

    /** Recorded only: every place carries its district code anyway. */
    public PoiNearbySearchOption extendAdcode(boolean extendAdcode) {
        this.extendAdcode = extendAdcode;
        return this;
    }

    /** Recorded only: the places have no child places. */
    public PoiNearbySearchOption setExtendChildPoi(boolean extendChildPoi) {
        this.extendChildPoi = extendChildPoi;
        return this;
    }
}

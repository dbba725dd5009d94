// Stand-in for the location SDK's BDLocation: a fix (in the option's coordinate type), how it was had, its accuracy
// radius (m), heading and, when asked for, the province, city, district and district code it lies in.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    int locType;
    double latitude;
    double longitude;
    float radius;
    float direction;
    String province;
    String city;
    String district;
    String adCode;

    BDLocation() {
    }

    /** How the fix was had (GPS, network), or TypeCriteriaException when none could be had. */
    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }
}

package com.syvetro.manyouearth.utils;

import com.baidu.mapapi.model.LatLng;
import java.io.Serializable;

/**
 * One HD panorama place of the downloaded list; the field names are the JSON keys. Serializable, since it
 * travels in a marker's extras; the LatLng is computed, not stored.
 */
public class HDMapDataBean implements Serializable {
    public String id;
    /** The place's VR panorama page. */
    public String pid;
    public String mapName;
    public String name;
    public String province_code;
    public String province_name;
    public String city_code;
    public String city_name;
    public String district_code;
    public String district_name;
    public double latitude;
    public double longitude;

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }
}

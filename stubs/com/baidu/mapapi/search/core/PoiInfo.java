// Stand-in for the search SDK's PoiInfo: one place of a search answer.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import java.io.Serializable;

public class PoiInfo implements Serializable {
    public String uid;
    public String name;
    public String address;
    public String tag;
    public LatLng location;
}

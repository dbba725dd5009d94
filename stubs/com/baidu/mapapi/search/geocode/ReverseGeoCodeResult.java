// Stand-in for the search SDK's ReverseGeoCodeResult: the address near a point and the place it is at.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private final String address;
    private final String formattedPoiAddress;

    ReverseGeoCodeResult(String address, String formattedPoiAddress) {
        this.address = address;
        this.formattedPoiAddress = formattedPoiAddress;
        if (address == null) error = ERRORNO.RESULT_NOT_FOUND;
    }

    public String getAddress() {
        return address;
    }

    public String getFormattedPoiAddress() {
        return formattedPoiAddress;
    }
}

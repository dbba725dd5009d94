// Stand-in for the search SDK's PoiCitySearchOption: a keyword search within a city, district or province.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    String city;
    String keyword;
    String tag;
    boolean cityLimit = true;
    int pageCapacity = 10;
    int pageNum;
    boolean extendChildPoi;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption tag(String tag) {
        this.tag = tag;
        return this;
    }

    /** false: when the city has no match, places elsewhere are given. */
    public PoiCitySearchOption cityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    /** Recorded only: the places have no child places. */
    public PoiCitySearchOption setExtendChildPoi(boolean extendChildPoi) {
        this.extendChildPoi = extendChildPoi;
        return this;
    }
}

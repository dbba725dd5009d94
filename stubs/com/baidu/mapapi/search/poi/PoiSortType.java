// Stand-in for the search SDK's PoiSortType: order of a nearby search (data order, or by distance).
package com.baidu.mapapi.search.poi;

public enum PoiSortType { comprehensive, distance_from_near_to_far }

// Stand-in for the search SDK's PoiSearch (a server that can't be had): searches the places of places.tsv
// (PlaceTable) by keyword, tag, region or distance, one page at a time, and hands the answer to the listener
// on the main looper, as the SDK does.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.search.core.PlaceTable;
import com.baidu.mapapi.search.core.PlaceTable.Place;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    /** How far from a point its city is looked up for a nearby search without radius limit. */
    private static final double CITY_REACH = 50_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** As the SDK does, a city search without its city or keyword is refused with an exception. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null) return false;
        if (option.city == null || option.keyword == null) throw new IllegalArgumentException("option or city or keyword can not be null");
        List<Place> found = inRegion(option.city, option.keyword, option.tag);
        if (found.isEmpty() && !option.cityLimit) found = inRegion(null, option.keyword, option.tag);
        deliver(page(found, option.pageCapacity, option.pageNum));
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null) return false;
        List<Place> found = new ArrayList<>();
        for (Place place : PlaceTable.all()) {
            if (place.matchesKeyword(option.keyword) && place.hasTag(option.tag)
                    && DistanceUtil.getDistance(option.location, place.location) <= option.radius) {
                found.add(place);
            }
        }
        if (found.isEmpty() && !option.radiusLimit) {
            Place near = PlaceTable.nearest(option.location, CITY_REACH);
            if (near != null) found = inRegion(near.city, option.keyword, option.tag);
        }
        if (option.sortType == PoiSortType.distance_from_near_to_far) {
            found.sort(Comparator.comparingDouble(place -> DistanceUtil.getDistance(option.location, place.location)));
        }
        deliver(page(found, option.pageCapacity, option.pageNum));
        return true;
    }

    /** Drops the listener and the answers not yet handed on. */
    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private static List<Place> inRegion(String region, String keyword, String tag) {
        List<Place> found = new ArrayList<>();
        for (Place place : PlaceTable.all()) {
            if (place.inRegion(region) && place.matchesKeyword(keyword) && place.hasTag(tag)) found.add(place);
        }
        return found;
    }

    /** Page capacity is kept within 1-50; a page past the end is no result. */
    private static PoiResult page(List<Place> found, int capacity, int pageNum) {
        int size = Math.max(1, Math.min(50, capacity));
        int from = Math.max(0, pageNum) * size;
        if (from >= found.size()) return new PoiResult(null);
        List<PoiInfo> page = new ArrayList<>();
        for (Place place : found.subList(from, Math.min(found.size(), from + size))) page.add(place.toPoiInfo());
        return new PoiResult(page);
    }

    private void deliver(PoiResult result) {
        handler.post(() -> {
            if (listener != null) listener.onGetPoiResult(result);
        });
    }
}

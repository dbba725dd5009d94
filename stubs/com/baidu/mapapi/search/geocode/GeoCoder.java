// Stand-in for the search SDK's GeoCoder (a server that can't be had): locates a place name, address or region
// among the places of places.tsv (PlaceTable), and describes a point by its nearest place; answers reach the
// listener on the main looper, as the SDK's do.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceTable;
import com.baidu.mapapi.search.core.PlaceTable.Place;
import com.baidu.mapapi.utils.DistanceUtil;

public class GeoCoder {
    /** A point farther than this from every place is outside the data: no result. */
    private static final double REACH = 50_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        if (!destroyed) this.listener = listener;
    }

    /** Drops the listener and the answers not yet handed on; a destroyed coder answers nothing again. */
    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * A place whose name or full address the query holds (the longest name wins); else a region the query names
     * (e.g. 成都市武侯区), at the centre of its places.
     */
    public boolean geocode(GeoCodeOption option) {
        if (option == null) return false;
        String query = option.address == null ? "" : option.address.trim();
        LatLng found = null;
        if (!query.isEmpty()) {
            Place best = null;
            for (Place place : PlaceTable.all()) {
                if (!place.inRegion(option.city)) continue;
                boolean named = query.contains(place.name) || query.equals(place.fullAddress());
                if (named && (best == null || place.name.length() > best.name.length())) best = place;
            }
            if (best != null) {
                found = best.location;
            } else if (query.length() >= 2) {
                double latitude = 0, longitude = 0;
                int count = 0;
                for (Place place : PlaceTable.all()) {
                    if (place.inRegion(option.city) && (place.region().contains(query) || (place.city + place.district).contains(query))) {
                        latitude += place.location.latitude;
                        longitude += place.location.longitude;
                        count++;
                    }
                }
                if (count > 0) found = new LatLng(latitude / count, longitude / count);
            }
        }
        GeoCodeResult result = new GeoCodeResult(found);
        handler.post(() -> {
            if (listener != null) listener.onGetGeoCodeResult(result);
        });
        return true;
    }

    /**
     * The address is the nearest place's full address; the formatted place is its name when it lies within the
     * option's radius, else the region the point is in.
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) return false;
        Place near = PlaceTable.nearest(option.location, REACH);
        ReverseGeoCodeResult result = near == null ? new ReverseGeoCodeResult(null, null)
                : new ReverseGeoCodeResult(near.fullAddress(),
                DistanceUtil.getDistance(option.location, near.location) <= option.radius ? near.name : near.region());
        handler.post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }
}

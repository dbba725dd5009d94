// Stand-in for the location SDK's LocationClient (a device): hands on the device's own fixes from Android's
// LocationManager - the newest last known location at start(), then each update until stop() - converted from
// WGS-84 to the option's coordinate type, with the region of the nearest known place (PlaceTable) as its address
// when the option asks for one. With no fix and no provider on, it reports an error result (TypeCriteriaException,
// placeholder coordinates). Fixes reach the listeners on the main looper.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceTable;
import com.baidu.mapapi.utils.CoordTransform;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    /** A fix farther than this from every known place gets no address. */
    private static final double ADDRESS_REACH = 50_000;

    private static boolean agreePrivacy;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final LocationListener updates = this::deliver;
    private LocationClientOption option = new LocationClientOption();
    private LocationManager manager;
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    /** Without location permission nothing is reported. */
    public void start() {
        if (started) return;
        started = true;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return;
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) newest = last;
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        if (newest != null) {
            Location fix = newest;
            handler.post(() -> deliver(fix));
        }
        boolean requested = false;
        for (String provider : manager.getProviders(true)) {
            // the passive provider repeats the other providers' fixes
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
            try {
                manager.requestLocationUpdates(provider, 1000L, 0f, updates, Looper.getMainLooper());
                requested = true;
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        if (newest == null && !requested) handler.post(this::deliverError);
    }

    private void deliverError() {
        if (!started) return;
        BDLocation error = new BDLocation();
        error.locType = BDLocation.TypeCriteriaException;
        error.latitude = Double.MIN_VALUE;
        error.longitude = Double.MIN_VALUE;
        for (BDLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(error);
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        if (manager != null) manager.removeUpdates(updates);
    }

    private void deliver(Location fix) {
        if (!started) return;
        BDLocation location = toBDLocation(fix);
        for (BDLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
        if (option.isOnceLocation()) stop();
    }

    private BDLocation toBDLocation(Location fix) {
        LatLng wgs84 = new LatLng(fix.getLatitude(), fix.getLongitude());
        LatLng gcj02 = CoordTransform.wgs84ToGcj02(wgs84);
        LatLng converted = "gcj02".equalsIgnoreCase(option.coorType) ? gcj02
                : "bd09ll".equalsIgnoreCase(option.coorType) ? CoordTransform.gcj02ToBd09(gcj02) : wgs84;
        BDLocation location = new BDLocation();
        location.locType = LocationManager.NETWORK_PROVIDER.equals(fix.getProvider())
                ? BDLocation.TypeNetWorkLocation : BDLocation.TypeGpsLocation;
        location.latitude = converted.latitude;
        location.longitude = converted.longitude;
        location.radius = fix.hasAccuracy() ? fix.getAccuracy() : 0f;
        location.direction = fix.hasBearing() ? fix.getBearing() : 0f;
        if (option.isNeedAddress) {
            PlaceTable.Place near = PlaceTable.nearest(gcj02, ADDRESS_REACH);
            if (near != null) {
                location.province = near.province;
                location.city = near.city;
                location.district = near.district;
                location.adCode = near.adCode;
            }
        }
        return location;
    }
}

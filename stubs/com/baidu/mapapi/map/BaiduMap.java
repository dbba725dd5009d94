// Stand-in for the map SDK's BaiduMap (no registry serves the SDK; the real one renders with native code).
// It renders nothing itself but keeps the map's real state: map type and layer switches, the camera (zoom kept
// within the set range), the overlays added and removed, the location layer's data and configuration. It calls
// the status-change listeners when the camera changes, the load callback once its MapView is laid out, and the
// marker and map click listeners when a tap arrives on the MapView (a touch on the view; a drag pans the map).
package com.baidu.mapapi.map;

import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private static final int REASON_GESTURE = 1;
    private static final int REASON_DEVELOPER = 3;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(0f, new LatLng(39.914935, 116.403119), 12f);
    private float minZoom = 4f;
    private float maxZoom = 21f;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean buildingsEnabled = true;
    private boolean mapPoiShown = true;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapLoadedCallback mapLoadedCallback;
    private boolean loaded;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        view.invalidate();
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    /**
     * Only recorded: no traffic layer is drawn here, whereas the real SDK overlays live traffic on
     * the map when this is on.
     */
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    /**
     * Only recorded: labels are neither drawn nor hidden here, whereas the real SDK shows or hides
     * its point-of-interest labels with this switch.
     */
    public void showMapPoi(boolean show) {
        mapPoiShown = show;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    // ---- camera ----

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        if (max < min) return;
        maxZoom = max;
        minZoom = min;
        changeStatus(status, REASON_DEVELOPER);
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        changeStatus(update.apply(status, view.getWidth(), view.getHeight()), REASON_DEVELOPER);
    }

    /** Nothing is animated: the change is applied on the main looper's next turn, as a finished animation. */
    public void animateMapStatus(MapStatusUpdate update) {
        handler.post(() -> setMapStatus(update));
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    private MapStatus clamp(MapStatus wanted) {
        float zoom = Math.max(minZoom, Math.min(maxZoom, wanted.zoom));
        float rotate = wanted.rotate;
        if (rotate < 0f || rotate >= 360f) rotate = ((rotate % 360f) + 360f) % 360f;
        double longitude = wanted.target.longitude;
        if (longitude < -180.0 || longitude > 180.0) longitude = ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        LatLng target = new LatLng(Math.max(-85.0, Math.min(85.0, wanted.target.latitude)), longitude);
        return new MapStatus(rotate, target, zoom);
    }

    private void changeStatus(MapStatus wanted, int reason) {
        MapStatus next = clamp(wanted);
        if (next.equals(status)) return;
        status = next;
        view.invalidate();
        // the status is current at once; the listener hears of it on the main looper, as from the SDK's renderer
        handler.post(() -> {
            OnMapStatusChangeListener listener = statusChangeListener;
            if (listener == null) return;
            listener.onMapStatusChangeStart(next);
            listener.onMapStatusChangeStart(next, reason);
            listener.onMapStatusChange(next);
            listener.onMapStatusChangeFinish(next);
        });
    }

    /** A drag on the MapView: start, one change per move, finish. */
    void gestureStart() {
        if (statusChangeListener == null) return;
        statusChangeListener.onMapStatusChangeStart(status);
        statusChangeListener.onMapStatusChangeStart(status, REASON_GESTURE);
    }

    void panBy(float dx, float dy) {
        LatLng target = getProjection().fromScreen(view.getWidth() / 2.0 + dx, view.getHeight() / 2.0 + dy);
        MapStatus next = clamp(new MapStatus(status.rotate, target, status.zoom));
        if (next.equals(status)) return;
        status = next;
        view.invalidate();
        if (statusChangeListener != null) statusChangeListener.onMapStatusChange(next);
    }

    void gestureEnd() {
        if (statusChangeListener != null) statusChangeListener.onMapStatusChangeFinish(status);
    }

    // ---- location layer ----

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        // Only stored and never read: no location icon, accuracy circle or mode is applied here,
        // whereas the real SDK draws the location layer as this configuration says.
        myLocationConfiguration = configuration;
    }

    // ---- overlays ----

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) return null;
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        if (options == null) return null;
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            Overlay overlay = addOverlay(option);
            if (overlay != null) added.add(overlay);
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        view.invalidate();
    }

    public void clear() {
        for (Overlay overlay : overlays) overlay.map = null;
        overlays.clear();
        view.invalidate();
    }

    // ---- load and taps ----

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
    }

    void onLoaded() {
        if (loaded) return;
        loaded = true;
        if (mapLoadedCallback != null) mapLoadedCallback.onMapLoaded();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** A tap at view pixel (x, y): the topmost shown marker whose icon covers it, else the map. */
    void tap(float x, float y) {
        Projection projection = getProjection();
        Marker hit = null;
        for (Overlay overlay : overlays) {
            if (!(overlay instanceof Marker)) continue;
            Marker marker = (Marker) overlay;
            if (marker.position == null || !marker.isShownAt(status.zoom)) continue;
            if (hit != null && marker.zIndex < hit.zIndex) continue;
            int[] size = iconSize(marker);
            Point at = projection.toScreenLocation(marker.position);
            float left = at.x - marker.anchorX * size[0];
            float top = at.y - marker.anchorY * size[1];
            if (x >= left && x <= left + size[0] && y >= top && y <= top + size[1]) hit = marker;
        }
        if (hit != null) {
            if (markerClickListener != null) markerClickListener.onMarkerClick(hit);
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreen(x, y));
        }
    }

    private int[] iconSize(Marker marker) {
        if (marker.bitmapResource != null) {
            return new int[]{marker.bitmapResource.getBitmap().getWidth(), marker.bitmapResource.getBitmap().getHeight()};
        }
        BitmapDescriptor icon = marker.icon;
        if (icon == null) return new int[]{0, 0};
        if (icon.bitmap != null) return new int[]{icon.bitmap.getWidth(), icon.bitmap.getHeight()};
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(view.getResources(), icon.resourceId, bounds);
        return new int[]{Math.max(0, bounds.outWidth), Math.max(0, bounds.outHeight)};
    }
}

// Stand-in for the search SDK's RoutePlanSearch (a server that can't be had; no road network here): a route
// runs straight from start to end, its length the great-circle distance and its time that length at a walking
// or driving speed. Answers reach the listener on the main looper, as the SDK's do.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {
    /** Metres per second: 4.5 km/h on foot, 40 km/h by car. */
    private static final double WALKING_SPEED = 1.25;
    private static final double DRIVING_SPEED = 40 / 3.6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** Drops the listener and the answers not yet handed on. */
    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        if (option == null) return false;
        WalkingRouteResult result = new WalkingRouteResult(plan(option.from, option.to, WALKING_SPEED));
        handler.post(() -> {
            if (listener != null) listener.onGetWalkingRouteResult(result);
        });
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (option == null) return false;
        DrivingRouteResult result = new DrivingRouteResult(plan(option.from, option.to, DRIVING_SPEED));
        handler.post(() -> {
            if (listener != null) listener.onGetDrivingRouteResult(result);
        });
        return true;
    }

    /** Null (no route) without both ends. */
    private static List<RouteLine> plan(PlanNode from, PlanNode to, double speed) {
        if (from == null || to == null || from.location == null || to.location == null) return null;
        LatLng start = from.location;
        LatLng end = to.location;
        double distance = DistanceUtil.getDistance(start, end);
        RouteStep step = new RouteStep(Arrays.asList(start, end));
        return Collections.singletonList(
                new RouteLine(Collections.singletonList(step), (int) Math.round(distance), (int) Math.round(distance / speed)));
    }
}

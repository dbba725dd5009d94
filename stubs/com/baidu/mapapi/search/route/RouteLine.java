// Stand-in for the search SDK's route line: a whole route, its steps, length (m) and travel time (s).
package com.baidu.mapapi.search.route;

import java.util.List;

public class RouteLine {
    private final List<RouteStep> allStep;
    private final int distance;
    private final int duration;

    RouteLine(List<RouteStep> allStep, int distance, int duration) {
        this.allStep = allStep;
        this.distance = distance;
        this.duration = duration;
    }

    public List<RouteStep> getAllStep() {
        return allStep;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}

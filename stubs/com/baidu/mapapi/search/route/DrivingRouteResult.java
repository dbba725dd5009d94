// Stand-in for the search SDK's DrivingRouteResult: the driving routes found; null and RESULT_NOT_FOUND when none.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

public class DrivingRouteResult extends SearchResult {
    private final List<RouteLine> routeLines;

    DrivingRouteResult(List<RouteLine> routeLines) {
        this.routeLines = routeLines;
        if (routeLines == null) error = ERRORNO.RESULT_NOT_FOUND;
    }

    public List<RouteLine> getRouteLines() {
        return routeLines;
    }
}

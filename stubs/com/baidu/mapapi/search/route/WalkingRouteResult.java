// Stand-in for the search SDK's WalkingRouteResult: the walking routes found; null and RESULT_NOT_FOUND when none.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

public class WalkingRouteResult extends SearchResult {
    private final List<RouteLine> routeLines;

    WalkingRouteResult(List<RouteLine> routeLines) {
        this.routeLines = routeLines;
        if (routeLines == null) error = ERRORNO.RESULT_NOT_FOUND;
    }

    public List<RouteLine> getRouteLines() {
        return routeLines;
    }
}

// Stand-in for the search SDK's MassTransitRouteResult: a type of OnGetRoutePlanResultListener's callbacks; the stand-in
// RoutePlanSearch plans walking and driving routes only, so none is ever made.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
    private MassTransitRouteResult() {
    }
}

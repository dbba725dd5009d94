/*
 * Gives OnGetRoutePlanResultListener an open base whose seven callbacks, one per route type, all
 * do nothing. Subclasses override only the types they request. planNavigation in MapViewUtils
 * overrides just the driving or the walking callback, so results of any other kind are dropped.
 * Calling super from an override, as planNavigation does, has no effect.
 */
package com.syvetro.manyouearth.utils

import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.IntegralRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult

open class OnRoutePlanResultListener : OnGetRoutePlanResultListener {
    override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {

    }

    override fun onGetTransitRouteResult(result: TransitRouteResult?) {
    }

    override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {
    }

    override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {
    }

    override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {
    }

    override fun onGetBikingRouteResult(result: BikingRouteResult?) {}
    override fun onGetIntegralRouteResult(result: IntegralRouteResult?) {

    }
}

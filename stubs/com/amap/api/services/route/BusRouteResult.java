// Stand-in for AMap's com.amap.api.services.route.BusRouteResult (search SDK); the app only names the type in a
// listener method it leaves empty, and the RouteSearch stand-in never makes one.
package com.amap.api.services.route;

public class BusRouteResult {
}

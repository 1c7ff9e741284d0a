// Stand-in for AMap's com.amap.api.services.route.DriveStep (search SDK): one stretch of a drive path
// with the points of its line (the RouteSearch stand-in makes one straight stretch).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep {
    private final List<LatLonPoint> polyline;

    DriveStep(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}

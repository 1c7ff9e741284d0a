// Stand-in for AMap's com.amap.api.navi.model.AMapCalcRouteResult (navigation SDK): the outcome of a
// route calculation by the AMapNavi stand-in (error code 0 = success, and the route ids).
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int errorCode;
    private final int[] routeid;

    public AMapCalcRouteResult(int errorCode, int[] routeid) {
        this.errorCode = errorCode;
        this.routeid = routeid;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int[] getRouteid() {
        return routeid;
    }
}

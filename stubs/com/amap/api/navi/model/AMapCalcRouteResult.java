// Stand-in for AMap's com.amap.api.navi.model.AMapCalcRouteResult (navigation SDK): the outcome of a
// route calculation by the AMapNavi stand-in (error code 0 = success).
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int errorCode;

    public AMapCalcRouteResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

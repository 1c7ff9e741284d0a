// Stand-in for AMap's com.amap.api.navi.AMapNaviViewListener (navigation SDK): the navigation view's
// callbacks, exactly those the app's GPSNaviActivity overrides. The AMapNaviView stand-in calls only
// onNaviViewLoaded (it has no buttons to press).
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onNaviSetting();

    void onNaviCancel();

    boolean onNaviBackClick();

    void onNaviMapMode(int mode);

    void onNaviTurnClick();

    void onNextRoadClick();

    void onScanViewButtonClick();

    void onLockMap(boolean isLock);

    void onNaviViewLoaded();

    void onMapTypeChanged(int type);

    void onNaviViewShowMode(int mode);
}

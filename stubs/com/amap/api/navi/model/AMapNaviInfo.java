// Stand-in for AMap's com.amap.api.navi.model.AMapNaviInfo (navigation SDK); the app only names the type in
// AMapNaviListener methods, which the AMapNavi stand-in never calls with one.
package com.amap.api.navi.model;

public class AMapNaviInfo {
}

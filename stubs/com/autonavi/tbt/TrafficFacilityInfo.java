// Stand-in for com.autonavi.tbt.TrafficFacilityInfo (AMap navigation engine); the app only names the
// type in an AMapNaviListener method, which the AMapNavi stand-in never calls.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}

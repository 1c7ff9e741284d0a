// Stand-in for AMap's com.amap.api.maps.model.MyLocationStyle: the style of the my-location dot
// (the dot is not drawn here, so nothing is kept).
package com.amap.api.maps.model;

public class MyLocationStyle {
    public MyLocationStyle interval(long interval) {
        return this;
    }
}

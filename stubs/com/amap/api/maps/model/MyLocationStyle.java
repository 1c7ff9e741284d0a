// Stand-in for AMap's com.amap.api.maps.model.MyLocationStyle: the style of the my-location dot
// (the dot is not drawn here; only the update interval is kept).
package com.amap.api.maps.model;

public class MyLocationStyle {
    private long interval = 1000;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }
}

// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor: names the picture of a marker
// (a drawable resource id; 0 = the default marker).
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}

// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptorFactory: makes the default marker picture.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(0);
    }
}

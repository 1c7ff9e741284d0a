// Stand-in for AMap's com.amap.api.maps.CameraUpdate: a camera move (a zoom, or bounds with padding);
// the map is not drawn, so nothing of it is kept.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    CameraUpdate(float zoom, LatLngBounds bounds, int padding) {
    }
}

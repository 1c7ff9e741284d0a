// Stand-in for AMap's com.amap.api.maps.model.Polyline: a line the AMap stand-in keeps in its list
// (it is not drawn); remove() takes it off that list.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final List<Polyline> owner;

    public Polyline(List<LatLng> points, List<Polyline> owner) {
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }
}

// Stand-in for AMap's com.amap.api.maps.model.Marker: a marker the AMap stand-in keeps in its list
// (it is not drawn); remove() takes it off that list.
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final List<Marker> owner;

    public Marker(LatLng position, List<Marker> owner) {
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }
}

// Stand-in for AMap's com.amap.api.maps.model.Poi: a point of interest on the map (the app only
// declares a field of this type).
package com.amap.api.maps.model;

public class Poi {
}

// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeSearch (search SDK); the app only
// declares a field of this type.
package com.amap.api.services.geocoder;

public class GeocodeSearch {
}

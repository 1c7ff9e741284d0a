// Stand-in for AMap's com.amap.api.services.core.PoiItem (search SDK): a place found by a POI search
// (the app only names the type in a listener method it does not use).
package com.amap.api.services.core;

public class PoiItem {
}

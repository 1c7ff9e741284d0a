// Stand-in for AMap's com.amap.api.services.poisearch.PoiSearch (search SDK). The app declares fields
// of PoiSearch and PoiSearch.Query and implements the listener, but never starts a POI search, so
// only the types are here.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

public class PoiSearch {

    public static class Query {
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}

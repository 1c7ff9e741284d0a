// Stand-in for AMap's com.amap.api.maps.UiSettings: the map's control settings (nothing is drawn, so none is kept).
package com.amap.api.maps;

public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }
}

// Stand-in for AMap's com.amap.api.navi.AMapNaviViewOptions (navigation SDK): options of the
// navigation view (only keeping the screen on is acted on by the AMapNaviView stand-in).
package com.amap.api.navi;

public class AMapNaviViewOptions {
    private boolean screenAlwaysBright = true;

    public void setScreenAlwaysBright(boolean bright) {
        screenAlwaysBright = bright;
    }

    boolean isScreenAlwaysBright() {
        return screenAlwaysBright;
    }
}

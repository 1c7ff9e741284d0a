// Stand-in for AMap's com.amap.api.navi.AMapNavi (navigation SDK). The real engine (native, with AMap's
// route server) can't run here. This one is ready at once: a new instance tells its listeners
// onInitNaviSuccess; calculateDriveRoute "calculates" the straight route start -> waypoints -> end
// and tells onCalculateRouteSuccess(AMapCalcRouteResult with error code 0) then
// onCalculateRouteSuccess(int[] {route id}), or, with no start or no end, onCalculateRouteFailure
// (code 3 = no start, 6 = no end, both forms); startNavi tells onStartNavi(type). It does not guide
// along the route. Every callback is posted to the main thread.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final List<NaviLatLng> route = new ArrayList<>();
    private int lastRouteId;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    private AMapNavi() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : new ArrayList<>(listeners)) {
                    l.onInitNaviSuccess();
                }
            }
        });
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** There is no voice and no emulated drive, so the settings below are not kept. */
    public void setUseInnerVoice(boolean use) {
    }

    public void setEmulatorNaviSpeed(int speed) {
    }

    /** The car whose number-plate rules the route would respect; the straight route ignores it. */
    public void setCarNumber(String province, String number) {
    }

    /** Folds the route preferences into one flag set (bits in argument order); the straight route ignores it. */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        return (avoidCongestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0)
                | (prioritiseHighway ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to,
                                       List<NaviLatLng> wayPoints, int strategy) {
        route.clear();
        final int error = from == null || from.isEmpty() ? 3 : to == null || to.isEmpty() ? 6 : 0;
        if (error == 0) {
            route.add(from.get(0));
            if (wayPoints != null) {
                route.addAll(wayPoints);
            }
            route.add(to.get(0));
            lastRouteId++;
        }
        final int[] ids = {lastRouteId};
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : new ArrayList<>(listeners)) {
                    if (error == 0) {
                        l.onCalculateRouteSuccess(new AMapCalcRouteResult(0));
                        l.onCalculateRouteSuccess(ids);
                    } else {
                        l.onCalculateRouteFailure(new AMapCalcRouteResult(error));
                        l.onCalculateRouteFailure(error);
                    }
                }
            }
        });
        return error == 0;
    }

    public boolean startNavi(final int type) {
        if (route.isEmpty()) {
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : new ArrayList<>(listeners)) {
                    l.onStartNavi(type);
                }
            }
        });
        return true;
    }

    /** Nothing is guided along the route, so there is nothing to stop. */
    public void stopNavi() {
    }

    public void destroy() {
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
        mainHandler.removeCallbacksAndMessages(null);
        listeners.clear();
        route.clear();
    }
}

// Stand-in for AMap's com.amap.api.location.AMapLocationClient. AMap's location service can't be had
// here; this client reports the location that Android's LocationManager gives. At start: the newest
// last-known fix of the providers the mode allows (GPS, network) and the passive one; then each update
// of those providers (the passive one only when neither is there) every `interval` ms, or only the
// first fix when the option says once. The address and city come from android.location.Geocoder when
// it has them. Results go to the listener on the main thread. With no fix at start the listener gets
// error code 13, without location permission 12.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        List<String> providers = providers();
        try {
            Location last = newestKnown(providers);
            if (last != null) {
                final Location fix = last;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(fix);
                    }
                });
                if (option.isOnceLocation()) {
                    return;
                }
            } else {
                fail(13);
            }
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            started = false;
            fail(12);
        }
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private List<String> providers() {
        List<String> wanted = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            wanted.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            wanted.add(LocationManager.NETWORK_PROVIDER);
        }
        wanted.retainAll(locationManager.getAllProviders());
        if (wanted.isEmpty() && locationManager.getAllProviders().contains(LocationManager.PASSIVE_PROVIDER)) {
            wanted.add(LocationManager.PASSIVE_PROVIDER);
        }
        return wanted;
    }

    /** The newest last-known fix of the given providers and the passive one, or null. */
    private Location newestKnown(List<String> providers) {
        List<String> asked = new ArrayList<>(providers);
        if (!asked.contains(LocationManager.PASSIVE_PROVIDER)
                && locationManager.getAllProviders().contains(LocationManager.PASSIVE_PROVIDER)) {
            asked.add(LocationManager.PASSIVE_PROVIDER);
        }
        Location newest = null;
        for (String provider : asked) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l != null && (newest == null || l.getTime() > newest.getTime())) {
                newest = l;
            }
        }
        return newest;
    }

    private void fail(final int code) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(new AMapLocation(code, 0, 0, "", ""));
                }
            }
        });
    }

    /** Runs on the main thread. */
    private void deliver(Location location) {
        if (!started) {
            return;
        }
        String address = "";
        String city = "";
        if (option.isNeedAddress()) {
            try {
                List<Address> found = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    if (a.getMaxAddressLineIndex() >= 0 && a.getAddressLine(0) != null) {
                        address = a.getAddressLine(0);
                    }
                    if (a.getLocality() != null) {
                        city = a.getLocality();
                    }
                }
            } catch (IOException e) {
                // no address to be had: address and city stay empty
            }
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
        if (listener != null) {
            listener.onLocationChanged(new AMapLocation(0, location.getLatitude(), location.getLongitude(), address, city));
        }
    }
}

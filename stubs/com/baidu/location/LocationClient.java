// Stand-in for Baidu's com.baidu.location.LocationClient (location SDK). Baidu's location service can't
// be had here; this client reports the location that Android's LocationManager gives. Providers: GPS
// only with setOpenGps(true), network unless Device_Sensors (the passive one when neither is there).
// start() and requestLocation() give the newest last-known fix of those and the passive provider at
// once, or the first update when there is none; with a scan span of 1000 ms or more, start() also
// keeps reporting updates at that span. The address parts come from android.location.Geocoder when it
// has them. Results go to the registered listeners on the main thread; with no fix (or no
// permission) nothing is reported.
package com.baidu.location;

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

public class LocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile BDLocation last;
    private volatile boolean started;
    private volatile boolean waitingForOne;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.getScanSpan() < 1000) {
                if (!waitingForOne) {
                    return;
                }
                waitingForOne = false;
                locationManager.removeUpdates(this);
            }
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

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    /** Starts (or, when running, restarts with the current option). */
    public void start() {
        locationManager.removeUpdates(updates);
        started = true;
        try {
            if (option.getScanSpan() >= 1000) {
                for (String provider : providers()) {
                    locationManager.requestLocationUpdates(provider, option.getScanSpan(), 0f, updates, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            return;
        }
        requestLocation();
    }

    public void stop() {
        started = false;
        waitingForOne = false;
        locationManager.removeUpdates(updates);
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Asks for one fix now (only while started). */
    public void requestLocation() {
        if (!started) {
            return;
        }
        try {
            List<String> providers = providers();
            Location newest = newestKnown(providers);
            if (newest != null) {
                final Location fix = newest;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(fix);
                    }
                });
            } else if (option.getScanSpan() < 1000 && !waitingForOne) {
                waitingForOne = true;
                for (String provider : providers) {
                    locationManager.requestLocationUpdates(provider, 0L, 0f, updates, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            // no permission: nothing to report
        }
    }

    /** The last fix this client reported, or null before the first one. */
    public BDLocation getLastKnownLocation() {
        return last;
    }

    private List<String> providers() {
        List<String> wanted = new ArrayList<>();
        LocationClientOption.LocationMode mode = option.getLocationMode();
        if (option.isOpenGps() && mode != LocationClientOption.LocationMode.Battery_Saving) {
            wanted.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != LocationClientOption.LocationMode.Device_Sensors) {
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

    /** Runs on the main thread. */
    private void deliver(Location location) {
        if (!started) {
            return;
        }
        Address a = null;
        if (option.isNeedAddress()) {
            try {
                List<Address> found = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    a = found.get(0);
                }
            } catch (IOException e) {
                // no address to be had
            }
        }
        BDLocation fix = a == null
                ? new BDLocation(location.getLatitude(), location.getLongitude(), null, null, null, null, null, null)
                : new BDLocation(location.getLatitude(), location.getLongitude(),
                a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null, a.getAdminArea(), a.getLocality(),
                a.getSubLocality(), a.getThoroughfare(), a.getSubThoroughfare());
        last = fix;
        for (BDLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(fix);
        }
    }
}

package com.dalberix.driver.ycyh.service;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.dalberix.driver.ycyh.AppTest;
import com.dalberix.driver.ycyh.utils.SharedPreferencesUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.robolectric.Shadows.shadowOf;

public class HxjysjServiceTest extends AppTest {

    @Test
    public void theDriversLocationReachesTheServer() throws Exception {
        final String firm = signIn(FIRM);
        signIn(DRIVER);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        ServiceController<HxjysjService> service = Robolectric.buildService(HxjysjService.class).create();

        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLongitude(116.481);
        here.setLatitude(39.996);
        here.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(here);

        waitUntil(() -> {
            JSONArray drivers = call("getDriverList", firm, "merchantId", "", "offset", "1", "pageSize", "20").getJSONArray("data");
            for (int i = 0; i < drivers.length(); i++) {
                JSONObject d = drivers.getJSONObject(i);
                if (DRIVER.equals(d.getString("mobile"))) {
                    return "116.481".equals(d.optString("lng")) && "39.996".equals(d.optString("lat"));
                }
            }
            return false;
        });
        service.destroy();
    }

    @Test
    public void anOrderBeginsAndEndsBeforeTheFirstFix() {
        // a fix saved by an earlier run, none yet in this one
        SharedPreferencesUtils.putObject("config", RuntimeEnvironment.getApplication(), "lat", "39.996");
        SharedPreferencesUtils.putObject("config", RuntimeEnvironment.getApplication(), "lng", "116.481");
        ServiceController<HxjysjService> service = Robolectric.buildService(HxjysjService.class).create();
        HxjysjService.MyBinder binder = (HxjysjService.MyBinder) service.get().onBind(null);

        binder.onBeginOrderAtLOC();
        binder.onEndOrderAtLOC();
        service.destroy();
    }
}

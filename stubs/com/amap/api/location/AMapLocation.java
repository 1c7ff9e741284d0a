// Stand-in for AMap's com.amap.api.location.AMapLocation: one result of the AMapLocationClient
// stand-in. Error code 0 = a fix; 12 = no location permission; 13 = no fix to be had.
// The address and city come from android.location.Geocoder ("" when it gives none); the city code
// is always "" (Geocoder has none).
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final double latitude;
    private final double longitude;
    private final String address;
    private final String city;

    AMapLocation(int errorCode, double latitude, double longitude, String address, String city) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return "";
    }
}

package com.dalberix.driver.ycyh.baidu;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位的辅助方法：定位参数、坐标是否有效、把定位结果写成 "经度,纬度"。
 */
public class BDLocationUtils {

    /** 中国境内的经纬度范围，用来排除定位失败时给出的 0 或极小值。 */
    private static final double MIN_LNG = 73.33;
    private static final double MAX_LNG = 135.05;
    private static final double MIN_LAT = 3.51;
    private static final double MAX_LAT = 53.33;

    /**
     * 高精度模式、gcj02 坐标、带地址的定位参数。
     *
     * @param scanSpan 两次定位的间隔毫秒数，小于 1000 时每次 start/requestLocation 只定位一次
     * @param openGps  是否使用 GPS
     */
    public static LocationClientOption getLocationClientOption(int scanSpan, boolean openGps) {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("gcj02");
        option.setScanSpan(scanSpan);
        option.setOpenGps(openGps);
        option.setIsNeedAddress(true);
        return option;
    }

    /**
     * 是否是一个数（可解析为有限的 double）。
     */
    public static boolean isDouble(String value) {
        try {
            double d = Double.parseDouble(value);
            return !Double.isNaN(d) && !Double.isInfinite(d);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 经纬度是否落在中国境内的范围里。
     */
    public static boolean isRangeInDefined(double lng, double lat) {
        return lng >= MIN_LNG && lng <= MAX_LNG && lat >= MIN_LAT && lat <= MAX_LAT;
    }

    /**
     * 定位结果写成 "经度,纬度"；还没有定位结果（null）时为空串。
     */
    public static String getLocationResult(BDLocation location) {
        if (location == null) {
            return "";
        }
        return location.getLongitude() + "," + location.getLatitude();
    }
}

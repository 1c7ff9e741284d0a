/*
 * Time helpers: epoch seconds, local timestamps as digit strings, splitting a duration in seconds
 * into whole hours and leftover minutes, and reading a photo's EXIF capture time as digits, with
 * the current time as the fallback.
 */
package com.dalberix.driver.ycyh.utils;

import android.media.ExifInterface;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Pattern;

public class TimeUtils {

    /**
     * Whole seconds since the epoch, truncated to int.
     */
    public static int getCurrentSecond() {
        Long currentTime = System.currentTimeMillis();
        return (int) (currentTime / 1000);
    }

    public static int REFRASH_TIME = 700;

    /**
     * 获取当前时间
     *
     * @return yyyyMMddHHmmss
     */
    public static String getCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        return formatter.format(System.currentTimeMillis());
    }

    /**
     * 订单等待时长中的小时数
     *
     * @param times 时长，单位为秒
     * @return 小时数
     */
    public static int getOrderWaitTimeHours(int times) {
        // Integer division truncates toward zero, so 5000 s gives 1 and a negative duration gives
        // zero or a negative count.
        int hours = times / 3600;
        int leave1 = times % (3600);
        int minutes = leave1 / 60;
        int leave2 = leave1 % 60;

        return hours;
    }

    /**
     * 订单等待时长中不足一小时的分钟数
     *
     * @param times 时长，单位为秒
     * @return 分钟数
     */
    public static int getOrderWaitTime1(int times) {
        // Minutes left after whole hours: 5000 s leaves 1400 s, which gives 23.
        int hours = times / 3600;
        int leave1 = times % (3600);
        int minutes = leave1 / 60;
        int leave2 = leave1 % 60;

        return minutes;
    }

    /*
     * 读取图片的拍摄时间（仅数字），读取失败时返回当前时间
     */
    public static String getFileTime(String filePath) {
        String fileTime = "";
        try {
            // Any failure opening or reading the file lands in the catch, which returns the
            // current time.
            ExifInterface exifInterface = new ExifInterface(filePath);
            String timeStr = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
            if (!TextUtils.isEmpty(timeStr)) {
                // Removing every non-digit turns the EXIF date-time layout of colon- and
                // space-separated fields into the same yyyyMMddHHmmss digits that getCurrentTime
                // produces.
                fileTime = Pattern.compile("[^0-9]").matcher(timeStr).replaceAll("").trim();
            } else {
                fileTime = getCurrentTime();
            }
        } catch (Exception e) {
            fileTime = getCurrentTime();
        }
        return fileTime;
    }


    public static String getTraceCurrentDate() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyMMddHHmm");
        return formatter.format(cal.getTime());
    }

}

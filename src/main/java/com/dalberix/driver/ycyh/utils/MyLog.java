package com.dalberix.driver.ycyh.utils;

import android.util.Log;

/**
 * 日志输出。
 */
public class MyLog {
    private static final String TAG = "ycyh";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

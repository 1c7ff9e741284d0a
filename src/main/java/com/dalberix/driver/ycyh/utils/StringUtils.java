package com.dalberix.driver.ycyh.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Vibrator;

/**
 * 版本号与震动提醒。
 */
public class StringUtils {

    /**
     * @return 应用的 versionName，取不到时为 ""
     */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 震动三下提醒。
     */
    public static void startVibrator(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(new long[]{0, 500, 300, 500, 300, 500}, -1);
    }
}

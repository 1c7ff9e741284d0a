package com.dalberix.driver.ycyh.utils;

import android.content.Context;

/**
 * 尺寸换算。
 */
public class DisplayUtil {

    public static int dipToPix(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}

package com.dalberix.driver.ycyh.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示。
 */
public class MyToast {

    public static void shortShow(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

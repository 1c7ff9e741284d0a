/*
 * Logs each JPush wake-up callback with its wake type number. It then hands the call to
 * WakedResultReceiver unchanged.
 */
package com.dalberix.driver.ycyh.recevier;

import android.content.Context;

import cn.jpush.android.service.WakedResultReceiver;

import com.dalberix.driver.ycyh.utils.MyLog;

public class MyWakedResultReceiver extends WakedResultReceiver {
    private static final String TAG = "JIGUANG-MyWakedResultReceiver";

    @Override
    public void onWake(Context context, int i) {
        MyLog.e(TAG, "[拉起类型] onWake(Context context, int i)" + i);
        super.onWake(context, i);
    }

    @Override
    public void onWake(int i) {
        MyLog.e(TAG, "[拉起类型] onWake(int i)" + i);
        super.onWake(i);
    }

}

/*
 * Receives broadcasts and reads their action, but does nothing further with it.
 */
package com.dalberix.driver.ycyh.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PowerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
    }
}

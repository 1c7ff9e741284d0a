// Stand-in for JPush's cn.jpush.android.service.WakedResultReceiver (push SDK): told when the app was
// woken, and how. The push service can't be had here; a broadcast to the receiver calls
// onWake(context, the int extra "type", 0 when absent), which by default calls onWake(type).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onWake(context, intent.getIntExtra("type", 0));
    }

    public void onWake(Context context, int type) {
        onWake(type);
    }

    public void onWake(int type) {
    }
}

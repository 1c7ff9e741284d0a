/*
 * Starts and binds the app's background services whenever a broadcast arrives. The custom
 * BaseService action (sent by GuardService when it is destroyed) or screen-off starts
 * MessageService. On any action, if HxjysjService is not running, it is bound through the
 * application context, which creates it. The binder and the binding flag are static, so they
 * outlast each short-lived receiver instance. mContext is set in onReceive and read by
 * isAppProcess and getProcessName, so those need onReceive to have run first.
 */
package com.dalberix.driver.ycyh.recevier;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Process;

import com.dalberix.driver.ycyh.service.HxjysjService;
import com.dalberix.driver.ycyh.service.MessageService;
import com.dalberix.driver.ycyh.utils.MyLog;

public class MonitorReceiver extends BroadcastReceiver {
    /**
     * Replaced on each broadcast and null until the first onReceive.
     */
    private Context mContext;

    String SCREEN_ON = "android.intent.action.SCREEN_ON";
    String SCREEN_OFF = "android.intent.action.SCREEN_OFF";

    @Override
    public void onReceive(Context context, Intent intent) {

        mContext = context;

        MyLog.e("手机开机--->" + intent.getAction());

        // Compares against literal strings rather than the fields above. Any other action skips
        // this start.
        if ("com.dalberix.driver.ycyh.BaseService".equals(intent.getAction()) || "android.intent.action.SCREEN_OFF".equals(intent.getAction())) {

            context.startService(new Intent(context, MessageService.class));

        }

        String service = "com.dalberix.driver.ycyh.service.HxjysjService";
        // Matches the running service by its full class name. This check runs for every action,
        // not only the two above.
        boolean serviceRunning = MessageService.isServiceRunning(context, service);
        MyLog.e("serviceRunning-------->" + serviceRunning);
        if (!serviceRunning) {
            Intent intent1 = new Intent(context, HxjysjService.class);
            // Bound through the application context, because a receiver's own context refuses
            // bindService. A binding left from an earlier broadcast is released first.
            if (bound) {
                context.getApplicationContext().unbindService(connection);
            }
            context.getApplicationContext().bindService(intent1, connection, Context.BIND_AUTO_CREATE);
            // Stays true for the life of the process, so every later pass unbinds before binding
            // again.
            bound = true;
        }

    }

    /**
     * Written only by MyServiceConnection when the bind completes.
     */
    private static HxjysjService.MyBinder binder;
    private static MyServiceConnection connection = new MyServiceConnection();
    private static boolean bound;

    private static class MyServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (HxjysjService.MyBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * True only when this process's name equals the package name, ignoring case. A null name gives
     * false.
     */
    public boolean isAppProcess() {
        String processName = getProcessName();
        return processName != null && processName.equalsIgnoreCase(mContext.getPackageName());
    }

    /**
     * Scans the running processes for the entry whose pid equals this process's pid. Returns null
     * when no entry matches.
     */
    public String getProcessName() {
        int pid = Process.myPid();
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            try {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

}

/*
 * Reacts to screen events. When the screen turns off, it starts MessageService, GuardService and
 * JobWakeUpService and asks KeepAliveManager to start its keep-alive service; when the screen
 * turns on, it opens MainActivity. The context from the latest onReceive is kept in mContext,
 * which isAppProcess and getProcessName need, so those two must be called only after a broadcast
 * has arrived.
 */
package com.dalberix.driver.ycyh.service;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.dalberix.driver.ycyh.activity.MainActivity;
import com.dalberix.driver.ycyh.live.manager.KeepAliveManager;
import com.dalberix.driver.ycyh.utils.MyLog;

public class MonitorReceiver extends BroadcastReceiver {
    /**
     * Set on each onReceive and null before the first broadcast.
     */
    private Context mContext;
    String SCREEN_ON = Intent.ACTION_SCREEN_ON;
    String SCREEN_OFF = Intent.ACTION_SCREEN_OFF;
    private HxjysjService.MyBinder binder;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.mContext = context;
        String action = intent.getAction();
        if (SCREEN_OFF.equals(action)) {//屏幕息屏时调起服务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MyLog.e("Service-----main------1--->");
                // From Android 8, startForegroundService is used, so each service started here
                // must call startForeground within the platform's time limit.
                context.startForegroundService(new Intent(context, MessageService.class));
                context.startForegroundService(new Intent(context, GuardService.class));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    context.startForegroundService(new Intent(context, JobWakeUpService.class));
                }
            } else {
                MyLog.e("Service-----main----2---->");
                context.startService(new Intent(context, MessageService.class));
                context.startService(new Intent(context, GuardService.class));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    context.startService(new Intent(context, com.dalberix.driver.ycyh.service.JobWakeUpService.class));
                }
            }
            KeepAliveManager.INSTANCE.startKeepAliveService(context);

        } else if (SCREEN_ON.equals(action)) {//屏幕亮屏时打开首页
            Intent intent1 = new Intent(context, MainActivity.class);
            // A receiver context has no task, so FLAG_ACTIVITY_NEW_TASK is required to start the
            // activity.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
        }
    }

    public boolean isAppProcess() {
        String processName = getProcessName();
        if (processName != null && processName.equalsIgnoreCase(mContext.getPackageName())) {
            return true;
        } else {
            return false;
        }
    }

    public String getProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            try {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    private class MyServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Keeps the binder from HxjysjService, cast to its MyBinder type.
            binder = (HxjysjService.MyBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    private MyServiceConnection connection = new MyServiceConnection();


}

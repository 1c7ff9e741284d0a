/*
 * Watches a trace service by class name. Each start replaces a thread that, every five seconds
 * while the static isCheck is true, checks whether that class is among the running services. If it
 * is, the thread posts TraceEvent(3) on EventBus; if not, it posts TraceEvent(1) and binds
 * HxjysjService when that service is absent. MessageService sets isCheck and isRunning before
 * starting this service. When destroyed, it starts and binds GuardService, and losing that binding
 * rebinds HxjysjService and restarts MessageService.
 */
package com.dalberix.driver.ycyh.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dalberix.driver.ycyh.event.TraceEvent;
import com.dalberix.driver.ycyh.utils.MyLog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @module 鹰眼服务监听服务
 */
public class MonitorService extends Service {

    /**
     * 服务名称
     */
    private static final String SERVICE_NAME = "com.baidu.trace.LBSTraceService";

    /**
     * 服务运行标识
     */
    public static boolean isRunning = false;


    /**
     * 服务检查标识
     */
    public static boolean isCheck = false;

    @Override
    public void onCreate() {
        MyLog.e("鹰眼服务监听创建");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyLog.e("鹰眼服务监听---onStartCommand");
        // A start command replaces the polling thread. It loops on the static isCheck, re-read
        // after each 5 s sleep, so clearing it ends the loop, as does onDestroy.
        if (pollThread != null) {
            pollThread.interrupt();
        }
        pollThread = new Thread() {

            public void run() {
                while (isCheck) {
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        return;
                    }

                    // Only an exact class-name match counts as running.
                    boolean isStartUpload = isServiceWork(getApplicationContext(), SERVICE_NAME);

                    if (isStartUpload) {
                        MyLog.e("鹰眼服务监听---轨迹服务正在运行");
                        EventBus.getDefault().post(new TraceEvent(3));
                    } else {
                        MyLog.e("鹰眼服务监听---轨迹服务已停止，重启轨迹服务");
                        EventBus.getDefault().post(new TraceEvent(1));
                        // HxjysjService is bound with BIND_AUTO_CREATE only when it is not already
                        // running, so failed checks do not add binds while it is up.
                        boolean serviceRunning = MessageService.isServiceRunning(MonitorService.this, "com.dalberix.driver.ycyh.service.HxjysjService");
                        MyLog.e("serviceRunning-------->" + serviceRunning);
                        if (!serviceRunning) {
                            Intent actionA = new Intent(MonitorService.this, HxjysjService.class);
                            bindService(actionA, connection, Context.BIND_AUTO_CREATE);

                        }
                    }

                }
            }

        };
        pollThread.start();
        return super.onStartCommand(intent, flags, startId);
    }

    private MyServiceConnection connection = new MyServiceConnection();
    private HxjysjService.MyBinder binder;
    private Thread pollThread;

    private class MyServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Stores the binder returned by HxjysjService.
            binder = (HxjysjService.MyBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * 判断服务是否在运行
     *
     * @param context
     * @param serviceName
     * @return true 在运行 false 不在运行
     */
    private boolean isServiceWork(Context context, String serviceName) {

        // Looks at up to 80 running services; an empty list or no exact class-name match gives
        // false.
        boolean isWork = false;

        ActivityManager myAM = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(80);

        if (myList.size() <= 0) {
            return false;
        }

        for (int i = 0; i < myList.size(); i++) {
            String mName = myList.get(i).service.getClassName().toString();

            if (mName.equals(serviceName)) {
                isWork = true;

                break;
            }
        }

        return isWork;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interrupt stops the poll thread even while isCheck is still true.
        if (pollThread != null) {
            pollThread.interrupt();
        }
        // Starts GuardService and binds it with mServiceConnection, whose disconnect callback
        // restarts MessageService.
        startService(new Intent(this, GuardService.class));
        bindService(new Intent(this, GuardService.class), mServiceConnection, Context.BIND_IMPORTANT);
    }

    private String driverId;
    private String orderId;
    private String entityName;


    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Runs when GuardService's process goes away: it binds HxjysjService if absent, then
            // restarts MessageService and binds it with BIND_IMPORTANT.
            boolean serviceRunning = MessageService.isServiceRunning(MonitorService.this, "com.dalberix.driver.ycyh.service.HxjysjService");
            if (!serviceRunning) {
                Intent actionA = new Intent(MonitorService.this, HxjysjService.class);
                bindService(actionA, connection, Context.BIND_AUTO_CREATE);

            }

            startService(new Intent(MonitorService.this, MessageService.class));
            bindService(new Intent(MonitorService.this, MessageService.class), connection, Context.BIND_IMPORTANT);

        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused with null, so only start commands drive this service.
        return null;
    }

}

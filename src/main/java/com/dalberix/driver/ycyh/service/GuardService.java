/*
 * Runs as a foreground service that keeps other services of the app running. Each start command
 * posts a titled notification and binds MessageService with BIND_IMPORTANT. It also restarts a
 * loop that, every 10 seconds, starts MonitorService when it is stopped and an order id is stored,
 * and binds HxjysjService from the main process when it is stopped. If the MessageService binding
 * drops, the connection starts the service and binds it again. On destroy it ends the loop, sends
 * the broadcast that MonitorReceiver handles, and starts itself again.
 */
package com.dalberix.driver.ycyh.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.activity.MainActivity;
import com.dalberix.driver.ycyh.entity.AppDataCenter;
import com.dalberix.driver.ycyh.live.KeepLiveManager;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.SharedPreferencesUtils;

import ycyh.driver.ProcessConnection;

public class GuardService extends Service {
    /**
     * Static, so it is shared by every instance; MyServiceConnection writes it.
     */
    private static HxjysjService.MyBinder binder;
    private String entityName;
    private String orderId;
    private String driverId;
    /**
     * The single live polling loop. It is replaced on each start command and interrupted on
     * destroy.
     */
    private Thread pollThread;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new anonymous ProcessConnection.Stub with no members of its own.
        return new ProcessConnection.Stub() {
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Foreground with id 2 right after creation, blank but in the push channel; onStartCommand
        // later posts the titled notification under id 111.
        startForeground(2, createNotificationBuilder(this, 0).build());
    }

    public int onStartCommand(Intent intent, int flag, int startId) {
        Log.e("TAG", "GuardService----GuardService");
        KeepLiveManager.getInstance().setServiceForeground(this);
        // Passing 1 makes createNotificationBuilder call setSmallIcon(1). The
        // setSmallIcon(R.mipmap.icon_logo) call below then replaces it.
        builder = createNotificationBuilder(getApplicationContext(), 1);
        Intent intent1 = new Intent(this, MainActivity.class);
        builder.setContentIntent(PendingIntent.getActivity(this, 0, intent1, 0))
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_logo))//设置大图标
                .setContentTitle("同城救援正在运行")//设置标题
                .setSmallIcon(R.mipmap.icon_logo)//设置小图标
                .setContentText("点击了解详情或停止应用。")
                .setWhen(System.currentTimeMillis());//设置通知时间

        Notification notification = builder.build();
        // Set on the built Notification, which replaces its defaults with sound only.
        notification.defaults = Notification.DEFAULT_SOUND;//设置为默认的声音
        //把notification设置给id为111的通用通知，它与通知栏有关，所以传给通知它对象
        startForeground(111, notification);

        // Runs on every start command with the same connection object.
        bindService(new Intent(this, MessageService.class), mServiceConnection, Context.BIND_IMPORTANT);
        // One poll at a time: a later start command ends the earlier loop.
        if (pollThread != null) {
            pollThread.interrupt();
        }
        /*******监听消息********/
        pollThread = new Thread(new Runnable() {
            public void run() {
                // Ends only through InterruptedException. Any other exception is printed, and the
                // loop sleeps and checks again.
                while (true) {
                    Log.e("TAG", "GuardService----等待接收消息");
                    try {
                        // The wait comes first, so the first check runs 10 seconds after the
                        // thread starts.
                        Thread.sleep(10000);
                        MyLog.e("AppDataCenter.getOrderId()---->" + AppDataCenter.getOrderId());
                        MyLog.e(".getOrderId()---->" + SharedPreferencesUtils.getObject("orderwran", GuardService.this, "orderId", ""));

                        boolean monitor = MessageService.isServiceRunning(GuardService.this, "com.dalberix.driver.ycyh.service.MonitorService");

                        MyLog.e("MonitorService" + "-------->" + monitor);
                        if (!MessageService.isServiceRunning(GuardService.this, "com.dalberix.driver.ycyh.service.MonitorService")) {
                            // An orderId that is missing or empty, read with a default of "",
                            // skips the start.
                            if (!TextUtils.isEmpty((String) SharedPreferencesUtils.getObject("orderwran", GuardService.this, "orderId", ""))) {
                                MyLog.e("MonitorService.MonitorService()---->" + SharedPreferencesUtils.getObject("orderwran", GuardService.this, "orderId", ""));
                                // Sets MonitorService's static flags before startService.
                                MonitorService.isCheck = true;
                                MonitorService.isRunning = true;
                                Intent intent = new Intent(GuardService.this, MonitorService.class);
                                startService(intent);
                            }

                        }

                        String service = "com.dalberix.driver.ycyh.service.HxjysjService";
                        boolean serviceRunning = MessageService.isServiceRunning(GuardService.this, service);
                        MyLog.e("serviceRunning-------->" + serviceRunning);
                        if (!serviceRunning) {
                            // Binds, creating HxjysjService, only from the process whose name
                            // equals the package name; other processes of the app skip it.
                            if (isAppProcess()) {
                                Intent intent1 = new Intent(GuardService.this, HxjysjService.class);
                                bindService(intent1, connection, Context.BIND_AUTO_CREATE);
                            }
                        }

                    } catch (InterruptedException e) {
                        // An interrupt that arrives outside the sleep leaves the flag set, so the
                        // next sleep throws at once and the loop still ends.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        pollThread.start();


        // Asks the system to recreate the service after it is killed. The intent parameter is not
        // read above.
        return START_STICKY;
    }

    /**
     * Holds the builder from the latest onStartCommand.
     */
    Notification.Builder builder;

    /**
     * 给通知配置Notification.Builder,兼容Android8.0
     */
    public static Notification.Builder createNotificationBuilder(Context context, int smallIconId) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {//8.0以前
            builder = new Notification.Builder(context.getApplicationContext());
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = "push";//这个id可以随便定义
            String channelName = "push";//随便定义
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            /**
             * IMPORTANCE_NONE 关闭通知
             * IMPORTANCE_MIN 开启通知，不会弹出，但没有提示音，状态栏中无显示
             * IMPORTANCE_LOW 开启通知，不会弹出，不发出提示音，状态栏中显示
             * IMPORTANCE_DEFAULT 开启通知，不会弹出，发出提示音，状态栏中显示
             * IMPORTANCE_HIGH 开启通知，会弹出，发出提示音，状态栏中显示
             */
            notificationManager.createNotificationChannel(mChannel);
            builder = new Notification.Builder(context.getApplicationContext(), channelId);
        }
        // Only positive ids are applied. onCreate passes 0, so no small icon is set;
        // onStartCommand passes 1, so the icon is set to 1.
        if (smallIconId > 0) {
            builder.setSmallIcon(smallIconId);
        }
        return builder;
    }

    public boolean isAppProcess() {
        String processName = getProcessName();
        // Same check as in MonitorReceiver, but it reads this service's own package name and
        // context.
        return processName != null && processName.equalsIgnoreCase(getPackageName());
    }

    public String getProcessName() {
        int pid = Process.myPid();
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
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

    /**
     * Its disconnect callback runs when MessageService's process goes away.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("test", "GuardService:建立链接");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Starts MessageService before binding so it also runs as a started service, not only
            // a bound one.
            startService(new Intent(GuardService.this, MessageService.class));
            bindService(new Intent(GuardService.this, MessageService.class), mServiceConnection, Context.BIND_IMPORTANT);
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loop, removes the notification, sends the BaseService broadcast and then
        // starts this service again, in that order.
        if (pollThread != null) {
            pollThread.interrupt();
        }
        stopForeground(true);
        Intent intent = new Intent("com.dalberix.driver.ycyh.BaseService");
        sendBroadcast(intent);
        startService(new Intent(getApplicationContext(), GuardService.class));
    }

    /**
     * Each instance has its own connection, but all of them write the same static binder.
     */
    private MyServiceConnection connection = new MyServiceConnection();

    public static class MyServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (HxjysjService.MyBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

}

/*
 * Runs a foreground service whose worker thread, every ten seconds, restarts a LocationClient that
 * saves its fixes to the "config" preferences and refreshes an elapsed-time notification counted
 * from startTime. The same thread starts MonitorService and binds HxjysjService when it does not
 * find them among the running services. onCreate must run first, because it sets df, startTime,
 * the notification objects and the receiver registration that the loop and onDestroy rely on.
 * onStartCommand binds GuardService, and when that binding drops, the service restarts and rebinds
 * its peers. onDestroy stops the loop and the location client, clears the stored start time and
 * starts the service again.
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
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.activity.MainActivity;
import com.dalberix.driver.ycyh.baidu.BDLocationUtils;
import com.dalberix.driver.ycyh.entity.AppDataCenter;
import com.dalberix.driver.ycyh.live.KeepLiveManager;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.SharedPreferencesUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ycyh.driver.ProcessConnection;

public class MessageService extends Service implements BDLocationListener {
    /**
     * Registered in onCreate for the network, Wi-Fi and screen actions in the filter built there.
     */
    MonitorReceiver monitorReceiver = new MonitorReceiver();
    NotificationManager manager;
    Notification.Builder builder;
    /**
     * Pattern yyyy/MM/dd HH:mm:ss, set in onCreate; getTimeMillis parses with the same pattern, so
     * the two must stay in step.
     */
    SimpleDateFormat df;
    private int MessageId = 1;
    private LocationClient mLocationClient = null;
    private LocationClientOption defaultOption = null;
    /**
     * Start of the elapsed time shown in the notification, kept as text in df's format.
     */
    String startTime;
    private String driverId;
    private String orderId;
    private String entityName;
    private static HxjysjService.MyBinder binder;
    /**
     * Worker started in onCreate and interrupted in onDestroy.
     */
    private Thread loopThread;

    /**
     * Stopping the service runs onDestroy, and the onDestroy here starts the service again.
     */
    public static void stopservice(Context context) {
        if (context != null) {
            context.stopService(new Intent(context, MessageService.class));
        }
    }

    /**
     * The START action is set on the intent, but onStartCommand does not read it.
     */
    public static void startService(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MessageService.class);
            intent.setAction("jackPush.START");
            context.startService(intent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new ProcessConnection stub whose anonymous subclass overrides nothing.
        return new ProcessConnection.Stub() {
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Goes foreground at once with a blank notification in the push channel (from Android 8
        // a foreground notification needs one). The call with id 1001 below then replaces it.
        startForeground(1, createNotificationBuilder(this, 0).build());
        MyLog.e("startTime-----MonitorService--------->" + MonitorService.isRunning);
        df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        SharedPreferences spf = getSharedPreferences("time", Context.MODE_PRIVATE);
        // An empty stored value starts the count now; onDestroy writes the empty value, so an
        // instance created after a destroy counts from its own start.
        if (spf.getString("startTime", "").equals("")) {
            Date curDate = new Date(System.currentTimeMillis());
            startTime = df.format(curDate);
        } else {
            startTime = spf.getString("startTime", "");
        }
        builder = createNotificationBuilder(getApplicationContext(), 0);
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent nfIntent = new Intent(getApplicationContext(), MainActivity.class);//点击通知后要开启的Activity
        builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, 0)) // 设置PendingIntent
                .setContentTitle("正在进行后台定位") // 设置下拉列表里的标题
                .setSmallIcon(R.mipmap.ic_launcher) // 设置状态栏内的小图标
                .setContentText("后台定位通知") // 设置上下文内容
                .setOnlyAlertOnce(true)//不断更新
                .setWhen(System.currentTimeMillis());//当前时间
        Notification notification = builder.build();
        // Assigning flags replaces every flag the builder set, leaving only FLAG_ONGOING_EVENT on
        // the foreground notification.
        notification.defaults = Notification.DEFAULT_SOUND;
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        startForeground(1001, notification);
        //创建一个线程，启动它，调用了start()方法时，它才会执行
        loopThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs until onDestroy interrupts it. Other exceptions are caught per iteration so
                // that one failed cycle does not end the loop.
                while (true) {
                    Log.e("TAG", "等待接收消息");
                    try {
                        // This sleep is where onDestroy's interrupt normally lands, sending
                        // control to the InterruptedException branch that ends the thread.
                        Thread.sleep(10000L);
                        // Each cycle stops the last LocationClient and starts a new one. Fixes
                        // arrive in onReceiveLocation.
                        initLocationOption();

                        Date curDate = new Date(System.currentTimeMillis());
                        // endTime is formatted with df so that getTimeExpend can parse it back
                        // with the same pattern.
                        String endTime = df.format(curDate);


                        Log.e("TAG", "等待接收消息");
                        // The manager and builder fields are rebuilt on this worker thread each
                        // cycle, replacing the ones made in onCreate.
                        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        builder = createNotificationBuilder(getApplicationContext(), 0);
                        Intent nfIntent = new Intent(getApplicationContext(), MainActivity.class);//点击通知后要开启的Activity
                        builder.setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0, nfIntent, 0)) // 设置PendingIntent
                                .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.icon_logo))
                                .setContentTitle("同城救援") // 设置下拉列表里的标题
                                .setSmallIcon(R.mipmap.icon_logo) // 设置状态栏内的小图标
                                .setContentText("已服务" + getTimeExpend(startTime, endTime)) // 设置上下文内容
                                .setOnlyAlertOnce(true)//不断更新
                                .setAutoCancel(true)//点击后消失
                                .setDefaults(0)//无默认效果
                                .setSound(null, null)//铃声
                                .setWhen(System.currentTimeMillis());//当前时间
                        Notification notification = builder.build();
                        // Posted under id 110, separate from foreground notification 1001; reusing
                        // the id updates it in place, and setOnlyAlertOnce keeps each ten-second
                        // update from alerting again.
                        manager.notify(110, notification);
                        MyLog.e("AppDataCenter.getOrderId()---->" + AppDataCenter.getOrderId());
                        MyLog.e(".getOrderId()---->" + SharedPreferencesUtils.getObject("orderwran", MessageService.this, "orderId", ""));
                        MyLog.e("MonitorService-------->" + isServiceRunning(MessageService.this, "com.dalberix.driver.ycyh.service.MonitorService"));
                        // MonitorService is started only when it is absent from the running
                        // services and the "orderwran" preferences hold a non-empty orderId.
                        if (!isServiceRunning(MessageService.this, "com.dalberix.driver.ycyh.service.MonitorService")) {
                            if ( !TextUtils.isEmpty((String) SharedPreferencesUtils.getObject("orderwran", MessageService.this, "orderId", ""))) {
                                MyLog.e("MonitorService.MonitorService()---->" + SharedPreferencesUtils.getObject("orderwran", MessageService.this, "orderId", ""));


                                // isCheck must be true before the start, because MonitorService's
                                // poll loop runs only while it stays true.
                                MonitorService.isCheck = true;
                                MonitorService.isRunning = true;
                                Intent intent = new Intent(MessageService.this, MonitorService.class);
                                startService(intent);
                            }
                        }
                        boolean serviceRunning = isServiceRunning(MessageService.this, "com.dalberix.driver.ycyh.service.HxjysjService");
                        MyLog.e("serviceRunning-------->" + serviceRunning);
                        // BIND_AUTO_CREATE creates HxjysjService if needed; connection ignores
                        // both callbacks, so the binding serves only to bring the service up, and
                        // each cycle that finds it absent binds again.
                        if (!serviceRunning) {
                            Intent actionA = new Intent(MessageService.this, HxjysjService.class);
                            bindService(actionA, connection, Context.BIND_AUTO_CREATE);

                        }
                    } catch (InterruptedException e) {
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        loopThread.start();
        // Despite its name, the filter also collects Wi-Fi and connectivity actions;
        // MonitorReceiver acts only on screen on and off.
        IntentFilter mScreenOnFilter = new IntentFilter();
        mScreenOnFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mScreenOnFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mScreenOnFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mScreenOnFilter.addAction(Intent.ACTION_SCREEN_ON);
        mScreenOnFilter.addAction(Intent.ACTION_SCREEN_OFF);
        mScreenOnFilter.addAction(Intent.ACTION_USER_PRESENT);
        mScreenOnFilter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(monitorReceiver, mScreenOnFilter);
    }

    /**
     * Stops the previous client before replacing the field, so only the newest one keeps
     * requesting fixes, each reported to onReceiveLocation through this service as the listener.
     */
    private void initLocationOption() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(getApplicationContext());
        //注册监听函数
        mLocationClient.registerLocationListener(this);
        defaultOption = BDLocationUtils.getLocationClientOption(0, false);
        mLocationClient.setLocOption(defaultOption);
        mLocationClient.start();
    }

    /**
     * Scans at most 1000 running services for an exact class-name match; an empty name or an empty
     * list gives false. MonitorService uses it too.
     */
    public static boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager activityManager =
                (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        java.util.List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(1000);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            Log.i("服务运行1：", "" + serviceList.get(i).service.getClassName().toString());
            if (serviceList.get(i).service.getClassName().toString().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }


    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        SharedPreferencesUtils.putObject("config", MessageService.this, "lat", "" + bdLocation.getLatitude());
        SharedPreferencesUtils.putObject("config", MessageService.this, "lng", "" + bdLocation.getLongitude());
        SharedPreferencesUtils.putObject("config", MessageService.this, "addr", bdLocation.getAddrStr());
    }

    /**
     * From Android 8 a builder needs a channel, so the "push" channel is created on every call;
     * the platform accepts creating an existing channel id again. A smallIcon of 0 or less leaves
     * the icon unset, and the callers here pass 0.
     */
    public static Notification.Builder createNotificationBuilder(Context context, int smallIcon) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context.getApplicationContext());
        } else {
            NotificationManager manager = (NotificationManager) context.getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("push", "push",
                    NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(context.getApplicationContext(), "push");
        }
        if (smallIcon > 0) {
            builder.setSmallIcon(smallIcon);
        }
        return builder;
    }

    /**
     * Used by the worker loop and mServiceConnection for their binds to HxjysjService; its
     * callbacks do nothing.
     */
    private MyServiceConnection connection = new MyServiceConnection();

    public static class MyServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

    }

    /**
     * Splits the difference into whole hours, minutes and seconds by integer division. For
     * example, 3,725,000 ms gives 1 hour, (3,725,000 − 3,600,000) / 60,000 = 2 minutes and 5
     * seconds, so "1时2分5秒". A difference under one second, or a negative one, matches no branch
     * and returns null.
     */
    private String getTimeExpend(String startTime, String endTime) {
        //传入 yyyy/MM/dd HH:mm:ss 格式的字串
        //返回String类型 相差时，相差分钟，相差秒
        long longStart = getTimeMillis(startTime); //获取开始时间毫秒数
        long longEnd = getTimeMillis(endTime);  //获取结束时间毫秒数
        long longExpend = longEnd - longStart;  //获取时间差

        long longHours = longExpend / (60 * 60 * 1000); //根据时间差来计算小时数
        long longMinutes = (longExpend - longHours * (60 * 60 * 1000)) / (60 * 1000);   //根据时间差来计算分钟数
        long seconds = (longExpend - longHours * (60 * 60 * 1000) - longMinutes * (60 * 1000)) / (1000);
        if (longHours > 0) {
            return longHours + "时" + longMinutes + "分" + seconds + "秒";
        } else {
            if (longHours == 0 && longMinutes > 0) {
                return longMinutes + "分" + seconds + "秒";
            } else if (longHours == 0 && longMinutes == 0 && seconds > 0) {
                return seconds + "秒";
            }
        }
        return null;
    }

    /**
     * Returns 0 when the text does not parse, so an unreadable start time makes the difference
     * equal to the end's full epoch milliseconds.
     */
    private long getTimeMillis(String time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            Date d = dateFormat.parse(time);
            return d.getTime();
        } catch (ParseException e) {
        }
        return 0;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KeepLiveManager.getInstance().setServiceForeground(this);
        // Bound with BIND_IMPORTANT and without BIND_AUTO_CREATE, so the connection forms only
        // while GuardService exists; every start command binds again.
        bindService(new Intent(MessageService.this, GuardService.class), mServiceConnection, Context.BIND_IMPORTANT);
        // START_STICKY asks the system to recreate the service after its process is killed.
        return START_STICKY;
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {

        }

        // Fires when GuardService's process goes away. Only the main process, named like the
        // package, restarts and rebinds HxjysjService, and every process then restarts
        // GuardService and rebinds with this same connection, so the watch repeats.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            if (isAppProcess()) {
                startService(new Intent(MessageService.this, HxjysjService.class));
                bindService(new Intent(MessageService.this, HxjysjService.class), connection,
                        Context.BIND_IMPORTANT);
            }
            //启动守护进程
            startService(new Intent(MessageService.this, GuardService.class));
            bindService(new Intent(MessageService.this, GuardService.class), mServiceConnection,
                    Context.BIND_IMPORTANT);
        }
    };

    /**
     * True when this process's name equals the package name, ignoring case, and false when the
     * name cannot be found.
     */
    public boolean isAppProcess() {
        String processName = getProcessName();
        if (processName != null && processName.equalsIgnoreCase(getPackageName())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Finds the running process whose pid matches this one and returns null when none matches.
     */
    public String getProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) getApplicationContext()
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




    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interrupt ends the loop at its current or next sleep.
        loopThread.interrupt();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        stopForeground(true);
        sendBroadcast(new Intent("com.dalberix.driver.ycyh.BaseService"));
        // Starts this service again through the static helper, so a stop is followed by a fresh
        // instance.
        startService(this);
        SharedPreferences spf = getSharedPreferences("time", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        // commit writes synchronously, so the cleared start is saved before the restarted
        // instance's onCreate reads it.
        editor.putString("startTime", "");
        editor.commit();
    }
}

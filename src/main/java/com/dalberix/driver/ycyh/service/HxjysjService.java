/*
 * Runs as a long-lived foreground service that keeps a Baidu LocationClient polling, saves each
 * fix in the "config" preferences and reports positions through ProtocolManager. A scheduled timer
 * requests a location on a fixed period, and the listener then either reports it (at most once per
 * 25 s) or, during an order, starts MonitorService, while the timer's message 112 makes the
 * handler report the last known fix. Bound clients use MyBinder to switch order mode, change the
 * timer period, read the position or address, and ask for a one-shot fix returned to their own
 * Handler. A watchdog thread prompts for settings when no usable fix arrives.
 */
package com.dalberix.driver.ycyh.service;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.activity.MainActivity;
import com.dalberix.driver.ycyh.baidu.BDLocationUtils;
import com.dalberix.driver.ycyh.helper.AudioHelper;
import com.dalberix.driver.ycyh.protocol.ProtocolManager;
import com.dalberix.driver.ycyh.utils.MyAppManager;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.SharedPreferencesUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class HxjysjService extends Service {


    private final String TAG = "服务";
    /**
     * Written by the call-state listener and read by the order-check task on the scheduler thread;
     * true while ringing or off-hook.
     */
    private boolean isPhoneCalling;
    private IBinder binder = new MyBinder();
    private ScheduledExecutorService taskTimer_order = null;
    /**
     * Single-thread scheduler behind setReportTimer; onFrequency swaps in a fresh instance, and
     * shutdownNow on the old one cancels its periodic task.
     */
    private ScheduledExecutorService taskTimer_loc = null;
    private LocationClient mLocationClient = null;
    private LocationClientOption defaultOption = null;
    /**
     * Toggled by MyBinder; switches the listener from throttled reporting to starting
     * MonitorService, and makes each timer tick also post message 112.
     */
    private boolean isBeginOrder = false;
    /**
     * Starts at 0, so the first fix outside order mode is reported at once.
     */
    private long mLastReportTime;
    private MyServiceHandler handler = null;
    public static boolean isFirstSet = false;
    /**
     * Counts failed 15-second waits in the watchdog thread and is never reset, so the prompt
     * sequence runs once per service instance.
     */
    private int checkCount = 0;

    /**
     * One-shot target set by getCurrentPoint; the next fix is sent here with locCallBack, then
     * both fields are cleared.
     */
    private Handler locHandler = null;
    private String locCallBack = null;
    private PhoneStateListener phoneStateListener = null;

    @Override
    public IBinder onBind(Intent intent) {
        MyLog.e(TAG, "服务绑定============");
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        MyLog.e(TAG, "服务解除绑定============");
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MyLog.e(TAG, "服务创建=========");
        handler = new MyServiceHandler();

        // Must exist before setReportTimer below, which schedules on it.
        taskTimer_loc = Executors.newScheduledThreadPool(1);
        mLocationClient = new LocationClient(getApplicationContext());//声明LocationClient类
        mLocationClient.registerLocationListener(bdLocationListener);//注册监听函数
        defaultOption = BDLocationUtils.getLocationClientOption(0, false);
        mLocationClient.setLocOption(defaultOption);//设置第一次启动的定位相关设置
        mLocationClient.start();//开始获取定位

        // the stored frequency is read, but the first report timer always starts at 60 seconds
        TextUtils.isEmpty((String) SharedPreferencesUtils.getObject("config", HxjysjService.this, "frequency", "60"));

        // No initial delay, so the first location request fires immediately, then every 60 s.
        setReportTimer(60);

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
        phoneStateListener = new MyPhoneStateListener();
        // Call state feeds isPhoneCalling, which mutes order tips during calls.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);


        // The foreground notification opens MainActivity when tapped; onDestroy removes it under
        // the same SDK check.
        if (Build.VERSION.SDK_INT >= 16) {
            Intent nfIntent = new Intent(this, MainActivity.class);

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    nfIntent, 0);

            Notification notification = MessageService.createNotificationBuilder(this, 0)
                    .setSmallIcon(0)
                    .setContentIntent(pendingIntent).build();

            startForeground(11, notification);
        }


        checkLocation();
    }

    /**
     * Checks the last known fix every 15 s until it has numeric coordinates that
     * BDLocationUtils.isRangeInDefined accepts, then exits without prompting. After the 10th, 20th
     * and 30th failed wait it posts 114 so the handler shows the settings dialog; on the 40th it
     * posts once more and stops, about 10 minutes (40 × 15 s) in all.
     */
    private void checkLocation() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {

                    if (mLocationClient != null) {
                        BDLocation location = mLocationClient.getLastKnownLocation();
                        if (location != null && BDLocationUtils.isDouble("" + location.getLongitude()) && BDLocationUtils.isDouble("" + location.getLatitude()) && BDLocationUtils.isRangeInDefined(location.getLongitude(), location.getLatitude())) {
                            break;
                        }
                        // The fresh fix arrives through bdLocationListener and is checked on the
                        // next pass.
                        mLocationClient.requestLocation();
                    }


                    try {
                        Thread.sleep(15000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Incremented only after a failed check and a sleep, so count 10 means roughly
                    // 150 s without a usable fix.
                    checkCount++;
                    if (checkCount == 40) {
                        // The handler was created in onCreate on the service's main thread, so the
                        // dialog is built there, not on this worker thread.
                        handler.sendEmptyMessage(114);
                        break;
                    }
                    if (checkCount == 10 || checkCount == 20 || checkCount == 30) {
                        handler.sendEmptyMessage(114);
                    }

                }
            }
        }).start();

    }

    /**
     * Receives every fix, whether requested by the timer, the watchdog or a binder call.
     */
    private BDLocationListener bdLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            // A pending getCurrentPoint request gets the first fix that follows it, packed as
            // message 126 with jscallback and loc_point; clearing both fields keeps later fixes
            // from reaching that handler.
            if (locHandler != null) {
                String loc = BDLocationUtils.getLocationResult(bdLocation);
                Message msg = Message.obtain();
                msg.what = 126;
                Bundle bundle = new Bundle();
                bundle.putString("jscallback", locCallBack);
                bundle.putString("loc_point", loc);
                msg.setData(bundle);
                locHandler.sendMessage(msg);
                locHandler = null;
                locCallBack = null;
            }

            // Stored as strings; onBeginOrderAtLOC checks that lat and lng are non-empty before
            // sending its "begin" report.
            SharedPreferencesUtils.putObject("config", HxjysjService.this, "lat", bdLocation.getLatitude() + "");
            SharedPreferencesUtils.putObject("config", HxjysjService.this, "lng", bdLocation.getLongitude() + "");
            SharedPreferencesUtils.putObject("config", HxjysjService.this, "addr", bdLocation.getAddrStr());

            if (isBeginOrder) {
                // During an order the report comes from message 112, so here MonitorService is
                // only started, and the isRunning flag stops repeated starts.
                if (!MonitorService.isRunning) {
                    MonitorService.isCheck = true;
                    MonitorService.isRunning = true;

                    Intent intent2 = new Intent(HxjysjService.this, MonitorService.class);
                    startService(intent2);
                }
            } else {
                long currTime = System.currentTimeMillis();

                // Throttle: with the last report at time T, a fix at T+20 s is skipped and one at
                // T+30 s is reported and becomes the new T.
                if ((currTime - mLastReportTime) > (1000 * 25)) {
                    mLastReportTime = currTime;
                    ProtocolManager.getInstance().reportLocation(HxjysjService.this, bdLocation.getLongitude(), bdLocation.getLatitude(), "");
                }
            }
        }
    };

    /**
     * 监测派单的定时器
     */
    private void setCheckOrderTimer() {
        // Runs every 18 s after each run ends, starting at once; skipped during a call, it plays
        // the order tip when a new order is found. Catching everything keeps the periodic task
        // alive, since an uncaught exception cancels its later runs.
        taskTimer_order.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                try {

                    if (!isPhoneCalling) {
                        boolean isHaveNew = ProtocolManager.getInstance().isHaveNewOrder(HxjysjService.this);
                        if (isHaveNew) {
                            AudioHelper.playOrderTipAudio();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    MyLog.e("外部捕获的异常信息");
                }
            }
        }, 0, 18, TimeUnit.SECONDS);
    }

    /**
     * 上报坐标的定时器
     */
    private void setReportTimer(int frequency) {

        // Period is in seconds and must be positive, or scheduleAtFixedRate throws
        // IllegalArgumentException; the catch keeps one failed tick from cancelling the rest.
        taskTimer_loc.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isBeginOrder) {
                        mLocationClient.requestLocation();
                        // The handler reports the last known fix, which can be the one from before
                        // this request completes.
                        handler.sendEmptyMessage(112);
                    } else {
                        mLocationClient.requestLocation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0, frequency, TimeUnit.SECONDS);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyLog.e(TAG, "服务startCommand=========");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        MyLog.e(TAG, "服务停止=========");

        // shutdownNow interrupts a running tick and drops pending ones.
        if (taskTimer_loc != null && !taskTimer_loc.isShutdown()) {
            taskTimer_loc.shutdownNow();
        }
        if (taskTimer_order != null && !taskTimer_order.isShutdown()) {
            taskTimer_order.shutdownNow();
        }
        taskTimer_loc = null;
        taskTimer_order = null;

        if (phoneStateListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
            // LISTEN_NONE unregisters the call-state listener added in onCreate.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }

        //退出时销毁定位
        mLocationClient.unRegisterLocationListener(bdLocationListener);
        mLocationClient.stop();
        // Passing true also removes the notification posted with startForeground.
        if (Build.VERSION.SDK_INT >= 16) {
            stopForeground(true);
        }
        super.onDestroy();
    }

    /**
     * Ringing and off-hook mark a call active, and off-hook also stops any playing audio; idle and
     * unknown states clear the flag.
     */
    private class MyPhoneStateListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    isPhoneCalling = false;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    isPhoneCalling = true;
                    AudioHelper.stopAudio();
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    isPhoneCalling = true;
                    break;
                default:
                    isPhoneCalling = false;
                    break;
            }


        }
    }


    private class MyServiceHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 112) {
                // Uses the cached fix, so nothing is sent before the first fix exists.
                BDLocation location = mLocationClient.getLastKnownLocation();
                if (location != null) {
                    ProtocolManager.getInstance().reportLocation(HxjysjService.this, location.getLongitude(), location.getLatitude(), "");
                }
            } else if (msg.what == 114) {

                // Prefers the top activity from MyAppManager and falls back to MainActivity's
                // static instance; if both are null the prompt is skipped.
                Activity activity = MyAppManager.getAppManager().currentActivity();
                if (activity == null) {
                    activity = MainActivity.getMainInstance();
                }
                if (activity != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // Not cancelable, so the user must pick one of the two buttons.
                    builder.setCancelable(false);
                    builder.setTitle(R.string.loc_tip_title);
                    builder.setMessage(R.string.loc_tip_message);
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // Final copy so the anonymous click listener can capture it.
                    final Activity dialogActivity = activity;
                    builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            dialogActivity.startActivity(intent);
                        }
                    });
                    builder.show();

                }


            }

        }
    }

    /**
     * Returned from onBind; its methods run on the caller's thread and share fields with the timer
     * and listener threads.
     */
    public class MyBinder extends Binder {

        /**
         * Sends a "begin" report only when a fix exists and both cached lat and lng are non-empty,
         * then enables order mode and GPS; calling start again applies the changed option.
         */
        public void onBeginOrderAtLOC() {

            BDLocation location = mLocationClient.getLastKnownLocation();

            if (location != null && !TextUtils.isEmpty((String) SharedPreferencesUtils.getObject("config", HxjysjService.this, "lat", "")) && !TextUtils.isEmpty((String) SharedPreferencesUtils.getObject("config", HxjysjService.this, "lng", ""))) {
                ProtocolManager.getInstance().reportLocation(HxjysjService.this, location.getLongitude(), location.getLatitude(), "begin");
            }

            mLocationClient.requestLocation();
            isBeginOrder = true;
            mLocationClient.getLocOption().setOpenGps(true);
            mLocationClient.start();
        }

        /**
         * Mirrors the begin path without the preferences check, reports "end" and turns GPS back
         * off.
         */
        public void onEndOrderAtLOC() {
            BDLocation location = mLocationClient.getLastKnownLocation();
            if (location != null) {
                ProtocolManager.getInstance().reportLocation(HxjysjService.this, location.getLongitude(), location.getLatitude(), "end");
            }

            mLocationClient.requestLocation();
            isBeginOrder = false;
            mLocationClient.getLocOption().setOpenGps(false);
            mLocationClient.start();

        }

        /**
         * Replaces the scheduler instead of rescheduling; onFrequency(30) yields a request every
         * 30 s starting at once.
         */
        public void onFrequency(int fre) {
            if (taskTimer_loc != null) {
                taskTimer_loc.shutdownNow();
            }
            taskTimer_loc = null;
            taskTimer_loc = Executors.newScheduledThreadPool(1);
            setReportTimer(fre);
        }

        /**
         * Formatting, including any handling of a null fix, is left to BDLocationUtils.
         */
        public String getLongitudeAndLatitude() {
            return BDLocationUtils.getLocationResult(mLocationClient.getLastKnownLocation());
        }

        /**
         * Holds one pending request: a second call before a fix arrives overwrites the handler and
         * callback.
         */
        public void getCurrentPoint(Handler handler, String jscallback) {

            mLocationClient.requestLocation();
            locHandler = handler;
            locCallBack = jscallback;

        }

        /**
         * Returns JSON with province, city, district and street, or an empty string when there is
         * no client, no fix or a JSON error. putOpt skips null values, and street joins name and
         * number with null parts treated as empty, e.g. "Main St" plus null gives "Main St".
         */
        public String getAddress() {

            if (mLocationClient != null) {
                BDLocation bdLocation = mLocationClient.getLastKnownLocation();
                if (bdLocation != null) {

                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.putOpt("province", bdLocation.getProvince());
                        jsonObject.putOpt("city", bdLocation.getCity());
                        jsonObject.putOpt("district", bdLocation.getDistrict());
                        jsonObject.putOpt("street", (bdLocation.getStreet() == null ? "" : bdLocation.getStreet()) + (bdLocation.getStreetNumber() == null ? "" : bdLocation.getStreetNumber()));
                        String addressStr = jsonObject.toString();
                        MyLog.e("准备返回页面" + addressStr);
                        return addressStr;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return "";
                    }


                } else {
                    return "";
                }

            } else {
                return "";
            }
        }

        /**
         * Package-private access to the running service instance.
         */
        HxjysjService getService() {
            return HxjysjService.this;
        }

    }


}

/*
 * Hosts a case screen with three fragment tabs (pending, in progress, finished) in a pager that
 * cannot be swiped, and ties it to background work for the driver's current order. On start it
 * keeps the screen awake, listens for screen on/off broadcasts, records a first start time once,
 * and after 3 seconds replays an order alert whose id is stored in the "orderwran" preferences.
 * beginTrace and endTrace start and stop track recording through the static service binder and
 * MonitorService, while showOrderWran either vibrates and plays a sound or defers itself by 30
 * minutes through handler message 124. Event bus messages change the title bar, return to login or
 * open the main screen, and onDestroy undoes each registration.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.shizhefei.view.viewpager.SViewPager;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseActivity;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.AppDataCenter;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.OrderListBean;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.entity.UsrBean;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.PushOrderEvent;
import com.dalberix.driver.ycyh.event.UserDataEvent;
import com.dalberix.driver.ycyh.fragment.CaseFinishFragment;
import com.dalberix.driver.ycyh.fragment.CaseWattingFragment;
import com.dalberix.driver.ycyh.fragment.CaseWorkingFragment;
import com.dalberix.driver.ycyh.helper.AudioHelper;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.service.GuardService;
import com.dalberix.driver.ycyh.service.HxjysjService;
import com.dalberix.driver.ycyh.service.MonitorReceiver;
import com.dalberix.driver.ycyh.service.MonitorService;
import com.dalberix.driver.ycyh.service.PowerReceiver;
import com.dalberix.driver.ycyh.utils.DisplayUtil;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.SharedPreferencesUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;
import com.dalberix.driver.ycyh.utils.StringUtils;
import com.dalberix.driver.ycyh.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the login view contract, but only getUsrDataError and exitLogin act; every other
 * callback has an empty body.
 */
public class CaseManageActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView {

    /**
     * Static so other code can read the app version name, which initData fills in.
     */
    public static String version;
    /**
     * Registered only while the assist check runs; the static isRegister flag records whether it
     * currently is.
     */
    private PowerReceiver powerReceiver = new PowerReceiver();

    AlertView alertView;
    AlertView viewStop;

    @Override
    protected void initEvent() {
        super.initEvent();
        // Lets the window wake and show over the lock screen, so alerts raised here can be seen
        // without unlocking.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        );
        // Registered here for screen on/off and unregistered in onDestroy when non-null.
        monitorReceiver = new MonitorReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(monitorReceiver, filter);
        initData();
    }

    private void initData() {
        AudioHelper.initContext(this);
        version = StringUtils.getAppVersionName(this);
        // checkOrderWran only reads preferences and posts to baseHandler, so baseHandler must
        // already be assigned by initView when this thread runs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                checkOrderWran();
            }
        }).start();
        SharedPreferences perences = getSharedPreferences("time", MODE_PRIVATE);
        MyLog.e("startTime-----main--------->" + perences.getString("startTime", ""));
        // Writes startTime only when it is empty, so the first recorded start survives later
        // launches; the value uses the "yyyy/MM/dd HH:mm:ss" pattern and commit writes it
        // synchronously.
        if (TextUtils.isEmpty(perences.getString("startTime", ""))) {
            SharedPreferences.Editor editor = perences.edit();
            editor.putString("startTime", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
            editor.commit();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));
        // Binding must come before any use of the annotated views below, such as tv_Title.
        ButterKnife.bind(this);
        // Matched by the unregister in onDestroy; the three overloaded messageEventBus methods
        // each receive one event type.
        EventBus.getDefault().register(this);
        // This handler carries the 3-second replay from checkOrderWran and the delayed message 124
        // from addDelayedWarn.
        baseHandler = new BaseActivity.BaseHandler(this);
        // Static reference returned by getMainInstance; onDestroy clears it only if it still
        // points to this instance.
        mainInstance = this;
        tv_Title.setText("案件管理");
        tv_LeftText.setText("返回");
        tv_LeftText.setVisibility(View.VISIBLE);
        alertView = new AlertView( "一键救援", "4001234567", "取消", null,
                new String[]{"拨打"}, mContext, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Position 0 is the single extra button, so only it places the call; the
                        // cancel button is passed separately.
                        if (position == 0) { //拨打电话
                            call("4001234567");
                        }
                    }
                }).setCancelable(false);
        viewStop = new AlertView("停止接单？", "是否确认停止接单? 系统在下一次登录自动选择上线?", "取消", null,
                new String[]{"确定"}, mContext, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Position 0 is the confirm button; the presenter's result arrives in
                        // changeWorkingStatusOk or changeWorkingStatusError, both empty here.
                        if (position == 0) { //停止接单
                            mPresenter.changeWorkingStatus("0");
                        }
                    }
                }).setCancelable(true);

        // MyAdaper returns fragments.get(position) and takes its count from tabNames (3), so this
        // list must hold three fragments in the same order as the tab names.
        caseWattingFragment = new CaseWattingFragment();
        workingFragment = new CaseWorkingFragment();
        caseFinishFragment = new CaseFinishFragment();

        fragments = new ArrayList<>();
        fragments.add(caseWattingFragment);
        fragments.add(workingFragment);
        fragments.add(caseFinishFragment);

        // 设置滚动Bar
        ColorBar scrollBar = new ColorBar(getApplicationContext(), getResources().getColor(R.color.colorAccent), 3);
        // The bar is 3 pixels high and 55 dip wide after conversion to pixels.
        scrollBar.setWidth(DisplayUtil.dipToPix(getApplicationContext(), 55));
        indicator.setScrollBar(scrollBar);
        // Selected tab text uses colorAccent and unselected tabs use colorBlank1.
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorBlank1)));


        // Links indicator taps to the pager, so taps on the indicator are the only way to change
        // pages once swiping is off.
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        myAdaper = new MyAdaper(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myAdaper);

        // Offscreen limit 1 keeps each neighbour of the current page alive; on the middle page all
        // three fragments stay alive.
        viewPager.setCanScroll(false);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
    }


    /**
     * Package-private so the generated binding can call it from the debounced click on get_back.
     */
    void OnItemClick(View view) {
        if (view.getId() == R.id.get_back) {
            finish();
        }
    }

    /**
     * 获取电源锁，保持该服务在屏幕熄灭时仍然获取CPU时，保持运行
     */
    private synchronized void getLock(Context context) {
        // Creates and acquires the lock only when none exists; between 23:00 and 06:59 it times
        // out after 5000 ms, otherwise after 300000 ms (5 minutes). For example, hour 6 gives 5
        // seconds and hour 7 gives 5 minutes.
        if (wakeLock == null) {
            PowerManager mgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, GuardService.class.getName());
            wakeLock.setReferenceCounted(true);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            int hour = c.get(Calendar.HOUR_OF_DAY);
            if (hour >= 23 || hour <= 6) {
                wakeLock.acquire(5000L);
            } else {
                wakeLock.acquire(300000L);
            }
        }
    }

    /**
     * Releases only a held lock, ignores any error from release, and always clears the field so
     * the next getLock builds a new lock.
     */
    private synchronized void releaseLock() {
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                try {
                    wakeLock.release();
                } catch (Throwable th) {
                }
            }
            wakeLock = null;
        }
    }


    MonitorReceiver monitorReceiver;
    private MyAdaper myAdaper;
    private IndicatorViewPager indicatorViewPager;
    private List<Fragment> fragments;

    private BaseActivity.BaseHandler baseHandler;
    private static CaseManageActivity mainInstance;
    private Intent intent;

    /**
     * Static, so it tracks registration of powerReceiver across instances of this activity.
     */
    private static boolean isRegister;

    public static boolean isTouch = false;


    /**
     * binder is assigned only here and is left as it is when the service disconnects; getAddress,
     * beginTrace and endTrace call it directly, so they need a connected binder.
     */
    public static class MyServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (HxjysjService.MyBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }


    /**
     * Set in startAssistCheck when MonitorService is not running, and passed to stopService in
     * stopAssistCheck.
     */
    private Intent monitorIntent = null;
    /**
     * Time in milliseconds of the last sound and vibration; starts at 0, so the first alert always
     * plays.
     */
    private long wranTime = 0;
    private static boolean isTraceStart;

    public static HxjysjService.MyBinder binder;
    private MyServiceConnection connection = new MyServiceConnection();
    private String driverId;
    private int pageNum = 0;

    /**
     * An empty stored id means there is no pending alert; otherwise showOrderWran runs 3000 ms
     * later with the id read now.
     */
    private void checkOrderWran() {
        final String tempOrderId = (String) SharedPreferencesUtils.getObject("orderwran", this, "orderId", "");
        if (!TextUtils.isEmpty(tempOrderId)) {
            baseHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showOrderWran(tempOrderId);
                }
            }, 3000);
        }
    }

    /**
     * Message 124 with the order id is handled by BaseHandler after 1800000 ms; each call queues
     * one more message, and removeDelayedWran cancels all of them.
     */
    public void addDelayedWarn(String orderId) {
        Message message = baseHandler.obtainMessage();
        message.what = 124;
        message.obj = orderId;
        // 30分钟后再次提示
        baseHandler.sendMessageDelayed(message, 1800000L);
    }

    private String orderId;

    /**
     * Acts only if orderId still equals the stored alert id, so a cleared or replaced alert stops
     * repeating; orderId must not be null.
     */
    public void showOrderWran(String orderId) {
        MyLog.e("准备进行未救援提示,订单号===" + orderId);
        // While tracing, no sound plays and the reminder is pushed back 30 minutes.
        if (isTraceStart) {
            if (orderId.equals(SharedPreferencesUtils.getObject("orderwran", this, "orderId", ""))) {
                addDelayedWarn(orderId);
            }
        } else {
            // Otherwise it plays at most once per minute: with wranTime at 1000000, a call at
            // 1030000 is skipped and one at 1061000 plays.
            if (orderId.equals(SharedPreferencesUtils.getObject("orderwran", this, "orderId", "")) && System.currentTimeMillis() - wranTime > 60 * 1000) {
                wranTime = (System.currentTimeMillis());
                StringUtils.startVibrator(this);
                AudioHelper.playWarnAudio();
            }
        }
    }

    /**
     * Returns null before initView runs and after this instance is destroyed.
     */
    public static CaseManageActivity getMainInstance() {
        return mainInstance;
    }

    public String getAddress() {
        return binder.getAddress();
    }


    public HxjysjService.MyBinder getMainBinder() {
        return binder;
    }

    /**
     * Returns a static lock created by getLock; it is null when none was created or after
     * releaseLock.
     */
    public PowerManager.WakeLock getWakeLock() {
        return wakeLock;
    }

    public Trace getTrace() {
        return trace;
    }

    public LBSTraceClient getClient() {
        return client;
    }

    private String entityName;
    private static LBSTraceClient client;
    private static Trace trace;
    private static PowerManager pm;
    private static PowerManager.WakeLock wakeLock;
    private CaseWattingFragment caseWattingFragment;
    private CaseWorkingFragment workingFragment;
    private CaseFinishFragment caseFinishFragment;


    /**
     * Removes every pending message 124, whatever order id it carries.
     */
    private void removeDelayedWran() {
        baseHandler.removeMessages(124);
    }

    /**
     * The binder is always told an order began; the trace bookkeeping after it runs only when
     * orderId is neither "[]" nor empty.
     */
    public void beginTrace(String orderId) {
        MyLog.e("开始鹰眼服务时订单号==" + orderId);
        binder.onBeginOrderAtLOC();
        if (!orderId.equals("[]") && !orderId.equals("")) {
            MyLog.e("开始鹰眼服务时订单号----------->" + entityName);
            int currentTime = TimeUtils.getCurrentSecond();
            // The same name and start time go to AppDataCenter and to the "config" preferences,
            // but the name is written to preferences only when it is non-null.
            AppDataCenter.setCurrentTraceEntityName(entityName);
            AppDataCenter.setTraceStartTime(currentTime);
            if (entityName != null)
                SharedPreferencesUtils.putObject("config", this, "tracename", entityName);
            SharedPreferencesUtils.putObject("config", this, "tracetime", currentTime);
            trace.setEntityName(entityName);
            startAssistCheck();
            // Set last, so showOrderWran defers alerts only once tracing is fully set up.
            isTraceStart = true;
        }
    }

    /**
     * 结束鹰眼轨迹记录
     */
    public void endTrace() {
        // Does nothing if no trace was started; if the binder call throws, the error is logged and
        // isTraceStart stays true.
        if (isTraceStart) {
            try {
                MyLog.e("main结束鹰眼");
                binder.onEndOrderAtLOC();
                stopAssistCheck();
                isTraceStart = false;
            } catch (Exception e) {
                MyLog.e(e.toString());
            }

        }
    }

    /**
     * 开启监控服务并注册屏幕状态广播
     */
    private void startAssistCheck() {
        // The static flags keep a second call from starting the service twice and are set before
        // startService.
        if (!MonitorService.isRunning) {
            MonitorService.isCheck = true;
            MonitorService.isRunning = true;
            monitorIntent = new Intent(this,
                    MonitorService.class);
            this.startService(monitorIntent);
        }

        // Registers powerReceiver only once, however often tracing starts.
        if (isRegister == false) {
            IntentFilter screenStatusIF = new IntentFilter();
            screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
            screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
            registerReceiver(powerReceiver, screenStatusIF);
            isRegister = true;
        }
    }

    // 停止进程监听以及熄灭屏幕监听的广播
    private void stopAssistCheck() {
        // If unregistering throws, the flag stays true so onDestroy tries again.
        if (isRegister == true) {
            try {
                unregisterReceiver(powerReceiver);
                isRegister = false;
            } catch (Exception e) {
                MyLog.e(e.toString());
            }
        }
        // Clears the flags before stopping the service so that a later startAssistCheck will start
        // it again.
        MonitorService.isCheck = false;
        MonitorService.isRunning = false;
        stopService(monitorIntent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(UserDataEvent basemeg) {
        // Type 1 shows the right title area with the stop-taking-orders label and hides its icon;
        // INVISIBLE keeps the icon's space.
        if (basemeg.getType() == 1) {
            ll_Right.setVisibility(View.VISIBLE);
            iv_Right.setVisibility(View.INVISIBLE);
            tv_RightTx.setText("停止接单");


        }
    }

    //百度定位
    private LocationClient mLocClient;

    /**
     * Rebuilds the location client and refreshes user data on every resume; the user-data result
     * arrives in getUsrData or getUsrDataError.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initLocationOption();
        mPresenter.getUsrInfo();
    }

    private void initLocationOption() {
        // Stops the previous client before replacing it, so repeated resumes leave only one client
        // running.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        //定义一个定位对象
        mLocClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        //通过不同的定位模式获取定位地址
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //定位模式 供选：高精确，低功耗模式，设备传感器
        option.setCoorType("gcj02");//地图坐标，默认为gcj02，gcj02:国测局坐标
        option.setScanSpan(0);
        option.setIsNeedAddress(true); //地址信息
        option.setIsNeedLocationDescribe(true); //地址语义描述
        option.setNeedDeviceDirect(false); //设备方向
        option.setLocationNotify(true); //是否当gps可用时按照1S1次的频率输出gps结果
        option.setIgnoreKillProcess(true); //进程保活
        option.setIsNeedLocationDescribe(true);   //是否需要位置语义化结果,可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);    //是否需要POI结果,可以在BDLocation.getPoiList里得到
        option.SetIgnoreCacheException(false);   //是否收集CRASH信息
        option.setOpenGps(true);   //可选，设置是否使用gps，默认false，使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setIsNeedAltitude(false);   //设置定位结果是否包含海拔高度信息，默认不包含
        option.setOpenAutoNotifyMode(); //设置开启自动通知模式
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * The base activity inflates this layout; ids bound below must exist in it.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_case_manage_main;
    }

    /**
     * Fields are package-private so CaseManageActivity_ViewBinding can assign them.
     */
    @BindView(R.id.tabmain_viewPager)
    SViewPager viewPager;
    @BindView(R.id.tabmain_indicator)
    FixedIndicatorView indicator;
    @BindView(R.id.iv_Back)
    ImageView iv_Persion;
    @BindView(R.id.ll_Right)
    LinearLayout ll_Right;
    @BindView(R.id.iv_Right)
    ImageView iv_Right;
    @BindView(R.id.tv_RightTx)
    TextView tv_RightTx;

    @BindView(R.id.cl_TopTitle)
    ConstraintLayout cl_TopTitle;
    @BindView(R.id.tv_Title)
    TextView tv_Title;
    @BindView(R.id.tv_LeftText)
    TextView tv_LeftText;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the registrations: event bus, monitorReceiver, and powerReceiver if it is still
        // registered.
        EventBus.getDefault().unregister(this);
        if (monitorReceiver != null) {
            unregisterReceiver(monitorReceiver);
        }
        if (isRegister) {
            try {
                unregisterReceiver(powerReceiver);
                isRegister = false;
            } catch (Exception e) {
                MyLog.e(e.toString());
            }
        }
        if (mLocClient != null) {
            mLocClient.stop();
        }
        // Compares against this so a newer instance that already replaced the static reference is
        // not cleared.
        if (mainInstance == this) {
            mainInstance = null;
        }
        releaseLock();
        AudioHelper.releaseResource();
        // Cancels pending message 124 so no delayed alert fires after the screen is gone.
        removeDelayedWran();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter();
    }


    @Override
    public void getVerify() {

    }

    @Override
    public void getVerifyError(String message) {

    }

    @Override
    public void getUsrData(UsrBean data) {

    }

    @Override
    public void getUsrDataError(String message) {
        // The only failure callback here that shows anything: a short toast with the message.
        MyToast.shortShow(mContext, message);
    }

    @Override
    public void exitLogin() {
        // Opens login and finishes this screen.
        Intent intent = new Intent(mContext, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void getModityPasSuccess() {

    }

    @Override
    public void getModityPasError(String message) {

    }

    @Override
    public void getOrderListDataError(String message) {

    }

    @Override
    public void getOrderListData(OrderListBean data) {

    }

    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean bean) {

    }

    @Override
    public void getOrderDetailsError(String message) {

    }

    @Override
    public void rejectOrderSuccess() {

    }

    @Override
    public void rejectOrderError(String message) {

    }

    @Override
    public void changeWorkingStatusOk(String workState) {

    }

    @Override
    public void changeWorkingStatusError(String message) {

    }


    @Override
    public void grabOrderSuccess() {

    }

    @Override
    public void grabOrderError(String message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent basemeg) {
        // Type 1 opens login and clears the stored token; unlike exitLogin it does not finish this
        // activity.
        if (basemeg.getType() == 1) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
            SPUtils.put(mContext, "token", "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PushOrderEvent basemeg) {
        MyLog.e("push------------------>" + basemeg.getOrderId());
        // Type 1 opens MainActivity and closes this screen; every push is logged first, whatever
        // its type.
        if (basemeg.getType() == 1) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void acceptOrderSuccess() {

    }

    @Override
    public void acceptOrderError(String message) {

    }

    @Override
    public void finishOrderSuccess() {

    }

    @Override
    public void finishOrderError(String message) {

    }

    @Override
    public void emptyOrderSuccess() {

    }

    @Override
    public void emptyOrderError(String message) {
    }

    @Override
    public void sendDriverPositionSuccess() {

    }

    @Override
    public void sendDriverPositionError(String message) {

    }

    @Override
    public void startOrderSuccess() {

    }

    @Override
    public void startOrderError(String message) {

    }

    @Override
    public void orderUploadPicSuccess(PictureBean bean) {

    }

    @Override
    public void orderUploadPicError(String message) {

    }

    @Override
    public void delPicSuccess() {

    }

    @Override
    public void delPicError(String message) {

    }

    @Override
    public void toendOrderAddrsSuccess() {

    }

    @Override
    public void toendOrderAddrsError(String message) {

    }

    @Override
    public void reassignOrderSuccess() {

    }

    @Override
    public void reassignOrderError(String message) {

    }

    @Override
    public void firstContactSuccess() {

    }

    @Override
    public void firstContactError(String message) {

    }

    @Override
    public void cancelOrderMerchantSuccess() {

    }

    @Override
    public void cancelOrderMerchantError(String message) {

    }

    @Override
    public void takeBackOrderMerchantSuccess() {

    }

    @Override
    public void takeBackOrderMerchantError(String message) {

    }

    /**
     * Tab labels and pages share positions 0 to 2: pending, in progress, finished.
     */
    private class MyAdaper extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] tabNames = {
                "待处理",
                "正在进行",
                "已完成",
        };
        private LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

        public MyAdaper(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses convertView when given; the root of tab_main2 must be a TextView because of
            // the cast below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_main2, container, false);
            }
            TextView tabView = (TextView) convertView;
            tabView.setText(tabNames[position]);
            return tabView;
        }

        /**
         * Returns the fragment instances made in initView rather than new ones, so their state
         * follows the activity's list.
         */
        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments.get(position);
        }
    }

}

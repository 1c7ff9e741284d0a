/*
 * Shows a paged list of nearby drivers for a case and lets the user pick one to receive it.
 * initView reads the intent extras, starts continuous AMap location updates, binds the list
 * adapter and asks the presenter for page 1 of 20 drivers. The presenter answers through the view
 * callbacks, which append to orderList (the list the adapter reads) and close the refresh and
 * load-more animations, while pageNum tracks the last requested page. Tapping a row stores
 * driverId and driverName and opens a confirm dialog; confirming either asks the server to assign
 * tmpOrderId (type 1) or posts a DriverEvent and closes. EventBus subscribers react to logout and
 * push-order events.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.SmartApplication;
import com.dalberix.driver.ycyh.adapter.LocationDriverListAdapter;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.UsrDataContract;
import com.dalberix.driver.ycyh.entity.CarBean;
import com.dalberix.driver.ycyh.entity.DriverDataBean;
import com.dalberix.driver.ycyh.entity.DriverListBean;
import com.dalberix.driver.ycyh.entity.IdCardBean;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.ProvinceBean;
import com.dalberix.driver.ycyh.entity.UsrBean;
import com.dalberix.driver.ycyh.entity.VehicleBean;
import com.dalberix.driver.ycyh.event.DriverEvent;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.MainOrderEvent;
import com.dalberix.driver.ycyh.event.PushOrderEvent;
import com.dalberix.driver.ycyh.helper.AudioHelper;
import com.dalberix.driver.ycyh.presenter.UsrDataPresenter;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;
import com.dalberix.driver.ycyh.utils.TimeUtils;
import com.dalberix.driver.ycyh.view.dialog.IDialog;
import com.dalberix.driver.ycyh.view.dialog.SYDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the AMap location listener; the listener registration
 * happens in startMLocation.
 */
public class CaseToDriverActivity extends BaseMvpActivity<UsrDataPresenter> implements UsrDataContract.UsrDataView,AMapLocationListener {

    LinearLayout ll_AddDriver;
    ImageView iv_Close;
    ImageView iv_HelpTypeD;
    TextView tv_HelpTypeD;
    TextView tv_StartAddr;
    TextView tv_EndAddr;
    TextView tv_CarNum;
    TextView tv_Distance;
    TextView tv_HelpUsrName;
    TextView tv_HelpUsrMobile;
    TextView tv_AcceptOrderD;
    TextView tv_RejectOrderD;
    FrameLayout f_Emptyaddres;
    FrameLayout f_RoadworkE;
    FrameLayout f_Roidsign;
    ImageView iv_Emptyaddres;
    ImageView iv_RoadworkE;
    ImageView iv_Roidsign;
    LinearLayout ll_Emptyaddres;
    LinearLayout ll_RoadworkE;
    LinearLayout ll_Roidsign;
    private String entityName;
    private String gl;
    private String orderId;
    private OptionsPickerView pvOptions;
    /**
     * Holds ProvinceBean options; none of the shown methods add to it.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private String[] help = {"困境救援","路修救援","拖车救援","困境救援","搭电救援","换胎救援"};
    /**
     * Last good longitude and latitude from onLocationChanged; they stay 0.0 until the first fix
     * that has error code 0.
     */
    double lonNow;
    double latNow;
    private String tmpAddrs;

    SYDialog orderDialo;
    @BindView(R.id.et_Keyword)
    EditText et_Keyword;
    @BindView(R.id.tv_Search)
    TextView tv_Search;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multipleStatusView)
    public MultipleStatusView multipleStatusView;

    /**
     * String forms of the last fix, built by concatenating the doubles with "".
     */
    private String tmpLat;
    private String tmpLon;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Holds true from construction; none of the shown methods change it.
     */
    private boolean isFirst=true;
    /**
     * The adapter gets this same list object in initAdapter, so every clear or addAll on it must
     * be followed by notifyDataSetChanged for the rows to update.
     */
    List<DriverListBean.DataBean> orderList = new ArrayList<DriverListBean.DataBean>();
    /**
     * One-based number of the last requested page; load-more raises it before the request and the
     * error callback lowers it again.
     */
    private int pageNum=1;
    /**
     * Read from the "type" extra with default 0; value 1 means an existing order is being
     * reassigned through the server, any other value means the chosen driver is handed back
     * through EventBus.
     */
    private int type=0;
    /**
     * Set only when type is 1, otherwise it stays null and is still passed as the order id in
     * every nearby-driver request.
     */
    private String tmpOrderId;
    PopupWindow mPopWindowPush;
    PopupWindow mPopWindowEmpty;
    //选择司机
    @BindView(R.id.ll_Title)
    LinearLayout ll_Title;
    @BindView(R.id.tv_Title)
    TextView tv_Title;
    @BindView(R.id.tv_LeftText)
    TextView tv_LeftText;
    @BindView(R.id.v_Line)
    View v_Line;
    /**
     * Taken as is from the "theodolitic" intent extra and passed unchanged as the second argument
     * of every nearby-driver request.
     */
    private String theodolitic;
    LocationDriverListAdapter locationDriverListAdapter;
    /**
     * Filled from the tapped row before the confirm dialog opens, so the dialog's positive button
     * sends the last tapped driver.
     */
    private String driverId;
    private String driverName;

    @Override
    protected int getLayout() {
        return R.layout.activity_driver_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // The status bar is styled before ButterKnife.bind; the title views used just below are
        // only non-null after that bind.
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));
        ButterKnife.bind(this);
        tv_Title.setText("选择司机");
        tv_LeftText.setVisibility(View.VISIBLE);
        tv_LeftText.setText("返回");
        v_Line.setVisibility(View.GONE);
        // The whole title bar is hidden, so the title and back texts set above do not show while
        // it stays gone.
        ll_Title.setVisibility(View.GONE);
        theodolitic=getIntent().getStringExtra("theodolitic");

        // The order id is read only for type 1, so later requests carry a null order id in the
        // other modes.
        type=getIntent().getIntExtra("type",0);
        if (type==1){
            tmpOrderId=getIntent().getStringExtra("orderId");
        }
        tv_Search.setText("查询");
        //获取定位信息
        startMLocation();
        initAdapter();
    }

    @OnClick({R.id.get_back,R.id.ll_AddDriver})
    void OnItemClick(View view) {
        // Both ids are routed here by the single @OnClick annotation above; other ids do nothing.
        int id = view.getId();
        if (id == R.id.get_back) {
            finish();
        }else if (id==R.id.ll_AddDriver){
            // Works as a fresh search: the list is emptied and the page reset before asking for
            // page 1 with the current keyword, because the success callback only appends.
            orderList.clear();
            if (locationDriverListAdapter !=null) {
                locationDriverListAdapter.notifyDataSetChanged();
            }
            pageNum=1;
            mPresenter.getMerchantNearbyDriverList(tmpOrderId,theodolitic,"",et_Keyword.getText().toString(), 1, 20);

        }
    }

    private void initAdapter() {
        // The adapter is built over orderList itself, not a copy, which is why the callbacks only
        // need notifyDataSetChanged.
        locationDriverListAdapter=new LocationDriverListAdapter(mContext,R.layout.item_driver_list,orderList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(locationDriverListAdapter);
        locationDriverListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's id is turned into a String by concatenation; position indexes
                // orderList directly, so it relies on the adapter having no header rows.
                driverId=orderList.get(position).getId()+"";
                MyLog.e("","ppppp-------driverId----->"+driverId);
                driverName=orderList.get(position).getNick();
                dialog(orderList.get(position).getNick());
            }
        });
        // The loading view stays up until a callback switches to content or error.
        multipleStatusView.showLoading();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //加载的逻辑
                orderList.clear();
                if (locationDriverListAdapter !=null) {
                    locationDriverListAdapter.notifyDataSetChanged();
                }
                pageNum=1;
                mPresenter.getMerchantNearbyDriverList(tmpOrderId,theodolitic,"", et_Keyword.getText().toString(), pageNum, 20);
                // The animation is told to end after 3000 ms whatever happens; the callbacks also
                // end it with TimeUtils.REFRASH_TIME.
                smartRefreshLayout.finishRefresh(3000);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request; for example, with page 1 shown, load-more
                // asks for page 2, and if that fails the error callback sets pageNum back to 1, so
                // the next load-more asks for page 2 again.
                pageNum++;
                MyLog.e("page------------->"+pageNum);
                mPresenter.getMerchantNearbyDriverList(tmpOrderId,theodolitic,"", et_Keyword.getText().toString(), pageNum, 20);

            }
        });
        // The first request uses the literal 1, which matches pageNum's starting value.
        mPresenter.getMerchantNearbyDriverList(tmpOrderId,theodolitic,"", et_Keyword.getText().toString(), 1, 20);
    }


    public void dialog(String nickName){
        // Builds and shows the confirm dialog for the tapped driver; the dialog reads driverId and
        // driverName when the button is pressed, not when it is built.
        orderDialo= new SYDialog.Builder(this)
                .setTitle("温馨提示")
                .setContent("案件将派给司机"+nickName)
                .setPositiveButton(new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                         // The dialog is closed first, so on type 1 the network call runs with the
                         // dialog already gone, and an error only shows as a toast.
                         dialog.dismiss();
                         if (type == 1) {
                            // The activity stays open here; it finishes only in
                            // sendOrderToDriverSuccess.
                            mPresenter.sendOrderToDriver(tmpOrderId, driverId);
                        } else {
                            //第一次派单
                            EventBus.getDefault().post(new DriverEvent(1, driverId , driverName ));

                            // For a first dispatch the result goes only through the DriverEvent
                            // with code 1; the activity closes right after posting it.
                            finish();
                        }


                    }
                })
                .setNegativeButton("取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                         dialog.dismiss();
                    }
                }).show();
    }



    //显示推送订单信息
    private void showPopupWindowPush(OrderDetailsBean orderDetailsBean) {
        // 获取自定义布局文件的视图
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_order, null, false);
        // 创建PopupWindow实例,宽高均为自适应
        mPopWindowPush = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,false);
        // Neither focusable nor closed by outside taps, so it goes away only through the close
        // icon or dismiss.
        mPopWindowPush.setFocusable(false);
        mPopWindowPush.setOutsideTouchable(false);
        // 设置Pop背景
        mPopWindowPush.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        mPopWindowPush.setContentView(customView);

        iv_HelpTypeD=customView.findViewById(R.id.iv_HelpTypeD);
        iv_Close=customView.findViewById(R.id.iv_Close);
        tv_HelpTypeD=customView.findViewById(R.id.tv_HelpTypeD);
        tv_StartAddr=customView.findViewById(R.id.tv_StartAddr);
        tv_EndAddr=customView.findViewById(R.id.tv_EndAddr);
        tv_CarNum=customView.findViewById(R.id.tv_CarNum);
        tv_Distance=customView.findViewById(R.id.tv_Distance);
        tv_HelpUsrName=customView.findViewById(R.id.tv_HelpUsrName);
        tv_HelpUsrMobile=customView.findViewById(R.id.tv_HelpUsrMobile);
        tv_AcceptOrderD=customView.findViewById(R.id.tv_AcceptOrderD);
        tv_RejectOrderD=customView.findViewById(R.id.tv_RejectOrderD);
        // Types 1 to 4 choose label and icon; any other value leaves the layout's default text and
        // image.
        switch (orderDetailsBean.getType()){
            //救援类型 1 拖车 2 搭电 3换胎 4 困境
            case 1:
                tv_HelpTypeD.setText("拖车救援");
                iv_HelpTypeD.setImageResource(R.mipmap.menu_car_model);
                break;
            case 2:
                tv_HelpTypeD.setText("搭电救援");
                iv_HelpTypeD.setImageResource(R.mipmap.menu_power);
                break;
            case 3:
                tv_HelpTypeD.setText("换胎救援");
                iv_HelpTypeD.setImageResource(R.mipmap.menu_t);
                break;
            case 4:
                tv_HelpTypeD.setText("困境救援");
                iv_HelpTypeD.setImageResource(R.mipmap.menu_kl);
                break;
        }
        if (orderDetailsBean != null){
            tv_CarNum.setText(orderDetailsBean.getCar_no());
            tv_HelpUsrName.setText(orderDetailsBean.getContact());
            tv_StartAddr.setText(orderDetailsBean.getAddress());
            tv_EndAddr.setText(orderDetailsBean.getDestination());
            // Only an 11-character trimmed phone is shown, masked to its first 3 and last 4
            // characters, for example "12345678901" becomes "123****8901"; any other length leaves
            // the field empty.
            if (orderDetailsBean.getPhone().trim().length() == 11) {
                tv_HelpUsrMobile.setText(orderDetailsBean.getPhone().trim().substring(0, 3) + "****"
                        + orderDetailsBean.getPhone().trim().substring(7, 11));
            }
            // The distance text comes from the gl field, not from the order details.
            tv_Distance.setText(gl);
        }
        tv_AcceptOrderD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tv_RejectOrderD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        iv_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any playing audio is stopped before dismissing, and dismissing triggers the
                // listener below that restores full brightness.
                AudioHelper.stopAudio();
                if (mPopWindowPush != null && mPopWindowPush.isShowing()) {
                    mPopWindowPush.dismiss();
                }
            }
        });
        // 设置背景透明度
        darkenBackground(0.5f);
        // 显示PopupWindow
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_main, null);
        mPopWindowPush.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        // 设置消失监听
        mPopWindowPush.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 在PopupWindow消失后恢复背景透明度
                darkenBackground(1f);
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new UsrDataPresenter();
    }

    @Override
    public void getDriverData(DriverListBean bean) {
        // Same handling as getMerchantNearbyDriverListSuccess: a total of 0 empties the list,
        // shows the error view and marks no more data, and any other total appends the page.
        if (bean.getTotal() == 0) {
            orderList.clear();
            locationDriverListAdapter.notifyDataSetChanged();
            multipleStatusView.showError();
            smartRefreshLayout.setNoMoreData(true);
            if (smartRefreshLayout.isEnableRefresh()) {
                smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
            }
            if (smartRefreshLayout.isEnableLoadMore()) {
                smartRefreshLayout.finishLoadMore();
            }
        } else {
            MyLog.e("getData----->" + bean.getData());
            orderList.addAll(bean.getData());
            multipleStatusView.showContent();
            locationDriverListAdapter.notifyDataSetChanged();
            if (smartRefreshLayout.isEnableRefresh()) {
                smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
            }
            if (smartRefreshLayout.isEnableLoadMore()) {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void getDriverDataError(String msg) {
        // The error view is shown only when nothing is listed, so a failed later page keeps the
        // rows already loaded.
        if (orderList.size() == 0) {
            multipleStatusView.showError();
        }
        smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean bean) {
;
    }

    @Override
    public void getOrderDetailsError(String msg) {
       ;
    }

    @Override
    public void regFirmSuccess() {

    }

    @Override
    public void regFirmError(String msg) {

    }

    @Override
    public void regMerchantDriverSuccess() {

    }

    @Override
    public void regMerchantDriverError(String msg) {

    }

    @Override
    public void getMerchantVehicleListSuccess(CarBean bean) {

    }

    @Override
    public void getMerchantVehicleListError(String msg) {

    }

    @Override
    public void getMerchantNearbyDriverListSuccess(DriverListBean bean) {
        // A total of 0 counts as an empty result even on a load-more, so the rows already loaded
        // are cleared as well.
        if (bean.getTotal() == 0) {

            orderList.clear();
            locationDriverListAdapter.notifyDataSetChanged();
            multipleStatusView.showError();
            // No-more-data is set only on an empty result and is not reset in this method.
            smartRefreshLayout.setNoMoreData(true);
            if (smartRefreshLayout.isEnableRefresh()) {
                smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
            }
            if (smartRefreshLayout.isEnableLoadMore()) {
                smartRefreshLayout.finishLoadMore();
            }
        } else {
            MyLog.e("getData----->" + bean.getData());
            // Results are appended, not replaced; page 1 callers clear orderList before asking, so
            // the list always holds pages 1 through pageNum in order.
            orderList.addAll(bean.getData());
            multipleStatusView.showContent();
            locationDriverListAdapter.notifyDataSetChanged();

            // Each end call runs only when that gesture is enabled, so the callback closes
            // whichever animation started the request.
            if (smartRefreshLayout.isEnableRefresh()) {
                smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
            }
            if (smartRefreshLayout.isEnableLoadMore()) {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void getMerchantNearbyDriverListError(String msg) {
        if (orderList.size() == 0) {
            multipleStatusView.showError();
        }
        // Undoes the raise made by load-more so the failed page is asked for again; it never goes
        // below 1, so a failed refresh keeps page 1.
        if (pageNum > 1) {
            pageNum--;
        }
        smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void sendOrderToDriverSuccess() {
        // After a successful assignment the order-details screen is closed through the
        // application's activity list, MainOrderEvent with code 2 is posted, and this screen
        // closes.
        MyToast.shortShow(mContext, "订单已指派师傅");
        SmartApplication.finishActivity(CaseOrderDetailsActivity.class);
        EventBus.getDefault().post(new MainOrderEvent(2));
        finish();
    }

    @Override
    public void sendOrderToDriverError(String msg) {
        // The server's message is shown and the screen stays open so another driver can be picked.
        MyToast.shortShow(mContext, msg);
    }

    @Override
    public void getDelMerchantDriverSuccess() {

    }

    @Override
    public void getDelMerchantDriverError(String msg) {

    }

    @Override
    public void exitLogin() {
        // Opens the login screen and empties the stored token by writing an empty string under
        // "token"; this activity itself is not finished here.
        startActivity(new Intent(mContext, LoginActivity.class));
        //清空token
        SPUtils.put(mContext, "token", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Updates are stopped and the client released before super.onDestroy, and the field is set
        // to null so startMLocation would build a new client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * 开始定位
     */
    public void startMLocation() {
        // An existing client and options are reused, so calling this again just re-applies the
        // settings and restarts location.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(mContext);
        }
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //设置定位参数
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
        }
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Continuous updates every 3000 ms with GPS preferred and address lookup on, which is what
        // fills tmpAddrs in onLocationChanged.
        mLocationOption.setInterval(3000);
        mLocationOption.setGpsFirst(true);
        mLocationOption.setOnceLocation(false);
        mLocationOption.setNeedAddress(true);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // setLocationProtocol is static, so it applies to every AMap location client in the
        // process, not just this one.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //启动定位
        mLocationClient.startLocation();

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // 定位解析成功
            if (aMapLocation.getErrorCode() == 0) {
                lonNow = aMapLocation.getLongitude();
                latNow = aMapLocation.getLatitude();
                tmpAddrs = aMapLocation.getAddress();
                tmpLat=aMapLocation.getLatitude()+"";
                tmpLon=aMapLocation.getLongitude()+"";
            }
        }
    }

    //订阅方法 退出登录 ThreadMode.MAIN 保证在主线程中执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent event) {
        // Only type 1 leads to the login screen and clears the token; other types are ignored
        // here.
        if (event.getType() == 1) {
            startActivity(new Intent(mContext, LoginActivity.class));
            //清空token
            SPUtils.put(mContext, "token", "");
        }
    }
    //订阅方法 ThreadMode.MAIN 保证在主线程中执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PushOrderEvent event) {
        // Every push event is logged, but only type 1 goes back to MainActivity and closes this
        // screen.
        MyLog.e("push------------------>" + event.getOrderId());
        if (event.getType() == 1) {
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

    @Override
    public void regPersionSuccess() {

    }

    @Override
    public void regPersionError(String msg) {

    }

    @Override
    public void uploadPicSuccess() {

    }

    @Override
    public void uploadPicError(String msg) {

    }

    @Override
    public void getUsrData(UsrBean bean) {

    }

    @Override
    public void getUsrDataError(String msg) {

    }

    @Override
    public void getOcrIdCardSuccess(IdCardBean bean) {

    }

    @Override
    public void getOcrIdCardError(String msg) {

    }

    @Override
    public void getOcrVehicleSuccess(VehicleBean bean) {

    }

    @Override
    public void getOcrVehicleError(String msg) {

    }

    @Override
    public void updateMerchantCarSuccess() {

    }

    @Override
    public void updateMerchantCarError(String msg) {

    }

    @Override
    public void getOcrDriverSuccess(DriverDataBean bean) {

    }

    @Override
    public void getOcrDriverError(String msg) {

    }

    @Override
    public void getDelMerchantCarSuccess() {

    }

    @Override
    public void getDelMerchantCarError(String msg) {

    }
}

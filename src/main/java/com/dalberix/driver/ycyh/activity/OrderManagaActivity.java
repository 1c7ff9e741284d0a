/*
 * Lists orders of type "finish" in pages of 20, with time-range tabs and a text search, and opens
 * a detail screen when a row is tapped. Each request goes through LoginPresenter.getOrderList with
 * orderType, page, page size, time range and search text. The answer returns through
 * getOrderListData or getOrderListDataError, which fill the shared orderList and close the refresh
 * or load-more spinner. Pull-to-refresh, a tab tap and a search each clear orderList and reset
 * paging before asking for page 1, while load-more advances pageNum and keeps the existing rows.
 * Most other view callbacks are empty.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.track.AMapTrackClient;
import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.adapter.IncomeAdapter;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.OrderListBean;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.entity.UsrBean;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.PushOrderEvent;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;
import com.dalberix.driver.ycyh.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderManagaActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView {
    private static final String CHANNEL_ID_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING";
    private AMapTrackClient aMapTrackClient;

    //轨迹服务Id
    private long trackId;
    //终端Id
    private long terminalId;
    //服务是否运行
    private boolean isServiceRunning;
    //猎鹰轨迹服务是否开启
    private boolean isGatherRunning;
    //entity标识
    private String entityName;

    private String driverId;

    //订单列表页码
    private int pageNum = 1;
    //搜索内容
    private String searchText = "";

    private static final String TAG = "TrackServiceActivity";
    /**
     * No code in this class assigns these three views, yet initView dereferences each of them.
     */
    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    public MultipleStatusView multipleStatusView;
    /**
     * Passed to IncomeAdapter once, as an int, when the adapter is built. Changing it later does
     * not reach the adapter.
     */
    private int tabType = 0;
    private int orderStatus = 0;
    /**
     * Sent as the first argument of every getOrderList call, and nothing in this class changes it.
     */
    private String orderType="finish";

    private String orderId;
    IncomeAdapter incomeAdapter;
    /**
     * The adapter is built from this list. The code changes it in place and then calls
     * notifyDataSetChanged, rather than handing the adapter a new list.
     */
    List<OrderListBean.DataBean> orderList = new ArrayList<>();

    TextView tv_Title;
    TextView tv_LeftText;
    private boolean uploadToTrack = false;
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;


    private List<LatLonPoint> pointList = new ArrayList<>();
    //经纬度
    private LatLonPoint latLonPoint1;
    private LatLonPoint latLonPoint2;

    private Intent intent;

    private String tmpAddrs;
    private String tmpLon; //起始地经度
    private String tmpLat; //起始地纬度
    /**
     * Holds the id, as a string, of the last row whose reassign or empty action was tapped.
     */
    private String tmpOrderId;

    /**
     * These are the five range tabs. Each tap in OnItemClick leaves only the tapped tab blue,
     * while et_Input and tv_Search drive the text search.
     */
    TextView tv_Today;
    TextView tv_Week;
    TextView tv_OneMonth;
    TextView tv_ThreeMonth;
    TextView tv_Year;
    EditText et_Input;
    TextView tv_Search;
    /**
     * The time-range filter sent with every list request. It starts at "today", and the tabs set
     * it to "today", "week", "month", "threemonth" or "year".
     */
    private String orderTypeTime ="today";

    @Override
    protected int getLayout() {
        return R.layout.activity_order_manage;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_Title.setText("订单管理");
        tv_LeftText.setText("返回");
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));

        // The adapter renders orderList directly, so new data arrives by changing that list.
        incomeAdapter = new IncomeAdapter(mContext, R.layout.item_order, orderList, tabType);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(incomeAdapter);
        // In the row actions, details opens OrderDetailsActivity, while reassign and empty only
        // record the order id. Grab, accept, reject and next-step do nothing on this screen.
        incomeAdapter.setOnLayoutClickListener(new IncomeAdapter.OnLayoutClickListener() {

            @Override
            public void onReassignment(OrderListBean.DataBean dataBean) {
                // The "" + prefix turns the row id into its string form.
                tmpOrderId = "" + dataBean.getId();

            }

            @Override
            public void onEmpty(OrderListBean.DataBean dataBean) {

                tmpOrderId = "" + dataBean.getId();
            }

            @Override
            public void onOrderDetails(OrderListBean.DataBean dataBean) {
                MyLog.e("NONONONONONONONONO----->" + dataBean.getId());
                MyLog.e("NONONONONONONONONO--getStatus--->" + dataBean.getStatus());
                // OrderDetailsActivity receives two extras from this screen: orderType 2, and the
                // order id as a string.
                intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("orderType", 2);
                intent.putExtra("orderId", "" + dataBean.getId());
                startActivity(intent);
            }

            @Override
            public void onGrabOrder(OrderListBean.DataBean dataBean) {

            }

            @Override
            public void onAccept(OrderListBean.DataBean dataBean) {

            }

            @Override
            public void onReject(OrderListBean.DataBean dataBean) {

            }

            @Override
            public void WorkingNext(OrderListBean.DataBean dataBean) {

            }
        });


        // The loading view stays until the first answer arrives. At that point getOrderListData
        // shows content or the error view, and getOrderListDataError shows the error view because
        // the list is still empty.
        multipleStatusView.showLoading();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh drops the search text, so a pull after a search reloads the unfiltered
                // list for the current time range. The list is emptied before the request so that
                // the new page 1 rows are not appended after the old ones.
                pageNum = 1;
                searchText = "";
                // This re-enables load-more after a zero-total answer turned it off.
                smartRefreshLayout.setNoMoreData(false);
                orderList.clear();
                incomeAdapter.notifyDataSetChanged();
                // An empty string is passed here directly; searchText was just set to empty as
                // well, so both give the same request.
                mPresenter.getOrderList(orderType,pageNum,20,orderTypeTime,"");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. getOrderListDataError steps it
                // back, so the next load-more asks for this page again.
                pageNum++;
                mPresenter.getOrderList(orderType,pageNum,20,orderTypeTime,searchText);
            }
        });
        // The first load asks for page 1 with no search text, which matches the starting values of
        // pageNum and searchText.
        mPresenter.getOrderList(orderType,1,20,orderTypeTime,"");


    }

    /**
     * 订单管理页面点击监听
     *
     * @param view view
     */
    void OnItemClick(View view) {
        // Each time tab sets its filter, highlights itself (blue background, white text), resets
        // the other four to white and black, clears the list and reloads from page 1
        // with no search text.
        switch (view.getId()) {
            case R.id.get_back:
                finish();
                break;
            case R.id.tv_Search:
                MyLog.e("搜索----》"+et_Input.getText().toString());
                // With an empty box only a toast appears; the list, the page and the search text
                // stay as they were.
                if(et_Input.getText().toString().isEmpty()){
                    MyToast.shortShow(mContext,"请输入要查询的内容");
                }else{
                    //搜索
                    resetPaging();
                    searchText = et_Input.getText().toString();
                    orderList.clear();
                    incomeAdapter.notifyDataSetChanged();
                    // Search keeps the current time filter, restarts at page 1 and sends the typed
                    // text as the last argument.
                    mPresenter.getOrderList(orderType,pageNum,20,orderTypeTime,searchText);
                }
                break;
            // For example, after a search, a tap here sends ("finish", 1, 20, "today", ""). A
            // later load-more then sends page 2 with "" as well, so the search is dropped.
            case R.id.tv_Today:
                orderTypeTime = "today";

                tv_Today.setBackgroundResource(R.drawable.btn_10_radius_blue);
                tv_Today.setTextColor(getResources().getColor(R.color.white));
                tv_Year.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_Year.setTextColor(getResources().getColor(R.color.black));
                tv_Week.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_Week.setTextColor(getResources().getColor(R.color.black));
                tv_OneMonth.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_OneMonth.setTextColor(getResources().getColor(R.color.black));
                tv_ThreeMonth.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_ThreeMonth.setTextColor(getResources().getColor(R.color.black));
                orderList.clear();
                incomeAdapter.notifyDataSetChanged();
                resetPaging();
                mPresenter.getOrderList(orderType,pageNum,20,orderTypeTime,"");
                break;
            case R.id.tv_Week:
                orderTypeTime = "week";
                tv_Week.setBackgroundResource(R.drawable.btn_10_radius_blue);
                tv_Week.setTextColor(getResources().getColor(R.color.white));
                tv_Today.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_Today.setTextColor(getResources().getColor(R.color.black));
                tv_Year.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_Year.setTextColor(getResources().getColor(R.color.black));
                tv_OneMonth.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_OneMonth.setTextColor(getResources().getColor(R.color.black));
                tv_ThreeMonth.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_ThreeMonth.setTextColor(getResources().getColor(R.color.black));
                orderList.clear();
                incomeAdapter.notifyDataSetChanged();
                resetPaging();
                mPresenter.getOrderList(orderType,pageNum,20,orderTypeTime,"");
                break;
            case R.id.tv_OneMonth:
                orderTypeTime = "month";
                tv_OneMonth.setBackgroundResource(R.drawable.btn_10_radius_blue);
                tv_OneMonth.setTextColor(getResources().getColor(R.color.white));
                tv_Today.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_Today.setTextColor(getResources().getColor(R.color.black));
                tv_Year.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_Year.setTextColor(getResources().getColor(R.color.black));
                tv_Week.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_Week.setTextColor(getResources().getColor(R.color.black));
                tv_ThreeMonth.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_ThreeMonth.setTextColor(getResources().getColor(R.color.black));
                orderList.clear();
                incomeAdapter.notifyDataSetChanged();
                resetPaging();
                mPresenter.getOrderList(orderType,pageNum,20,orderTypeTime,"");

                break;
            case R.id.tv_ThreeMonth:
                orderTypeTime = "threemonth";
                tv_ThreeMonth.setBackgroundResource(R.drawable.btn_10_radius_blue);
                tv_ThreeMonth.setTextColor(getResources().getColor(R.color.white));
                tv_Today.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_Today.setTextColor(getResources().getColor(R.color.black));
                tv_Year.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_Year.setTextColor(getResources().getColor(R.color.black));
                tv_Week.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_Week.setTextColor(getResources().getColor(R.color.black));
                tv_OneMonth.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_OneMonth.setTextColor(getResources().getColor(R.color.black));
                orderList.clear();
                incomeAdapter.notifyDataSetChanged();
                resetPaging();
                mPresenter.getOrderList(orderType,pageNum,20,orderTypeTime,"");
                break;
            case R.id.tv_Year:
                orderTypeTime = "year";
                tv_Year.setBackgroundResource(R.drawable.btn_10_radius_blue);
                tv_Year.setTextColor(getResources().getColor(R.color.white));
                tv_Today.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_Today.setTextColor(getResources().getColor(R.color.black));
                tv_Week.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_Week.setTextColor(getResources().getColor(R.color.black));
                tv_OneMonth.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_OneMonth.setTextColor(getResources().getColor(R.color.black));
                tv_ThreeMonth.setBackgroundResource(R.drawable.btn_10_radius_all_white);
                tv_ThreeMonth.setTextColor(getResources().getColor(R.color.black));
                orderList.clear();
                incomeAdapter.notifyDataSetChanged();
                resetPaging();
                mPresenter.getOrderList(orderType,pageNum,20,orderTypeTime,"");
                break;
            default:
                break;
        }
    }


    /**
     * Returns paging to page 1 with no search text and re-allows load-more. Callers must clear
     * orderList themselves, because getOrderListData appends to it.
     */
    private void resetPaging() {
        pageNum = 1;
        searchText = "";
        smartRefreshLayout.setNoMoreData(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }



    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter();
    }



    @Override
    public void reassignOrderSuccess() {

    }

    @Override
    public void reassignOrderError(String errorMessage) {

    }


    @Override
    public void emptyOrderSuccess() {

    }

    @Override
    public void emptyOrderError(String errorMessage) {

    }

    @Override
    public void acceptOrderSuccess() {

    }

    @Override
    public void acceptOrderError(String errorMessage) {

    }

    @Override
    public void changeWorkingStatusOk(String status) {

    }

    @Override
    public void changeWorkingStatusError(String errorMessage) {

    }

    @Override
    public void rejectOrderSuccess() {

    }

    @Override
    public void rejectOrderError(String errorMessage) {

    }

    @Override
    public void startOrderSuccess() {

    }

    @Override
    public void startOrderError(String errorMessage) {

    }

    @Override
    public void finishOrderSuccess() {

    }

    @Override
    public void finishOrderError(String errorMessage) {

    }

    @Override
    public void cancelOrderMerchantSuccess() {

    }

    @Override
    public void cancelOrderMerchantError(String errorMessage) {

    }

    @Override
    public void firstContactSuccess() {

    }

    @Override
    public void firstContactError(String errorMessage) {

    }

    @Override
    public void toendOrderAddrsSuccess() {

    }

    @Override
    public void toendOrderAddrsError(String errorMessage) {

    }

    @Override
    public void grabOrderSuccess() {

    }

    @Override
    public void grabOrderError(String errorMessage) {

    }

    @Override
    public void getOrderListData(OrderListBean orderListBean) {

        // When getTotal() is 0, the data list is not read. The error view stands for the empty
        // state, and setNoMoreData(true) blocks load-more until a refresh, tab tap or search calls
        // setNoMoreData(false).
        if(orderListBean.getTotal()==0){
            multipleStatusView.showError();
            smartRefreshLayout.setNoMoreData(true);
            // Each finish call is guarded by its enabled flag. finishRefresh waits
            // TimeUtils.REFRASH_TIME before closing the header.
            if (smartRefreshLayout.isEnableRefresh()) {
                smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
            }
            if (smartRefreshLayout.isEnableLoadMore()) {
                smartRefreshLayout.finishLoadMore();
            }
        }else {
            MyLog.e("getData----->"+orderListBean.getData());
            // Rows are appended, so page 2 follows page 1 on screen. While the total is above 0,
            // load-more stays enabled, because setNoMoreData(true) is set only in the zero branch.
            orderList.addAll(orderListBean.getData());
            multipleStatusView.showContent();
            incomeAdapter.notifyDataSetChanged();
            if (smartRefreshLayout.isEnableRefresh()) {
                smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
            }
            if (smartRefreshLayout.isEnableLoadMore()) {
                smartRefreshLayout.finishLoadMore();


            }
        }

    }

    @Override
    public void getOrderListDataError(String errorMessage) {
        // The step back stops at 1, so a failed first page stays on page 1. For example, pageNum 3
        // after a failed load-more becomes 2.
        if (pageNum > 1) {
            pageNum--;
        }
        // Rows already on screen stay visible after a failed load-more; the error view only
        // replaces an empty list.
        if (orderList.isEmpty()) {
            multipleStatusView.showError();
        }
        MyToast.shortShow(mContext, errorMessage);
        if (smartRefreshLayout.isEnableRefresh()) {
            smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
        }
        if (smartRefreshLayout.isEnableLoadMore()) {
            smartRefreshLayout.finishLoadMore();
        }
    }


    @Override
    public void orderUploadPicSuccess(PictureBean pictureBean) {

    }

    @Override
    public void orderUploadPicError(String errorMessage) {

    }

    @Override
    public void delPicError(String errorMessage) {

    }


    /**
     * startLand and endLand hold longitudes, and startLat and endLat hold latitudes; all four are
     * filled by getOrderDetailsSuccess.
     */
    double startLat;
    double startLand;
    double endLat;
    double endLand;

    /**
     * The parameter of getOrderDetailsSuccess has the same name as this field, so the assignment
     * there needs the this. prefix.
     */
    OrderDetailsBean orderDetailsBeanT;
    double latNow;
    double lonNow;


    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean orderDetailsBeanT) {
        // A null result is ignored, and the stored points and details keep their earlier values.
        if (orderDetailsBeanT == null) {
            return;
        }
        this.orderDetailsBeanT = orderDetailsBeanT;

        // The start point is parsed from the decimal strings tmpLon and tmpLat. Double.valueOf
        // throws NumberFormatException on text that is not a number.
        startLand = Double.valueOf(tmpLon);
        startLat = Double.valueOf(tmpLat);
        latLonPoint1 = new LatLonPoint(startLat, startLand);

        String startLandSting = orderDetailsBeanT.getTheodolitic();

        // getTheodolitic is read as "longitude,latitude". For "120.15,30.28", details[0] gives
        // endLand 120.15 and details[1] gives endLat 30.28. A string without a comma yields one
        // element, and reading details[1] then throws ArrayIndexOutOfBoundsException.
        String[] details = startLandSting.split(",");

        endLand = Double.valueOf(details[0]);
        endLat = Double.valueOf(details[1]);
        // LatLonPoint takes latitude first, so the two values are passed in the reverse of the
        // string's order.
        latLonPoint2 = new LatLonPoint(endLat, endLand);

    }
    @Override
    public void getOrderDetailsError(String errorMessage) {

    }

    @Override
    public void sendDriverPositionSuccess() {

    }

    @Override
    public void sendDriverPositionError(String errorMessage) {

    }

    @Override
    public void getUsrData(UsrBean usrBean) {

    }

    @Override
    public void getUsrDataError(String error) {

    }

    @Override
    public void takeBackOrderMerchantSuccess() {

    }

    @Override
    public void takeBackOrderMerchantError(String errorMessage) {

    }

    @Override
    public void getModityPasSuccess() {

    }

    @Override
    public void getModityPasError(String error) {

    }

    @Override
    public void getVerify() {

    }

    @Override
    public void getVerifyError(String error) {

    }

    @Override
    public void delPicSuccess() {

    }


    @Override
    public void exitLogin() {
        // Opens LoginActivity and overwrites the stored "token" value with an empty string; this
        // activity itself is not finished.
        startActivity(new Intent(mContext,LoginActivity.class));
        SPUtils.put(mContext,"token","");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent mExitEvent) {
        // Performs the same steps as exitLogin when an ExitEvent of type 1 arrives on the main
        // thread; other types are ignored.
        if(mExitEvent.getType()==1){
            startActivity(new Intent(mContext,LoginActivity.class));
            SPUtils.put(mContext,"token","");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PushOrderEvent mPushOrderEvent) {
        MyLog.e("push----------OrderManagaActivity-------->"+mPushOrderEvent.getOrderId());
        // Type 1 replaces this screen with MainActivity and finishes it. The order id is only
        // logged, and other types do nothing beyond the log.
        if(mPushOrderEvent.getType()==1){
            startActivity(new Intent(mContext,MainActivity.class));
            finish();
        }
    }

}

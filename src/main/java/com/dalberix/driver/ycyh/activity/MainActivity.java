package com.dalberix.driver.ycyh.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.classic.common.MultipleStatusView;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.adapter.IncomeAdapter2;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.OrderListBean;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.entity.UsrBean;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.MainOrderEvent;
import com.dalberix.driver.ycyh.event.PushOrderEvent;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.service.GuardService;
import com.dalberix.driver.ycyh.service.HxjysjService;
import com.dalberix.driver.ycyh.service.MessageService;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;
import com.dalberix.driver.ycyh.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import pl.droidsonroids.gif.GifImageView;

/**
 * 司机首页：接单开关、当前位置、在线时长/订单数/评分、新订单与进行中两个列表，以及各页面的入口菜单。
 */
public class MainActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView, AMapLocationListener {

    private static MainActivity mainInstance;
    //定位上报服务在进程内只绑定一次
    private static boolean serviceBound;

    ImageView iv_Persion;
    LinearLayout ll_Right;
    ImageView iv_Right;
    TextView tv_RightTx;
    GifImageView gifImageView;
    TextView tv_Tab1;
    TextView tv_Tab2;
    TextView tv_Addr;
    TextView tv_WorkStatus;
    ConstraintLayout cl_TopTitle;
    View v_Line;
    TextView tv_OnlineTotal;
    TextView tv_TotalOrderNum;
    TextView tv_MainScore;
    SwitchButton switchButton;
    LinearLayout ll_Rest;
    SmartRefreshLayout smartRefreshLayout;
    MultipleStatusView multipleStatusView;
    RecyclerView recyclerView;
    LinearLayout content_layout;

    IncomeAdapter2 incomeAdapter;
    List<OrderListBean.DataBean> orderList = new ArrayList<>();
    //0 新订单 1 进行中
    private int tabType = 0;
    private String orderType = "waiting";
    private int pageNum = 1;
    private IncomeAdapter2.OnLayoutClickListener listener;

    private AMapLocationClient mLocationClient;
    private String tmpAddrs = "";
    private String tmpLat = "";
    private String tmpLon = "";
    //服务端的接单状态：开关显示它时（动画结束也会回调监听）不通知服务端
    private boolean working;

    private static final String[] MENU = {"订单管理", "车队管理", "身份认证", "修改密码", "流水查询", "服务类型", "案件详情", "修改订单报数", "添加收货地址"};
    private static final Class[] MENU_PAGES = {OrderManagaActivity.class, CarManageActivity.class, AuthActivity.class, ForgetPasActivity.class,
            ChartActivity.class, ServiceTypeActivity.class, CaseDetailsActivity.class, OrderDetailsModifyActivity.class, AddAddrsActivity.class};

    public static Activity getMainInstance() {
        return mainInstance;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        mainInstance = this;
        EventBus.getDefault().register(this);
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        listener = new IncomeAdapter2.OnLayoutClickListener() {
            @Override
            public void onReassignment(OrderListBean.DataBean order) {
                openDetails(order);
            }

            @Override
            public void onAccept(OrderListBean.DataBean order) {
                mPresenter.acceptOrder("" + order.getId(), tmpAddrs, tmpLon + "," + tmpLat);
            }

            @Override
            public void onReject(OrderListBean.DataBean order) {
                mPresenter.rejectOrder("" + order.getId());
            }

            @Override
            public void onOrderDetails(OrderListBean.DataBean order) {
                openDetails(order);
            }

            @Override
            public void WorkingNext(OrderListBean.DataBean order) {
                Intent intent = new Intent(mContext, RunningOrderActivity.class);
                intent.putExtra("orderId", "" + order.getId());
                intent.putExtra("orderType", 1);
                startActivity(intent);
            }

            @Override
            public void onEmpty(OrderListBean.DataBean order) {
                openDetails(order);
            }

            @Override
            public void onGrabOrder(OrderListBean.DataBean order) {
                mPresenter.grabOrder("" + order.getId(), tmpAddrs, tmpLon + "," + tmpLat);
            }
        };

        multipleStatusView.showLoading();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadOrders();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                mPresenter.getOrderList(orderType, pageNum, 20, "", "");
            }
        });
        selectTab(0);
        //接单开关（它不接受点击监听）：点按切换后通知服务端，setChecked 显示服务端的状态时不通知
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked != working) {
                    mPresenter.changeWorkingStatus(isChecked ? "1" : "0");
                }
            }
        });

        mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setInterval(10000);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();

        //后台定位、守护服务；定位上报服务绑定在应用上，页面关闭后仍在
        MessageService.startService(this);
        startService(new Intent(this, GuardService.class));
        if (!serviceBound) {
            serviceBound = getApplicationContext().bindService(new Intent(this, HxjysjService.class), new MessageService.MyServiceConnection(), BIND_AUTO_CREATE);
        }
        //新订单推送：别名为登录令牌
        JPushInterface.setAlias(this, 1, (String) SPUtils.get(this, "token", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getUsrInfo();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mLocationClient.onDestroy();
        if (mainInstance == this) {
            mainInstance = null;
        }
        super.onDestroy();
    }

    //已接单（状态 2）的订单回到进行中的页面，如接单后
    private void openDetails(OrderListBean.DataBean order) {
        Intent intent = new Intent(mContext, order.getStatus() == 2 ? RunningOrderActivity.class : OrderDetailsActivity.class);
        intent.putExtra("orderId", "" + order.getId());
        startActivity(intent);
    }

    private void selectTab(int type) {
        tabType = type;
        orderType = type == 0 ? "waiting" : "service";
        tv_Tab1.setBackgroundResource(type == 0 ? R.drawable.btn_10_radius_blue : R.drawable.btn_10_radius_all_white);
        tv_Tab1.setTextColor(getResources().getColor(type == 0 ? R.color.white : R.color.black));
        tv_Tab2.setBackgroundResource(type == 1 ? R.drawable.btn_10_radius_blue : R.drawable.btn_10_radius_all_white);
        tv_Tab2.setTextColor(getResources().getColor(type == 1 ? R.color.white : R.color.black));
        incomeAdapter = new IncomeAdapter2(mContext, R.layout.item_order, orderList, tabType, new Handler());
        incomeAdapter.setOnLayoutClickListener(listener);
        recyclerView.setAdapter(incomeAdapter);
        loadOrders();
    }

    private void loadOrders() {
        pageNum = 1;
        smartRefreshLayout.setNoMoreData(false);
        orderList.clear();
        incomeAdapter.notifyDataSetChanged();
        mPresenter.getOrderList(orderType, pageNum, 20, "", "");
    }

    void OnItemClick(View v) {
        switch (v.getId()) {
            case R.id.tv_Tab1:
                selectTab(0);
                break;
            case R.id.tv_Tab2:
                selectTab(1);
                break;
            case R.id.gifImageView:
                loadOrders();
                break;
            case R.id.get_back:
                new AlertView(null, null, "取消", null, MENU, mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position >= 0) {
                            Intent intent = new Intent(mContext, MENU_PAGES[position]);
                            //修改密码
                            if (MENU_PAGES[position] == ForgetPasActivity.class) {
                                intent.putExtra("type", 1);
                            }
                            startActivity(intent);
                        }
                    }
                }).setCancelable(true).show();
                break;
        }
    }

    private void showWorkStatus(boolean working) {
        this.working = working;
        switchButton.setChecked(working);
        tv_WorkStatus.setText(working ? "接单中" : "休息中");
        ll_Rest.setVisibility(working ? View.GONE : View.VISIBLE);
        content_layout.setVisibility(working ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            tmpAddrs = aMapLocation.getAddress();
            tmpLat = aMapLocation.getLatitude() + "";
            tmpLon = aMapLocation.getLongitude() + "";
            tv_Addr.setText(tmpAddrs);
            SPUtils.put(mContext, "city", aMapLocation.getCity());
            SPUtils.put(mContext, "addr", tmpAddrs);
            SPUtils.put(mContext, "lat", tmpLat);
            SPUtils.put(mContext, "lon", tmpLon);
        }
    }

    //订单状态变化后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MainOrderEvent mainOrderEvent) {
        if (mainOrderEvent.getType() == 1) {
            loadOrders();
        }
    }

    //新订单推送：刷新首页的列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PushOrderEvent pushOrderEvent) {
        if (pushOrderEvent.getType() == 1) {
            loadOrders();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent exitEvent) {
        if (exitEvent.getType() == 1) {
            exitLogin();
        }
    }

    @Override
    public void getUsrData(UsrBean usrBean) {
        tv_OnlineTotal.setText(usrBean.getOnline_time());
        tv_TotalOrderNum.setText(usrBean.getTotal_order() + "");
        tv_MainScore.setText(usrBean.getScore());
        showWorkStatus(usrBean.getWork_status() == 1);
    }

    @Override
    public void getUsrDataError(String error) {
        MyToast.shortShow(mContext, error);
    }

    @Override
    public void changeWorkingStatusOk(String status) {
        showWorkStatus("1".equals(status));
        mPresenter.getUsrInfo();
    }

    @Override
    public void changeWorkingStatusError(String errorMessage) {
        MyToast.shortShow(mContext, errorMessage);
        showWorkStatus(!switchButton.isChecked());
    }

    @Override
    public void getOrderListData(OrderListBean orderListBean) {
        //第一页的回复就是整个列表：几次加载同时进行时不重复追加
        if (pageNum == 1) {
            orderList.clear();
        }
        if (orderListBean.getTotal() == 0) {
            multipleStatusView.showError();
            smartRefreshLayout.setNoMoreData(true);
        } else {
            orderList.addAll(orderListBean.getData());
            multipleStatusView.showContent();
            incomeAdapter.notifyDataSetChanged();
            if (orderList.size() >= orderListBean.getTotal()) {
                smartRefreshLayout.setNoMoreData(true);
            }
        }
        smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getOrderListDataError(String errorMessage) {
        if (pageNum > 1) {
            pageNum--;
        }
        MyToast.shortShow(mContext, errorMessage);
        multipleStatusView.showError();
        smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void acceptOrderSuccess() {
        MyToast.shortShow(mContext, "接单成功");
        loadOrders();
    }

    @Override
    public void acceptOrderError(String errorMessage) {
        MyToast.shortShow(mContext, errorMessage);
    }

    @Override
    public void grabOrderSuccess() {
        MyToast.shortShow(mContext, "抢单成功");
        loadOrders();
    }

    @Override
    public void grabOrderError(String errorMessage) {
        MyToast.shortShow(mContext, errorMessage);
    }

    @Override
    public void rejectOrderSuccess() {
        MyToast.shortShow(mContext, "已拒绝");
        loadOrders();
    }

    @Override
    public void rejectOrderError(String errorMessage) {
        MyToast.shortShow(mContext, errorMessage);
    }

    @Override
    public void exitLogin() {
        SPUtils.put(mContext, "token", "");
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @Override
    public void getVerify() {
    }

    @Override
    public void getVerifyError(String error) {
    }

    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean orderBean) {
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
    public void getModityPasSuccess() {
    }

    @Override
    public void getModityPasError(String error) {
    }

    @Override
    public void startOrderSuccess() {
    }

    @Override
    public void startOrderError(String errorMessage) {
    }

    @Override
    public void toendOrderAddrsSuccess() {
    }

    @Override
    public void toendOrderAddrsError(String errorMessage) {
    }

    @Override
    public void orderUploadPicSuccess(PictureBean data) {
    }

    @Override
    public void orderUploadPicError(String errorMessage) {
    }

    @Override
    public void delPicSuccess() {
    }

    @Override
    public void delPicError(String errorMessage) {
    }

    @Override
    public void finishOrderSuccess() {
    }

    @Override
    public void finishOrderError(String errorMessage) {
    }

    @Override
    public void firstContactSuccess() {
    }

    @Override
    public void firstContactError(String errorMessage) {
    }

    @Override
    public void emptyOrderSuccess() {
    }

    @Override
    public void emptyOrderError(String errorMessage) {
    }

    @Override
    public void reassignOrderSuccess() {
    }

    @Override
    public void reassignOrderError(String errorMessage) {
    }

    @Override
    public void takeBackOrderMerchantSuccess() {
    }

    @Override
    public void takeBackOrderMerchantError(String errorMessage) {
    }

    @Override
    public void cancelOrderMerchantSuccess() {
    }

    @Override
    public void cancelOrderMerchantError(String errorMessage) {
    }
}

/*
 * Shows a paged, searchable list of cars fetched through UsrDataPresenter, and lets the user add,
 * edit, delete or pick one. Every fetch goes through getMerchantVehicleList with a page size of
 * 20. Typing a keyword, pull-to-refresh, an add or edit result, a deletion and a CarUpdateEvent
 * each clear orderList, set pageNum to 1 and fetch page 1, while load-more only increments
 * pageNum. getMerchantVehicleListSuccess appends rows to orderList, which backs the adapter, and
 * getMerchantVehicleListError rolls pageNum back. The intent extra type picks what a row tap does:
 * 0 opens the car for editing, and any other value asks for confirmation and returns the licence
 * to the caller.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.adapter.CarListAdapter;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.UsrDataContract;
import com.dalberix.driver.ycyh.entity.CarBean;
import com.dalberix.driver.ycyh.entity.DriverDataBean;
import com.dalberix.driver.ycyh.entity.DriverListBean;
import com.dalberix.driver.ycyh.entity.IdCardBean;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.UsrBean;
import com.dalberix.driver.ycyh.entity.VehicleBean;
import com.dalberix.driver.ycyh.event.CarUpdateEvent;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.PushOrderEvent;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆列表
 */
public class CarListActivity extends BaseMvpActivity<UsrDataPresenter> implements UsrDataContract.UsrDataView {

    /**
     * View fields are assigned by CarListActivity_ViewBinding, so they are null until that binding
     * has run and must not be used after unbind.
     */
    TextView tv_Title, tv_LeftText;
    View v_Line;
    public SmartRefreshLayout smartRefreshLayout;
    public MultipleStatusView multipleStatusView;
    public RecyclerView recyclerView;
    EditText et_Keyword;
    LinearLayout ll_Right;
    TextView tv_RightTx;
    LinearLayout ll_AddDriver;
    /**
     * Holds whichever confirmation dialog was shown last; dialogRe and dialogDel each overwrite
     * it.
     */
    SYDialog syDialog;
    /**
     * Reused for every navigation from this screen, so it only ever holds the most recently built
     * intent.
     */
    private Intent intent;
    /**
     * Page numbers start at 1. Load-more increments this, and every reload from page 1 resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Rows handed to CarListAdapter when it is built; every refresh path mutates this list and
     * then calls notifyDataSetChanged rather than giving the adapter a new list.
     */
    List<CarBean.DataBean> orderList = new ArrayList<>();

    CarListAdapter carListAdapter;
    /**
     * 0 when the extra is missing, which means car management; any other value means the screen is
     * picking a plate for its caller.
     */
    private int type;
    /**
     * Read only when type is 1 and otherwise stays null; it is passed unchanged as the first
     * argument of every list request.
     */
    private String typeDriver;

    @Override
    protected int getLayout() {
        return R.layout.activity_car_list;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));
        tv_Title.setText("车辆管理");
        tv_LeftText.setVisibility(View.VISIBLE);
        tv_LeftText.setText("返回");
        v_Line.setVisibility(View.GONE);

        ll_Right.setVisibility(View.VISIBLE);
        tv_RightTx.setText("地图查车");

        // A caller that sets no type extra gets the management behaviour, because the default here
        // is 0.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            typeDriver = getIntent().getStringExtra("typeDriver");
        }

        // The watcher fires on every edit, so each typed or deleted character issues a new page-1
        // request.
        et_Keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Results are appended on success, so every edit clears the old rows
                // first and page 1 then replaces them.
                orderList.clear();
                if (carListAdapter != null) {
                    carListAdapter.notifyDataSetChanged();
                }
                pageNum = 1;
                // Only this path trims the keyword; refresh, load-more and the add/edit result
                // send the raw text of et_Keyword.
                mPresenter.getMerchantVehicleList(typeDriver, arg0.toString().trim(), 1, 20);

            }
        });

    }


    @Override
    protected void initEvent() {
        super.initEvent();

        // The adapter is built before the first request because getMerchantVehicleListSuccess uses
        // carListAdapter without a null check.
        orderList.clear();
        initAdapter();
        mPresenter.getMerchantVehicleList(typeDriver, "", pageNum, 20);
    }

    private void initAdapter() {
        carListAdapter = new CarListAdapter(mContext, R.layout.item_allcar_list, orderList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));//设置布局管理器
        recyclerView.setAdapter(carListAdapter);//设置adapter
        // Edit uses request code 1, so onActivityResult reloads the list when AddCarActivity
        // returns data.
        carListAdapter.setOnLayoutClickListener(new CarListAdapter.OnLayoutClickListener() {
            @Override
            public void onEdit(CarBean.DataBean dataBean) {
                intent = new Intent(mContext, AddCarActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("car", dataBean);
                startActivityForResult(intent, 1);
            }

            @Override
            public void onDel(CarBean.DataBean dataBean) {
                dialogDel(dataBean);
            }

            @Override
            public void onChoice(CarBean.DataBean dataBean) {
                if (type == 0)//车辆管理
                {
                    intent = new Intent(mContext, AddCarActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("car", dataBean);
                    // Started without a request code, so returning from this edit does not reload
                    // the list through onActivityResult.
                    startActivity(intent);
                } else//选择车牌
                {
                    dialogRe(dataBean.getLicense());
                }


            }
        });

        // The loading view stays up until a success or error callback switches to content or
        // error.
        multipleStatusView.showLoading();
        //下拉刷新，上拉加载
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                orderList.clear();
                if (carListAdapter != null) {
                    carListAdapter.notifyDataSetChanged();
                }
                pageNum = 1;
                mPresenter.getMerchantVehicleList(typeDriver, et_Keyword.getText().toString(), 1, 20);
                // The refresh animation is told to end after 3000 ms even if no response has
                // arrived; the success and error callbacks also end it.
                smartRefreshLayout.finishRefresh(3000);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number moves forward before the request. If that page fails,
                // getMerchantVehicleListError steps it back: a failed page 2 leaves pageNum at 1,
                // so the next load-more asks for page 2 again.
                pageNum++;
                MyLog.e("pageNum-------------->" + pageNum);
                mPresenter.getMerchantVehicleList(typeDriver, et_Keyword.getText().toString(), pageNum, 20);
            }
        });


    }


    /**
     * Confirms the chosen licence; on yes it returns it to the caller with result code 6 and
     * closes this screen.
     */
    public void dialogRe(String carNum) {
        syDialog = new SYDialog.Builder(this)
                .setTitle("选择车牌")
                .setContent("" + carNum)
                .setPositiveButton("是", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        // putExtra returns the same Intent it was called on, so the launch intent,
                        // with its original extras plus carNum, is what the caller receives.
                        CarListActivity.this.setResult(6, getIntent().putExtra("carNum", carNum));
                        CarListActivity.this.finish();
                    }
                })
                .setNegativeButton("否", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Asks before deleting; the car id is turned into a String by concatenation, and the outcome
     * arrives in getDelMerchantCarSuccess or getDelMerchantCarError.
     */
    public void dialogDel(CarBean.DataBean dataBean) {
        syDialog = new SYDialog.Builder(this)
                .setTitle("删除车辆")
                .setContent("" + dataBean.getLicense())
                .setPositiveButton("是", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        mPresenter.delMerchantCar("" + dataBean.getId());
                    }
                })
                .setNegativeButton("否", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Click handler wired by CarListActivity_ViewBinding for the back button, the add row and the
     * right-hand title text.
     */
    void OnItemClick(View v) {
        switch (v.getId()) {
            case R.id.get_back:
                finish();
                break;
            case R.id.ll_AddDriver:
                intent = new Intent(mContext, AddCarActivity.class);
                intent.putExtra("type", 0);
                // Add mode is type 0; request code 1 makes the list reload when AddCarActivity
                // returns data.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_RightTx:
                // Opens WebViewActivity with a fixed title and page address; nothing is returned
                // to this screen.
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "地图查车");
                intent.putExtra("webUrl", "https://maps.example/serverapp/#/mappattern");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.e("requestCode--->" + requestCode);
        MyLog.e("requestCode-data-->" + data);
        // A result with no data is ignored whatever its result code, so AddCarActivity must set
        // data for the list to reload.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Any non-null data for request code 1 triggers a reload from page 1 with the current
            // keyword, without checking resultCode.
            case 1://添加和编辑车辆

                orderList.clear();
                if (carListAdapter != null) {
                    carListAdapter.notifyDataSetChanged();
                }
                pageNum = 1;
                mPresenter.getMerchantVehicleList(typeDriver, et_Keyword.getText().toString(), 1, 20);

                break;

            default:
                break;
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new UsrDataPresenter();
    }

    /**
     * Opens the login screen and stores an empty token; this activity is not finished.
     */
    @Override
    public void exitLogin() {
        startActivity(new Intent(mContext, LoginActivity.class));
        SPUtils.put(mContext, "token", "");
    }

    /**
     * Left empty: this screen only acts on the vehicle list and car deletion callbacks.
     */
    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean orderDetailsBean) {

    }

    @Override
    public void getOrderDetailsError(String error) {

    }

    @Override
    public void getUsrData(UsrBean usrBean) {

    }

    @Override
    public void getUsrDataError(String error) {

    }

    @Override
    public void getMerchantNearbyDriverListSuccess(DriverListBean carListBean) {

    }

    @Override
    public void getMerchantNearbyDriverListError(String error) {

    }

    @Override
    public void sendOrderToDriverSuccess() {

    }

    @Override
    public void sendOrderToDriverError(String error) {

    }

    @Override
    public void getOcrIdCardSuccess(IdCardBean idCardBean) {

    }

    @Override
    public void getOcrIdCardError(String error) {

    }

    @Override
    public void getOcrDriverSuccess(DriverDataBean driverDataBean) {

    }

    @Override
    public void getOcrDriverError(String error) {

    }

    @Override
    public void getOcrVehicleSuccess(VehicleBean vehicleBean) {

    }

    @Override
    public void getOcrVehicleError(String error) {

    }

    @Override
    public void regPersionSuccess() {

    }

    @Override
    public void regPersionError(String error) {

    }

    @Override
    public void regFirmSuccess() {

    }

    @Override
    public void regFirmError(String error) {

    }

    @Override
    public void getDriverData(DriverListBean carListBean) {

    }

    @Override
    public void getDriverDataError(String error) {

    }

    @Override
    public void regMerchantDriverSuccess() {

    }

    @Override
    public void regMerchantDriverError(String error) {

    }

    @Override
    public void updateMerchantCarSuccess() {

    }

    @Override
    public void updateMerchantCarError(String error) {

    }

    @Override
    public void getMerchantVehicleListSuccess(CarBean carBean) {
        // A total of 0 empties the list, shows the error view and tells the refresh layout there
        // is no more data to load.
        if (carBean.getTotal() == 0) {
            orderList.clear();
            carListAdapter.notifyDataSetChanged();
            multipleStatusView.showError();
            smartRefreshLayout.setNoMoreData(true);
            if (smartRefreshLayout.isEnableRefresh())
                smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
            if (smartRefreshLayout.isEnableLoadMore())
                smartRefreshLayout.finishLoadMore();
        } else {
            // Logs the rows currently held by the adapter before the new page is added.
            MyLog.e("getData----->" + carListAdapter.getData());
            // Appends, so callers must clear orderList before asking for page 1. For example, page
            // 1 returning 20 rows and then page 2 returning 5 leaves 25 rows.
            orderList.addAll(carBean.getData());
            multipleStatusView.showContent();
            carListAdapter.notifyDataSetChanged();
            if (smartRefreshLayout.isEnableRefresh())
                smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
            if (smartRefreshLayout.isEnableLoadMore())
                smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getMerchantVehicleListError(String error) {

        // The error view replaces the list only when no rows are showing; a failed later page
        // keeps the rows already loaded.
        if (orderList.size() == 0) {
            multipleStatusView.showError();
        }
        // Undoes the increment made by load-more, and never lets pageNum drop below 1.
        if (pageNum > 1) {
            pageNum--;
        }
        smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
        smartRefreshLayout.finishLoadMore();

    }

    @Override
    public void uploadPicSuccess() {

    }

    @Override
    public void uploadPicError(String error) {

    }

    @Override
    public void getDelMerchantDriverSuccess() {

    }

    @Override
    public void getDelMerchantDriverError(String error) {

    }

    /**
     * After a deletion the list reloads page 1 with an empty keyword, whatever is typed in
     * et_Keyword.
     */
    @Override
    public void getDelMerchantCarSuccess() {
        MyToast.shortShow(mContext, "删除成功");
        orderList.clear();
        if (carListAdapter != null) {
            carListAdapter.notifyDataSetChanged();
        }
        pageNum = 1;
        mPresenter.getMerchantVehicleList(typeDriver, "", 1, 20);
    }

    @Override
    public void getDelMerchantCarError(String error) {
        MyToast.shortShow(mContext, error);
    }

    /**
     * //////////////////////////注册EventBus//////////////////////////////
     */
//退出登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent event) {
        // Only type 1 logs out: it opens the login screen and stores an empty token.
        if (event.getType() == 1) {
            startActivity(new Intent(mContext, LoginActivity.class));
            SPUtils.put(mContext, "token", "");
        }
    }

    //处理推送新订单
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PushOrderEvent event) {
        MyLog.e("push------------------>" + event.getOrderId());
        // Type 1 opens the main screen and closes this one.
        if (event.getType() == 1) {//跳转主界面
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

    //车辆更新后重新加载列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(CarUpdateEvent event) {
        MyLog.e("CarUpdateEvent------------------>" + event.getOrderId());
        // The adapter is rebuilt from scratch. The request starts again from page 1.
        if (event.getType() == 1) {
            orderList.clear();
            if (carListAdapter != null) {
                carListAdapter.notifyDataSetChanged();
                // initAdapter also shows the loading view again and registers the refresh and
                // load-more listeners again on the same views.
                carListAdapter = null;
            }
            initAdapter();
            pageNum = 1;
            mPresenter.getMerchantVehicleList(typeDriver, "", pageNum, 20);
        }
    }


}

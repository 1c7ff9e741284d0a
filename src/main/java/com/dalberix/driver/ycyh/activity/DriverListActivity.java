/*
 * Shows a searchable, paged list of drivers fetched through UsrDataPresenter, 20 rows per request,
 * with actions to edit, delete or add a driver. Keyword edits, pull-to-refresh, a result from
 * AddDriverActivity with request code 1 and a successful delete each clear orderList, set pageNum
 * back to 1 and request page 1. Load-more raises pageNum and appends. Rows arrive in
 * getDriverData, which appends them and updates the status view, and getDriverDataError undoes the
 * page step. orderList is shared with the adapter, so it is changed in place and then followed by
 * notifyDataSetChanged.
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

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.adapter.DriverListAdapter;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.UsrDataContract;
import com.dalberix.driver.ycyh.entity.CarBean;
import com.dalberix.driver.ycyh.entity.DriverDataBean;
import com.dalberix.driver.ycyh.entity.DriverListBean;
import com.dalberix.driver.ycyh.entity.IdCardBean;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.UsrBean;
import com.dalberix.driver.ycyh.entity.VehicleBean;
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
 * 司机列表
 **/
public class DriverListActivity extends BaseMvpActivity<UsrDataPresenter> implements UsrDataContract.UsrDataView {

    @BindView(R.id.tv_Title)
    TextView tv_Title;
    @BindView(R.id.tv_LeftText)
    TextView tv_LeftText;
    @BindView(R.id.v_Line)
    View v_Line;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;//刷新
    @BindView(R.id.multiple_status_view)
    public MultipleStatusView multipleStatusView;
    @BindView(R.id.List_view)
    public RecyclerView recyclerView;
    @BindView(R.id.et_Keyword)
    EditText et_Keyword;
    @BindView(R.id.ll_AddDriver)
    LinearLayout ll_AddDriver;

    /**
     * Created in initAdapter, so the text-change, refresh and result paths test it for null before
     * notifying it.
     */
    DriverListAdapter driverListAdapter;
    private Intent intent;
    //==================================变量================================
    private int pageNum = 1;
    /**
     * The same instance is handed to DriverListAdapter in initAdapter, and every update clears or
     * appends to it rather than assigning a new list.
     */
    List<DriverListBean.DataBean> orderList = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));
        tv_Title.setText("司机管理");
        tv_LeftText.setVisibility(View.VISIBLE);
        tv_LeftText.setText("返回");
        v_Line.setVisibility(View.GONE);

        et_Keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change to the keyword, including emptying the field, drops the current rows
                // and sets pageNum back to 1 before querying.
                orderList.clear();
                if (driverListAdapter != null) {
                    driverListAdapter.notifyDataSetChanged();
                }
                pageNum = 1;
                // Passes the trimmed text, so a field holding only spaces searches like an empty
                // keyword, while the refresh, result and delete paths pass the raw text.
                mPresenter.getDriverList(editable.toString().trim(), 1, 20);
            }
        });
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initAdapter();
        // The first load uses an empty keyword and pageNum's initial value of 1, after initAdapter
        // has shown the loading state.
        mPresenter.getDriverList("", pageNum, 20);
    }

    private void initAdapter() {
        // orderList is passed by reference, which is why later clear and addAll calls only need a
        // notifyDataSetChanged to show up.
        driverListAdapter = new DriverListAdapter(mContext, R.layout.item_alldriver_list, orderList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(driverListAdapter);
        driverListAdapter.setOnLayoutClickListener(new DriverListAdapter.OnLayoutClickListener() {
            @Override
            public void onEdit(DriverListBean.DataBean dataBean) {
                intent = new Intent(mContext, AddDriverActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("driver", dataBean);
                // Shares request code 1 with the add flow in OnItemClick, so onActivityResult
                // reloads the list after either screen returns with data.
                startActivityForResult(intent, 1);
            }

            @Override
            public void onDel(DriverListBean.DataBean dataBean) {
                // The numeric id is turned into a String by concatenation and only reaches the
                // server if the user confirms in dialogDel.
                dialogDel(dataBean.getId() + "");
            }
        });

        //显示加载中
        multipleStatusView.showLoading();
        //增加下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                orderList.clear();
                if (driverListAdapter != null) {
                    driverListAdapter.notifyDataSetChanged();
                }
                pageNum = 1;
                mPresenter.getDriverList(et_Keyword.getText().toString(), 1, 20);
                // Closes the refresh header after 3000 ms even if no response arrives, while
                // getDriverData and getDriverDataError close it sooner with
                // TimeUtils.REFRASH_TIME.
                smartRefreshLayout.finishRefresh(3000);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is raised before the request and lowered again in getDriverDataError on
                // failure, so from page 2 a failed load-more returns it to 2 and the next pull
                // retries page 3.
                pageNum++;
                MyLog.e("pageNum-------------->" + pageNum);
                mPresenter.getDriverList(et_Keyword.getText().toString(), pageNum, 20);
            }
        });
    }

    /**
     * Only the positive button calls delMerchantDriver with the given id. The outcome comes back
     * through getDelMerchantDriverSuccess or getDelMerchantDriverError, and the negative button
     * just closes the dialog.
     */
    public void dialogDel(String orderId) {
        new SYDialog.Builder(this)
                .setTitle("")
                .setContent("是否删除司机帐号?")
                .setPositiveButton("是", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        mPresenter.delMerchantDriver(orderId);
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
     * Called by the binding class for taps on ll_AddDriver and get_back. Type 0 opens
     * AddDriverActivity for a new driver, whereas onEdit sends type 1 with the driver attached.
     */
    void OnItemClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.ll_AddDriver:
                intent = new Intent(mContext, AddDriverActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, 1);
                break;
            case R.id.get_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.e("requestCode--->" + requestCode);
        MyLog.e("requestCode-data-->" + data);
        // A result with no Intent leaves the list as it is whatever its resultCode, and resultCode
        // is never checked when data is present.
        if (data == null) {
            return;
        }
        //更新司机信息
        if (requestCode == 1) {
            orderList.clear();
            if (driverListAdapter != null) {
                driverListAdapter.notifyDataSetChanged();
            }
            pageNum = 1;
            mPresenter.getDriverList(et_Keyword.getText().toString(), 1, 20);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_driver_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new UsrDataPresenter();
    }

    /**
     * Most UsrDataView callbacks are empty here. This screen acts only on the driver-list,
     * driver-delete and exitLogin callbacks.
     */
    @Override
    public void getUsrData(UsrBean data) {

    }

    @Override
    public void getUsrDataError(String msg) {

    }

    @Override
    public void regPersionSuccess() {

    }

    @Override
    public void regPersionError(String msg) {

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
    public void getDriverData(DriverListBean data) {
        // A total of 0 clears the list, shows the error state instead of rows and marks no more
        // data, so load-more stops offering further pages.
        if (data.getTotal() == 0) {
            orderList.clear();
            driverListAdapter.notifyDataSetChanged();
            multipleStatusView.showError();
            smartRefreshLayout.setNoMoreData(true);//没有更多数据
            if (smartRefreshLayout.isEnableRefresh()) {
                // Both finish calls are guarded by whether refresh or load-more is enabled, so
                // whichever gesture triggered the request has its indicator closed.
                smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
            }
            if (smartRefreshLayout.isEnableLoadMore()) {
                smartRefreshLayout.finishLoadMore();
            }

        } else {
            MyLog.e("getData----->" + data.getData());
            // Rows are always appended. Reload paths empty orderList first, so a reload shows only
            // page 1, while load-more accumulates, for example 20 rows after page 1, 40 after page
            // 2 and 60 after page 3.
            orderList.addAll(data.getData());
            multipleStatusView.showContent();
            driverListAdapter.notifyDataSetChanged();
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
        // Rows already on screen are kept after a failure, and the error state only replaces an
        // empty list.
        if (orderList.size() == 0) {
            multipleStatusView.showError();
        }
        // The page counter never drops below 1, so a failed first-page load leaves it at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        // Called without the enable checks used in getDriverData, closing both indicators
        // whichever request failed.
        smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getOcrIdCardSuccess(IdCardBean data) {

    }

    @Override
    public void getOcrIdCardError(String msg) {

    }

    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean data) {

    }

    @Override
    public void getOrderDetailsError(String msg) {

    }

    /**
     * After deletion the list is rebuilt from page 1 with the current keyword, so removed rows and
     * page offsets stay consistent.
     */
    @Override
    public void getDelMerchantDriverSuccess() {
        MyToast.shortShow(mContext, "司机已删除");
        orderList.clear();
        pageNum = 1;
        if (driverListAdapter != null) {
            driverListAdapter.notifyDataSetChanged();
        }
        mPresenter.getDriverList(et_Keyword.getText().toString(), 1, 20);
    }

    @Override
    public void getDelMerchantDriverError(String msg) {
        MyToast.shortShow(mContext, msg);
    }

    @Override
    public void getDelMerchantCarSuccess() {

    }

    @Override
    public void getDelMerchantCarError(String msg) {

    }

    /**
     * Opens the login screen and empties the stored token, and this activity stays in the back
     * stack because finish is not called.
     */
    @Override
    public void exitLogin() {
        startActivity(new Intent(mContext, LoginActivity.class));
        SPUtils.put(mContext, "token", "");
    }

    /**
     * Delivered on the main thread. Type 1 does the same as exitLogin, and other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent event) {
        if (event.getType() == 1) {
            startActivity(new Intent(mContext, LoginActivity.class));
            SPUtils.put(mContext, "token", "");
        }
    }

    /**
     * Type 1 switches to MainActivity and closes this screen. Any other type is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PushOrderEvent event) {
        MyLog.e("push------------------>" + event.getOrderId());
        if (event.getType() == 1) {
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

    @Override
    public void getOcrVehicleSuccess(VehicleBean data) {

    }

    @Override
    public void getOcrVehicleError(String msg) {

    }

    @Override
    public void uploadPicSuccess() {

    }

    @Override
    public void uploadPicError(String msg) {

    }

    @Override
    public void updateMerchantCarSuccess() {

    }

    @Override
    public void updateMerchantCarError(String msg) {

    }

    @Override
    public void getMerchantVehicleListSuccess(CarBean data) {

    }

    @Override
    public void getMerchantVehicleListError(String msg) {

    }

    @Override
    public void sendOrderToDriverSuccess() {

    }

    @Override
    public void sendOrderToDriverError(String msg) {

    }

    @Override
    public void getOcrDriverSuccess(DriverDataBean data) {

    }

    @Override
    public void getOcrDriverError(String msg) {

    }

    @Override
    public void getMerchantNearbyDriverListSuccess(DriverListBean data) {

    }

    @Override
    public void getMerchantNearbyDriverListError(String msg) {

    }
}

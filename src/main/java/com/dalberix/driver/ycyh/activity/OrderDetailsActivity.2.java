package com.dalberix.driver.ycyh.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.idlestar.ratingstar.RatingStarView;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.SmartApplication;
import com.dalberix.driver.ycyh.adapter.PicAdapter;
import com.dalberix.driver.ycyh.adapter.StepAdapter;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.MyIconModel;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.event.MainOrderEvent;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.service.OssService;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;
import com.dalberix.driver.ycyh.view.ClockView;
import com.dalberix.driver.ycyh.view.dialog.IDialog;
import com.dalberix.driver.ycyh.view.dialog.SYDialog;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * Order details screen: shows an order's details, its timeline and pictures.
 */
public class OrderDetailsActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView, AMapLocationListener {

    private String tmpLat;
    private String tmpLon;
    private String tmpAddrs;
    private String orderId;
    private int orderType;
    private PicAdapter picAdapter;
    private StepAdapter stepAdapter;
    List<OrderDetailsBean.PictureBean> picList = new ArrayList<>();
    List<OrderDetailsBean.TimelineBean> stepList = new ArrayList<>();
    LoadingDialog ld;
    List<MyIconModel> mList;

    LinearLayout ll_WorkingNextAddr;
    LinearLayout ll_Dilemma;
    LinearLayout ll_Power;
    LinearLayout ll_Trailer;
    LinearLayout ll_TireChange;
    LinearLayout ll_OrtherHelpType;
    LinearLayout ll_Pic;
    LinearLayout ll_FinishHelp;
    LinearLayout ll_Details;
    TextView tv_HelpTypeToast2;
    TextView tv_LeftText;
    ClockView tv_HelpTypeToast;

    RequestOptions options;
    RatingStarView rsv;
    OssService ossService;
    String year;
    String month;
    String day;
    String hour;
    String minute;
    String second;


    @Override
    protected void initView() {
        super.initView();
        SPUtils.get(mContext, "false", "").toString();
        //通知栏透明
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(OrderDetailsActivity.this, ContextCompat.getColor(mContext, R.color.bg_fb));
        EventBus.getDefault().register(this);
        // Defaults to 0 when the intent has no "orderType".
        orderType = getIntent().getIntExtra("orderType",0);
        MyLog.e("订单详情---------------》"+orderType);

        // Makes the rating stars display-only.
        rsv.setEnabled(false);
        tv_LeftText.setText("返回");
        tv_HelpTypeToast.setVisibility(View.GONE);
        tv_HelpTypeToast2.setVisibility(View.VISIBLE);
        tmpAddrs = SPUtils.get(mContext, "addr", "").toString();
        tmpLat = SPUtils.get(mContext, "lat", "").toString();
        tmpLon = SPUtils.get(mContext, "lon", "").toString();
        ld = new LoadingDialog(this);
        ld.setLoadingText("加载中").setSuccessText("加载成功").closeSuccessAnim().show();


        mList = new ArrayList<>();
        ll_Details.setVisibility(View.GONE);
        // This may be null when the extra is absent; the request below checks for that.
        orderId = getIntent().getStringExtra("orderId");
        //头像加载设置
        options = new RequestOptions()
                .error(R.mipmap.icon_driver)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        startMLocation();
        initOptionPicker();
        getOptionData();
        // The adapters are built before the details request is sent.
        initAdapter();
        initTime();
        //创建oss上传服务类
        ossService = new OssService(mContext, "YOUR_ACCESS_KEY_ID",
                "YOUR_ACCESS_KEY_SECRET", "http://oss-cn-shenzhen.aliyuncs.com","rescue-image");
        ossService.initOSSClient();
        picList.clear();
        stepList.clear();
        if(!TextUtils.isEmpty(orderId))
        mPresenter.getOrderDetails(orderId);
    }

    /**
     * Completion prompt. Both buttons close RunningOrderActivity. "返回首页" also posts
     * MainOrderEvent(1) and finishes this screen. "查看订单" keeps this screen and switches it to a
     * read-only view of the finished order.
     */
    private void initFinish() {
        new SYDialog.Builder(this)
                .setTitle(" ")
                .setContent("救援完成！")
                .setPositiveButton("返回首页", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        EventBus.getDefault().post(new MainOrderEvent(1));
                        finish();
                        SmartApplication.finishActivity(RunningOrderActivity.class);
                    }
                })
                .setNegativeButton("查看订单", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        // Hides every in-progress section so only the pictures section stays
                        // visible.
                        ll_WorkingNextAddr.setVisibility(View.GONE);
                        ll_Dilemma.setVisibility(View.GONE);
                        ll_Power.setVisibility(View.GONE);
                        ll_Trailer.setVisibility(View.GONE);
                        ll_TireChange.setVisibility(View.GONE);
                        ll_OrtherHelpType.setVisibility(View.GONE);
                        ll_Pic.setVisibility(View.VISIBLE);
                        ll_FinishHelp.setVisibility(View.GONE);
                        // Empties the lists and notifies the old adapters before dropping them, so
                        // any view still bound to them shows no stale rows until initAdapter
                        // attaches new ones.
                        stepList.clear();
                        if (stepAdapter != null) {
                            stepAdapter.notifyDataSetChanged();
                            stepAdapter = null;
                        }
                        picList.clear();
                        if (picAdapter != null) {
                            picAdapter.notifyDataSetChanged();
                            picAdapter = null;
                        }
                        initAdapter();
                        // The details are requested again only when an order id is present.
                        if(!TextUtils.isEmpty(orderId))
                            mPresenter.getOrderDetails(orderId);
                        SmartApplication.finishActivity(RunningOrderActivity.class);

                    }
                })
                .show();
    }


    /**
     * Sets the date fields in fixed GMT+8, whatever the device time zone is. The values are not
     * zero-padded, so 09:05 gives hour "9" and minute "5".
     */
    private void initTime() {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        year = String.valueOf(c.get(Calendar.YEAR));
        // Calendar.MONTH starts at zero, so January gives 0 and is stored as "1".
        month = String.valueOf(c.get(Calendar.MONTH)+1);
        day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        // HOUR runs 0–11, and adding 12 after noon gives a 0–23 hour. For example, 3 PM gives 3 +
        // 12 = "15".
        if(c.get(Calendar.AM_PM) == Calendar.AM) {
            hour = String.valueOf(c.get(Calendar.HOUR));
        } else {
            hour = String.valueOf(c.get(Calendar.HOUR) + 12);
        }
        minute = String.valueOf(c.get(Calendar.MINUTE));
        second = String.valueOf(c.get(Calendar.SECOND));
    }
}

/*
 * Fleet-management hub: shows the company name, the total order count and four summary values read
 * through SPUtils, and sends taps to the driver, KPI, case, add-case and car list screens. All
 * taps go through OnItemClick. The car list is opened in management mode, with type 0 and an empty
 * typeDriver. An AlertView is built in initView whose single button passes a fixed number to call.
 * EventBus subscribers handle logout and pushed-order events in the same way as in
 * CarListActivity.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseActivity;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.PushOrderEvent;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarManageActivity extends BaseActivity {

    private Intent intent;
    TextView tv_CompanyName;
    TextView tv_TotalOrderNum;
    TextView tv_LeftText;
    TextView tv_Title;
    LinearLayout ll_DriverKpi;
    LinearLayout ll_CarManage;
    LinearLayout ll_Gm;
    LinearLayout ll_CaseManage;
    LinearLayout ll_AddOrder;
    ImageView iv_DriverManage;
    AlertView alertView;

    TextView tv_One;

    TextView tv_Two;

    TextView tv_Three;

    TextView tv_Four;

    @Override
    protected int getLayout() {
        return R.layout.activity_car_manage;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));
        tv_Title.setText("车队管理");
        tv_LeftText.setVisibility(View.VISIBLE);
        tv_LeftText.setText("返回");

        // These values are read once when the view is set up, so values saved later only show up
        // when the screen is created again.
        tv_CompanyName.setText(SPUtils.get(mContext, "firm_name", "").toString());
        tv_TotalOrderNum.setText(SPUtils.get(mContext, "totalOrder", "").toString());

        tv_One.setText(SPUtils.get(mContext, "one", "").toString());
        tv_Two.setText(SPUtils.get(mContext, "two", "").toString());
        tv_Three.setText( SPUtils.get(mContext, "three", "").toString());
        tv_Four.setText( SPUtils.get(mContext, "four", "").toString());
        // Built once here and not cancelable; its only extra button is at position 0.
        alertView = new AlertView("一键救援", "4000000000", "取消", null,
                new String[]{"拨打"}, mContext, AlertView.Style.Alert, new OnItemClickListener() {

            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the single entry of the others array, which passes the same fixed
                // number given as the message to call.
                if (position == 0) {
                    call("4000000000");
                }
            }
        }).setCancelable(false);

    }


    /**
     * Click handler for the back button, the header icon and the menu rows; ids without a case are
     * ignored.
     */
    void OnItemClick(View v) {
        switch (v.getId()) {
            case R.id.get_back:
                finish();
                break;
            case R.id.iv_DriverManage:
                startActivity(new Intent(mContext, DriverListActivity.class));
                break;
            case R.id.ll_DriverKpi:
                startActivity(new Intent(mContext, DriverKPIActivity.class));
                break;
            case R.id.ll_CaseManage:
                startActivity(new Intent(mContext, CaseManageActivity.class));
                break;
            case R.id.ll_AddOrder:
                startActivity(new Intent(mContext, AddCaseActivity.class));
                break;
            case R.id.ll_CarManage:
                // Because type is 0, CarListActivity never reads the typeDriver extra, so its
                // requests carry a null typeDriver and row taps open a car for editing.
                intent = new Intent(mContext, CarListActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("typeDriver", "");
                startActivity(intent);
                break;
            case R.id.ll_Gm:
                showCallDialog();
                break;
            default:
                break;
        }
    }

    /**
     * //////////////////////////注册EventBus//////////////////////////////
     */
//退出登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent event) {
        // Only type 1 logs out: it opens the login screen and stores an empty token without
        // finishing this screen.
        if (event.getType() == 1) {
            startActivity(new Intent(mContext, LoginActivity.class));
            SPUtils.put(mContext, "token", "");
        }
    }

    //处理推送新订单
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PushOrderEvent event) {
        MyLog.e("push------------------>" + event.getOrderId());
        // Type 1 opens the main screen and finishes this one; other types only log the order id.
        if (event.getType() == 1) {//跳转主界面
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

}

package com.dalberix.driver.ycyh.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amap.api.location.AMapLocationListener;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.event.FinishEvent;
import com.dalberix.driver.ycyh.event.MainOrderEvent;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.SharedPreferencesUtils;
import com.dalberix.driver.ycyh.utils.TimeUtils;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView, AMapLocationListener {

    public static long midTime;
    /**
     * 倒计时
     */
    private Timer timer;
    private int tmpTime;// 倒计时总的时间（分钟）
    long mm;
    long ss;
    ImageView iv_EndAddr;
    TextView tv_EndAddr;
    ImageView iv_EndDot;
    TextView iv_StartLine;
    View v_Line;
    TextView tv_HelpTypeToast2;
    LinearLayout ll_WorkingNextAddr;
    LinearLayout ll_Dilemma;
    LinearLayout ll_Power;
    LinearLayout ll_Trailer;
    LinearLayout ll_TireChange;
    LinearLayout ll_Pic;
    LinearLayout ll_BottomWorking;
    LinearLayout ll_FinishHelp;
    LinearLayout ll_OrtherHelpType;
    private Dialog dialogFinish;
    private int helpStatus;
    private int helpType;
    OrderDetailsBean orderDetailsBeanTmp;
    /**
     * Determines if an activity can be safely accessed
     *
     * @return true if the activity is null, finishing or destroyed
     */
    public static boolean isDestroy(Activity mActivity) {
        // isDestroyed() exists only from API 17. Below that, only null and isFinishing() are
        // checked.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 倒计时
     */
    private void showTime(long timeDeletas, int dispatch_rile) {
        MyLog.e("当前时间差-----status----》" + dispatch_rile);
        MyLog.e("当前时间差-----1111----》" + timeDeletas);


        // Dispatch 1 or 12 gets a 3-minute accept window and anything else a 40-minute service
        // window. Later text picks "接单" or "服务" by whether tmpTime is 3.
        if (dispatch_rile == 1 || dispatch_rile == 12) {
            tmpTime = 3;
        } else {
            tmpTime = 40;
        }

        // The later count starts at (tmpTime - getOrderWaitTime1) * 60 seconds. For example, a
        // 40-minute window with 15 elapsed gives (40 - 15) * 60 = 1500 s.
        MyLog.e("当前时间差-----122----》" + (new Long(timeDeletas)).intValue());
        MyLog.e("当前时间差-----getOrderWaitTime1----》" + TimeUtils.getOrderWaitTime1((new Long(timeDeletas)).intValue()));
        MyLog.e("当前时间差-----getOrderWaitTimeHours---》" + TimeUtils.getOrderWaitTimeHours((new Long(timeDeletas)).intValue()));
        /**加载倒计时*/
        midTime = (tmpTime - TimeUtils.getOrderWaitTime1((new Long(timeDeletas)).intValue())) * 60;
        // Any nonzero hour count is treated as timed out without checking the minutes, and no
        // timer is started.
        if (TimeUtils.getOrderWaitTimeHours((new Long(timeDeletas)).intValue()) > 0) {
            if (tmpTime == 3) {
                tv_HelpTypeToast2.setText("接单已超时");
            } else {
                tv_HelpTypeToast2.setText("服务已超时");
            }
        } else {
            if (TimeUtils.getOrderWaitTime1((new Long(timeDeletas)).intValue()) > tmpTime) {
                if (tmpTime == 3) {
                    tv_HelpTypeToast2.setText("接单已超时");
                } else {
                    tv_HelpTypeToast2.setText("服务已超时");
                }
            } else {
                // The countdown starts only while time remains. It ticks every 1000 ms with no
                // initial delay.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's background thread, so it changes no views itself and
                        // posts message 1 when the count reaches zero or message 0 for each tick.
                        // midTime is static and shared by every instance.
                        midTime = midTime - 1;
                        if (midTime <= 0) {
                            Message message = Message.obtain();
                            message.what = 1;
                            mHandler.sendMessage(message);
                        } else {

                            // Minutes wrap at 60, so the hours drop out. For example, 3900 s left
                            // gives mm = 65 % 60 = 5 and ss = 0.
                            mm = (midTime / 60) % 60;
                            ss = midTime % 60;
                            MyLog.e("当前时间差-----orderdetails----》" + mm + "分钟" + ss + "秒");

                            Message message = Message.obtain();
                            message.what = 0;
                            mHandler.sendMessage(message);
                        }
                    }
                }, 0, 1000);
            }
        }
    }


    /**
     * 根据救援类型和救援状态显示不同UI
     *
     * @param orderDetailsBean 订单数据的实体类
     */
    private void initHelpTypeData(OrderDetailsBean orderDetailsBean) {
        // Every optional section is hidden first so nothing from an earlier order state stays
        // visible. The branches below then show only what applies.
        ll_WorkingNextAddr.setVisibility(View.GONE);
        ll_Dilemma.setVisibility(View.GONE);
        ll_Power.setVisibility(View.GONE);
        ll_Trailer.setVisibility(View.GONE);
        ll_TireChange.setVisibility(View.GONE);
        v_Line.setVisibility(View.GONE);
        iv_EndDot.setVisibility(View.GONE);
        tv_EndAddr.setVisibility(View.GONE);
        // Types 1, 4 and 11 show the route to a destination. Only type 11 also shows the end
        // address and dot before the status check.
        if (helpType == 1 || helpType == 4 || helpType == 11) {
            iv_EndAddr.setVisibility(View.VISIBLE);
            iv_StartLine.setVisibility(View.VISIBLE);
            if (helpType == 11) {
                tv_EndAddr.setVisibility(View.VISIBLE);
                iv_EndDot.setVisibility(View.VISIBLE);
            }
        } else {
            iv_EndAddr.setVisibility(View.GONE);
            iv_StartLine.setVisibility(View.GONE);
        }
        // Only status 3 changes the bottom buttons, the finish panel and the photo section. Other
        // statuses leave them as they were.
        if (helpStatus == 3) {
            ll_BottomWorking.setVisibility(View.GONE); //底部按钮不显示
            if (helpType == 1 || helpType == 4 || helpType == 11) {
                ll_FinishHelp.setVisibility(View.GONE);
                iv_StartLine.setVisibility(View.VISIBLE);
                tv_EndAddr.setVisibility(View.VISIBLE);
                iv_EndDot.setVisibility(View.VISIBLE);
            } else {
                ll_FinishHelp.setVisibility(View.VISIBLE);//完成救援的UI
                tv_EndAddr.setVisibility(View.GONE);
                iv_EndDot.setVisibility(View.GONE);
                iv_StartLine.setVisibility(View.GONE);
            }
            if (orderDetailsBean.getPic_start() == 1) { //图片列表
                ll_OrtherHelpType.setVisibility(View.GONE);
                ll_Pic.setVisibility(View.VISIBLE);
            } else { //其他类型
                if (helpStatus == 4) {
                    ll_OrtherHelpType.setVisibility(View.GONE);
                } else {
                    ll_OrtherHelpType.setVisibility(View.VISIBLE);
                }
                ll_Pic.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getOrderDetailsError(String result) {
        MyToast.shortShow(mContext, result);
    }

    @Override
    public void reassignOrderSuccess() {
        MyToast.shortShow(mContext, "改派成功");
        // The events are posted before finish() so other screens refresh while this one closes.
        EventBus.getDefault().post(new MainOrderEvent(1));
        EventBus.getDefault().post(new FinishEvent(1));
        finish();
    }

    @Override
    public void reassignOrderError(String result) {
        MyToast.shortShow(mContext, result);
    }

    /**
     * 待结束订单的ID
     */
    private String tmpOrderId;

    /**
     * 结束订单成功
     */
    @Override
    public void finishOrderSuccess() {
        if (dialogFinish != null) dialogFinish.dismiss();
        // The current order id is cleared from both preference stores so no stale order is
        // restored.
        SharedPreferencesUtils.putObject("orderwran", mContext, "orderId", "");
        SPUtils.put(mContext, "orderId", "");
        // orderDetailsBeanTmp must already be set when this runs, because its id is read here.
        tmpOrderId = orderDetailsBeanTmp.getId() + "";
        MyLog.e("完成救援------->" + tmpOrderId);
        initFinish();
    }

    @Override
    public void finishOrderError(String result) {
        MyToast.shortShow(mContext, result);
    }
}

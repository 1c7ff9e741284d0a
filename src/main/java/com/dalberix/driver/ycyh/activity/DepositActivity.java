/*
 * Lets a driver see and pay or refund the deposit, and call the hotline from the header's right
 * button. On each resume the presenter is asked for user info, and getUsrData caches the result
 * and sets the amount and button label from the deposit status. A click on the commit button reads
 * that cached bean to decide whether to open the payment dialog. The other view callbacks required
 * by UsrDataContract are empty here.
 */
package com.dalberix.driver.ycyh.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.dalberix.driver.R;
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
import com.dalberix.driver.ycyh.presenter.UsrDataPresenter;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 押金缴纳/退还
 */
public class DepositActivity extends BaseMvpActivity<UsrDataPresenter> implements UsrDataContract.UsrDataView {
    /**
     * These views are assigned by DepositActivity_ViewBinding before initView uses them.
     */
    TextView tv_Title,tv_Price,tv_Commit;
    TextView tv_LeftText;
    LinearLayout ll_Right;
    ImageView iv_Right;

    /**
     * Kept as a field so the dialog's own cancel button can dismiss it.
     */
    private Dialog dialogPay;

    LoadingDialog ld;

    /**
     * Latest user info from the presenter. It is null until the first successful getUsrData, so
     * the commit button does nothing before then.
     */
    UsrBean userDataBeanTmp;

    @Override
    protected int getLayout() {
        return R.layout.activity_deposit;
    }

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.createTranslucentStatusBarView(this,1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext,R.color.bg_fb));

        tv_Title.setText("缴纳保证金");

        tv_LeftText.setVisibility(View.VISIBLE);
        tv_LeftText.setText("返回");

        ll_Right.setVisibility(View.VISIBLE);
        iv_Right.setImageResource(R.mipmap.item_gm);

        ld = new LoadingDialog(this);
    }

    void OnItemClick(View v) {
        int vId = v.getId();
        if (vId == R.id.get_back) {
            finish();
        } else if (vId == R.id.ll_Right) {
            // The alert has a cancel button and one action, "拨打", which comes back as position 0
            // and dials the hotline number without its dash.
            new AlertView("拨打客服热线", "4000-123-456", "取消", null, new String[]{"拨打"},
                    mContext, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o,int position) {
                    if (position == 0) {
                        call("4000123456");
                    }
                }
            }).setCancelable(true).show();
        } else if (vId == R.id.tv_Commit) {

            // Status 0 or 1 opens the same pay_dialog layout; a null bean or any other status does
            // nothing. Each click builds a new dialog and replaces dialogPay.
            if(userDataBeanTmp!=null && (userDataBeanTmp.getDepotit_status()==0 || userDataBeanTmp.getDepotit_status()==1)){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View layout = LayoutInflater.from(this).inflate(R.layout.pay_dialog, null);
                builder.setView(layout);
                dialogPay = builder.create();
                dialogPay.show();

                // The cancel button only closes the dialog; it sends no request.
                TextView tv_Cancel = layout.findViewById(R.id.tv_Cancel);
                tv_Cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogPay.dismiss();
                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent event) {
        if(event.getType()==1) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);

            SPUtils.put(mContext, "token", "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once in initView refreshes the amount and label each time the
        // driver returns to this screen.
        mPresenter.getUsrInfo();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new UsrDataPresenter();
    }

    @Override
    public void getUsrData(UsrBean usrBean) {
        // A null result is ignored, so the previous cached bean and texts stay.
        if(usrBean==null){
            return;
        }

        userDataBeanTmp = usrBean;
        // Status 1 shows the stored deposit and the refund label; for example, a deposit of 500
        // gives "500". Every other status, including 0, shows 0 and the pay label.
        if(userDataBeanTmp.getDepotit_status() == 1){
            tv_Price.setText(""+userDataBeanTmp.getDeposit()+"");
            tv_Commit.setText("退还押金");
        }else{
            tv_Price.setText("0");
            tv_Commit.setText("缴纳押金");
        }
    }
    /**
     * The error is ignored, so the screen keeps whatever it showed before.
     */
    @Override
    public void getUsrDataError(String msg) {

    }
    /**
     * This and the remaining callbacks exist only to satisfy UsrDataContract.UsrDataView and do
     * nothing on this screen.
     */
    @Override
    public void exitLogin() {

    }
    @Override
    public void regPersionSuccess() {

    }
    @Override
    public void regPersionError(String msg) {

    }
    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean bean) {

    }
    @Override
    public void getOrderDetailsError(String msg) {

    }

    @Override
    public void uploadPicSuccess() {

    }
    @Override
    public void uploadPicError(String msg) {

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
    public void getOcrDriverSuccess(DriverDataBean bean) {

    }

    @Override
    public void getOcrDriverError(String msg) {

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

    //获取所有司机数据
    @Override
    public void getDriverData(DriverListBean bean) {

    }

    @Override
    public void getDriverDataError(String msg) {

    }

    @Override
    public void getMerchantNearbyDriverListSuccess(DriverListBean bean) {

    }

    @Override
    public void getMerchantNearbyDriverListError(String msg) {

    }

    @Override
    public void sendOrderToDriverSuccess() {

    }

    @Override
    public void sendOrderToDriverError(String msg) {

    }

    @Override
    public void getDelMerchantDriverSuccess() {

    }

    @Override
    public void getDelMerchantDriverError(String msg) {

    }

    @Override
    public void getMerchantVehicleListSuccess(CarBean bean) {

    }

    @Override
    public void getMerchantVehicleListError(String msg) {

    }

    @Override
    public void updateMerchantCarSuccess() {

    }

    @Override
    public void updateMerchantCarError(String msg) {

    }

    @Override
    public void getDelMerchantCarSuccess() {

    }

    @Override
    public void getDelMerchantCarError(String msg) {

    }
}

/*
 * Drives the screen where a driver resets or changes an account password using a phone number, an
 * on-screen numeric captcha and an SMS code. Every bound click goes to OnItemClick, which
 * validates input and either requests the SMS code through commitLogin or passes the SMS code and
 * MD5-hashed passwords to the presenter. The SMS request callbacks start a 60-second countdown on
 * the resend button and post toasts through mHandler. Those callbacks and mHandler share the
 * tmpMsg field. getModityPasSuccess and getModityPasError end the flow, and every other contract
 * callback is left empty.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseBean;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.LoginStatusBean;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.OrderListBean;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.entity.UsrBean;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.protocol.OkHttpClientManager;
import com.dalberix.driver.ycyh.utils.MD5Utils;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.PhoneUtil;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;
import com.dalberix.driver.ycyh.view.RxCaptcha;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the whole login view contract so that LoginPresenter can be attached, but only the
 * two password-change callbacks do anything on this screen.
 */
public class ForgetPasActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView {
    /**
     * The view fields are package-private so that ForgetPasActivity_ViewBinding can assign them
     * during ButterKnife.bind; they are null before binding and after unbinding.
     */
    ImageView iv_Code;//图形验证码
    LinearLayout get_back;//返回
    TextView tv_Title;//标题
    LinearLayout ll_Right;//右上
    ImageView iv_Right;//右上角图标
    EditText et_Mobile;//手机号
    TextView tv_Code;//重新获取

    EditText et_Code;//用户输入的图形验证码
    EditText et_Pas2; //确认密码
    EditText et_Pas;//密码
    TextView tv_Commit;//提交
    EditText et_MsgCode;//短信授权码

    /**
     * Set from the "type" intent extra: 0 selects reset mode and any other value selects change
     * mode. It also picks the type string sent with the SMS request.
     */
    int tmpType;
    /**
     * Result flag written by checkInput and read straight after it in OnItemClick; it stays false
     * unless every check passes.
     */
    private boolean inputOk;

    /**
     * Message text shared between the network callbacks and mHandler. Case 2 of mHandler shows
     * this field rather than msg.obj, so it displays whatever was stored last.
     */
    private String tmpMsg;
    /**
     * Overwritten on each commitLogin call with the form keys and the request URL.
     */
    private String strKey1;
    private String strKey2;
    private String strUrl;

    /**
     * Drives the resend countdown; it is null whenever no countdown is running.
     */
    private Timer timer;
    AlertView alertView;

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pas;
    }

    @Override
    protected void initView() {
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));
        // Must run before any view field is used, so the fields below and in the rest of initView
        // are non-null.
        ButterKnife.bind(this);
        // Draws a 4-digit numeric captcha into iv_Code. checkInput and the SMS branch compare the
        // user's entry with RxCaptcha.build().getCode().
        RxCaptcha.build()
                .backColor(0xffffff)
                .codeLength(4)
                .fontSize(60)
                .lineNumber(2)
                .size(200, 70)
                .type(RxCaptcha.TYPE.NUMBER)
                .into(iv_Code);
        // A missing extra defaults to 0, which means reset mode.
        tmpType = getIntent().getIntExtra("type", 0);
        MyLog.e("密码  --------》" + tmpType);
        if (tmpType == 0) {
            tv_Title.setText("找回密码");
            tv_Commit.setText("重置密码");
        } else {
            tv_Title.setText("修改密码");
            tv_Commit.setText("确认");
            // Only change mode explicitly enables the mobile field; reset mode keeps whatever
            // state the layout gives it.
            et_Mobile.setEnabled(true);
        }
        ll_Right.setVisibility(View.VISIBLE);
        iv_Right.setImageResource(R.mipmap.item_gm);
    }

    /**
     * Single click dispatcher for every view wired in ForgetPasActivity_ViewBinding, chosen by
     * view id.
     */
    void OnItemClick(View view) {
        switch (view.getId()) {
            case R.id.get_back:
                finish();
                break;
            case R.id.ll_Right:
                // The dialog has one extra button. Position 0 is that button, so only tapping it
                // dials; call is inherited from the base class.
                alertView = new AlertView("一键救援", "4000000001", "取消", null,
                        new String[]{"拨打"}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            call("4000000001");
                        }
                    }
                }).setCancelable(true);
                alertView.show();
                break;
            case R.id.tv_Call:
                AlertView alertView2 = new AlertView("拨打客服热线", "4000-000-002", "取消", null,
                        new String[]{"拨打"}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            call("4000000002");
                        }
                    }
                }).setCancelable(true);
                alertView2.show();
                break;
            // Tapping the image draws a new captcha, which replaces the code that later input is
            // checked against.
            case R.id.iv_Code://图形验证码
                RxCaptcha.build()
                        .backColor(0xffffff)
                        .codeLength(4)
                        .fontSize(60)
                        .lineNumber(2)
                        .size(200, 70)
                        .type(RxCaptcha.TYPE.NUMBER)
                        .into(iv_Code);
                break;
            case R.id.tv_ReCode://获取短信验证码
                // These are the same four checks as checkInput, written inline with early returns
                // so that the SMS request is sent only when all of them pass.
                if (TextUtils.isEmpty(et_Mobile.getText().toString())) {
                    MyToast.shortShow(mContext, "请输入手机号");
                    return;
                }
                if (!PhoneUtil.isPhone(et_Mobile.getText().toString())) {
                    MyToast.shortShow(mContext, "请输入正确手机号");
                    return;
                }
                if (TextUtils.isEmpty(et_Code.getText().toString())) {
                    MyToast.shortShow(mContext, "请先输入图形验证码");
                    return;
                }
                if (!et_Code.getText().toString().equals(RxCaptcha.build().getCode())) {
                    MyToast.shortShow(mContext, "输入图形验证码有误");
                    return;
                }


                // Both branches use the verify URL, which sends commitLogin into its GET branch.
                // Mode 0 sends type "changepwd", and any other mode sends "findpwd".
                if (tmpType == 0) {
                    commitLogin("https://v1.api.driver-service.example/verify", et_Mobile.getText().toString(), "changepwd");
                } else {
                    commitLogin("https://v1.api.driver-service.example/verify", et_Mobile.getText().toString(), "findpwd");
                }


                break;
            case R.id.tv_Commit://重置密码
                // checkInput covers mobile and captcha. The SMS code must also be non-empty and
                // both passwords must match before the presenter is called. Both passwords are
                // MD5-hashed, and the mobile number is not passed to changePas.
                checkInput();
                if (!inputOk) {
                    return;
                }
                if (TextUtils.isEmpty(et_MsgCode.getText().toString())) {
                    MyToast.shortShow(mContext, "请输入验证码");
                } else if (!et_Pas.getText().toString().equals(et_Pas2.getText().toString())) {
                    MyToast.shortShow(mContext, "两次输入密码不一致");
                } else {
                    mPresenter.changePas(et_MsgCode.getText().toString(), MD5Utils.stringToMD5(et_Pas.getText().toString()), MD5Utils.stringToMD5(et_Pas2.getText().toString()));

                }

                break;
        }
    }

    /**
     * 判断输入框信息的输入规则
     */
    private void checkInput() {
        // Cleared first so that any early return below leaves the flag false.
        inputOk = false;
        if (TextUtils.isEmpty(et_Mobile.getText().toString())) {
            MyToast.shortShow(mContext, "请输入手机号");
            return;
        }
        if (!PhoneUtil.isPhone(et_Mobile.getText().toString())) {
            MyToast.shortShow(mContext, "请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(et_Code.getText().toString())) {
            MyToast.shortShow(mContext, "请先输入图形验证码");
            return;
        }
        if (!et_Code.getText().toString().equals(RxCaptcha.build().getCode())) {
            MyToast.shortShow(mContext, "输入图形验证码有误");
            return;
        }
        inputOk = true;
    }

    /**
     * Seconds left on the countdown. It is decremented on the Timer thread and read on the UI
     * thread.
     */
    int time = 60;

    /**
     * 开启一个定时器
     */
    private void startTimer() {
        // Cancels any earlier countdown so that two timers never decrement time together.
        if (timer != null) {
            timer.cancel();
        }
        time = 60;
        timer = new Timer();
        // Zero delay with a 1000 ms period means the first tick runs at once. Tracing it: 60
        // becomes 59 immediately, and the tick at about 58 s brings time to 1, which ends the
        // countdown and restores the "重新获取" text.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                time--;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_Code.setText(time + "s");
                        tv_Code.setBackgroundResource(R.drawable.btn_10_radius_all_gray);
                        if (time == 1) {
                            timer.cancel();
                            // Nulling the timer lets onDestroy and the next startTimer skip the
                            // cancel.
                            timer = null;
                            time = 60;
                            tv_Code.setText("重新获取");
                            tv_Code.setEnabled(true);
                        }
                    }
                });

            }
        }, 0, 1000);
    }


    /**
     * Sends two parameters, mobile = strName and type = strPas. A URL equal to the verify URL uses
     * GET with SMS handling; any other URL uses POST with login handling. In this file it is only
     * called with the verify URL.
     */
    public void commitLogin(String strUrl, String strName, String strPas) {
        this.strKey1 = "mobile";
        this.strKey2 = "type";
        this.strUrl = strUrl;
        OkHttpClientManager.Param param1 = new OkHttpClientManager.Param(strKey1, strName);
        OkHttpClientManager.Param param2 = new OkHttpClientManager.Param(strKey2, strPas);
        if (!strUrl.equals("https://v1.api.driver-service.example/verify")) {
            OkHttpClientManager.postAsyn(this.strUrl, new OkHttpClientManager.ResultCallback<String>() {
                                          @Override
                                          public void onError(Call call, Exception e) {
                                              MyLog.e("请求失败=bas=" + e.toString());
                                          }

                                          @Override
                                          public void onResponse(String response) {
                                              MyLog.e("请求成功=bas=" + response);
                                              try {
                                                  JSONObject jsonObject = new JSONObject(response);
                                                  int getCode = jsonObject.getInt("code");
                                                  String getInfo = jsonObject.getString("info");
                                                  tmpMsg = getInfo;
                                                  MyLog.e("请求成功=bas=getCode--->" + getCode);
                                                  // Success needs both code 1 and that exact info
                                                  // text. The token from the parsed LoginStatusBean is
                                                  // stored under "token" before MainActivity opens.
                                                  if (getCode == 1 && getInfo.equals("登录成功")) {//登录成功
                                                      LoginStatusBean loginBean = new Gson().fromJson(response, LoginStatusBean.class);
                                                      MyLog.e("请求成功=getToken=" + loginBean.getData().getToken());
                                                      SPUtils.put(mContext, "token", loginBean.getData().getToken());
                                                      startActivity(new Intent(mContext, MainActivity.class));
                                                  } else if (getCode == 0) {//登录失败
                                                      // For code 0, a what-1 message is posted to mHandler
                                                      // after one second.
                                                      Message msg = new Message();
                                                      msg.what = 1;
                                                      msg.obj = tmpMsg;
                                                      mHandler.sendMessageDelayed(msg, 1000);
                                                  }
                                              } catch (JSONException e) {
                                                  e.printStackTrace();
                                              }
                                          }
                                      }

                    , param1, param2);
        } else {
            OkHttpClientManager.getAsyn(this.strUrl, new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Call call, Exception e) {
                    MyLog.e("请求短信失败==2" + e.toString());
                    // A network failure shows a fixed message immediately as what 2.
                    tmpMsg = "获取验证码失败，请检查网络";
                    mHandler.sendEmptyMessage(2);
                }

                @Override
                public void onResponse(String response) {
                    MyLog.e("请求短信成功==2" + response);
                    // Code 1 starts the countdown and posts what 1. Any other code posts the
                    // server's info as what 2, and both are delayed by one second.
                    BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                    MyLog.e("请求短信成功=getInfo=2--->" + bean.getInfo());
                    MyLog.e("请求短信成功=getCode=2--->" + bean.getCode());
                    Message msg = new Message();
                    if (bean.getCode() == 1) {
                        startTimer();
                        tmpMsg = "验证码已发送";
                        msg.what = 1;
                    } else {
                        tmpMsg = bean.getInfo();
                        msg.what = 2;
                    }

                    msg.obj = tmpMsg;
                    mHandler.sendMessageDelayed(msg, 1000);

                }
            }, param1, param2);
        }
    }


    /**
     * A Handler built with no arguments uses the Looper of the thread that creates the activity,
     * normally the main thread, so the toasts run there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MyLog.e("what---------------->" + msg.what);
            switch (msg.what) {
                case 1://短信验证码已发送
                    MyToast.shortShow(mContext, "短信验证码已发送");
                    break;
                case 2://请求失败，显示服务端返回的信息
                    MyLog.e("tmpMsg--------2-------->" + tmpMsg);
                    MyToast.shortShow(mContext, tmpMsg);
                    break;

            }
        }
    };


    @Override
    protected void onDestroy() {
        // Stops the countdown so that no tick touches the views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {
        // Creates the presenter that OnItemClick calls for changePas.
        mPresenter = new LoginPresenter();
    }

    @Override
    public void getModityPasSuccess() {
        MyToast.shortShow(mContext, "操作成功");
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @Override
    public void getModityPasError(String msg) {
        // Shows the failure message as given.
        MyToast.shortShow(mContext, msg);
    }

    @Override
    public void getOrderListData(OrderListBean date) {

    }

    @Override
    public void getOrderListDataError(String msg) {

    }

    @Override
    public void getUsrData(UsrBean date) {

    }

    @Override
    public void getUsrDataError(String msg) {

    }

    @Override
    public void getVerify() {

    }

    @Override
    public void getVerifyError(String msg) {

    }

    @Override
    public void exitLogin() {

    }

    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean date) {

    }

    @Override
    public void getOrderDetailsError(String msg) {

    }

    @Override
    public void startOrderSuccess() {

    }

    @Override
    public void startOrderError(String msg) {

    }

    @Override
    public void firstContactSuccess() {

    }

    @Override
    public void firstContactError(String msg) {

    }

    @Override
    public void cancelOrderMerchantSuccess() {

    }

    @Override
    public void cancelOrderMerchantError(String msg) {

    }

    @Override
    public void grabOrderSuccess() {

    }

    @Override
    public void grabOrderError(String msg) {

    }

    @Override
    public void rejectOrderSuccess() {

    }

    @Override
    public void rejectOrderError(String msg) {

    }

    @Override
    public void takeBackOrderMerchantSuccess() {

    }

    @Override
    public void takeBackOrderMerchantError(String msg) {

    }

    @Override
    public void orderUploadPicSuccess(PictureBean date) {

    }

    @Override
    public void orderUploadPicError(String msg) {

    }

    @Override
    public void delPicSuccess() {

    }

    @Override
    public void delPicError(String msg) {

    }

    @Override
    public void reassignOrderSuccess() {

    }

    @Override
    public void reassignOrderError(String msg) {

    }

    @Override
    public void toendOrderAddrsSuccess() {

    }

    @Override
    public void changeWorkingStatusOk(String msg) {

    }

    @Override
    public void changeWorkingStatusError(String msg) {

    }

    @Override
    public void toendOrderAddrsError(String msg) {

    }

    @Override
    public void acceptOrderSuccess() {

    }

    @Override
    public void acceptOrderError(String msg) {

    }

    @Override
    public void sendDriverPositionSuccess() {

    }


    @Override
    public void sendDriverPositionError(String msg) {

    }

    @Override
    public void emptyOrderSuccess() {

    }

    @Override
    public void emptyOrderError(String msg) {

    }

    @Override
    public void finishOrderSuccess() {

    }

    @Override
    public void finishOrderError(String msg) {

    }


}

package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalberix.driver.BuildConfig;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseActivity;
import com.dalberix.driver.ycyh.entity.LoginStatusBean;
import com.dalberix.driver.ycyh.protocol.OkHttpClientManager;
import com.dalberix.driver.ycyh.utils.MD5Utils;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.PhoneUtil;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * 登录：手机号 + 密码，成功后保存 token 并进入首页；已有 token 时直接进入首页。
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    EditText et_Mobile;
    EditText et_Pas;
    TextView tv_Login;
    TextView tv_Forget;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        super.initView();
        if (!TextUtils.isEmpty(SPUtils.get(mContext, "token", "").toString())) {
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
            return;
        }
        et_Mobile = findViewById(R.id.et_Mobile);
        et_Pas = findViewById(R.id.et_Pas);
        tv_Login = findViewById(R.id.tv_Login);
        tv_Forget = findViewById(R.id.tv_Forget);
        tv_Login.setOnClickListener(this);
        tv_Forget.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Login:
                login();
                break;
            case R.id.tv_Forget:
                Intent intent = new Intent(mContext, ForgetPasActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
        }
    }

    private void login() {
        String mobile = et_Mobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            MyToast.shortShow(mContext, "请输入手机号");
            return;
        }
        if (!PhoneUtil.isPhone(mobile)) {
            MyToast.shortShow(mContext, "请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(et_Pas.getText().toString())) {
            MyToast.shortShow(mContext, "请输入密码");
            return;
        }
        OkHttpClientManager.postAsyn(BuildConfig.BASE_URL + "app/driver/login", new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MyLog.e("登录请求失败=" + e.toString());
                        MyToast.shortShow(mContext, "网络连接失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code") == 1) {
                                LoginStatusBean loginBean = new Gson().fromJson(response, LoginStatusBean.class);
                                SPUtils.put(mContext, "token", loginBean.getData().getToken());
                                startActivity(new Intent(mContext, MainActivity.class));
                                finish();
                            } else {
                                MyToast.shortShow(mContext, jsonObject.getString("info"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            MyToast.shortShow(mContext, "登录失败，请稍后重试");
                        }
                    }
                }, new OkHttpClientManager.Param("mobile", mobile),
                new OkHttpClientManager.Param("password", MD5Utils.stringToMD5(et_Pas.getText().toString())));
    }
}

package com.dalberix.driver.ycyh.presenter;

import com.dalberix.driver.BuildConfig;
import com.dalberix.driver.ycyh.SmartApplication;
import com.dalberix.driver.ycyh.base.BaseView;
import com.dalberix.driver.ycyh.base.RxPresenter;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.protocol.OkHttpClientManager;
import com.dalberix.driver.ycyh.protocol.OkHttpClientManager.Param;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Arrays;

import okhttp3.Call;

/**
 * 三个 presenter 共用的请求：POST BASE_URL + "app/driver/" + 方法名，表单字段按契约的参数名，另带 token。
 */
abstract class ServerPresenter<T extends BaseView> extends RxPresenter<T> {

    static final String URL = BuildConfig.BASE_URL + "app/driver/";
    static final Gson gson = new Gson();

    private static Param[] withToken(Param... params) {
        Param[] all = Arrays.copyOf(params, params.length + 1);
        all[params.length] = new Param("token", SPUtils.get(SmartApplication.getContext(), "token", "").toString());
        return all;
    }

    void send(String method, Reply reply, Param... params) {
        OkHttpClientManager.postAsyn(URL + method, reply, withToken(params));
    }

    void sendFile(String method, File file, Reply reply, Param... params) {
        OkHttpClientManager.postFileAsyn(URL + method, reply, file, file.getName(), withToken(params));
    }

    /**
     * 回复 {code, info, data}：1 成功，-1 登录失效（发 ExitEvent(1)，订阅它的页面退出登录），其他失败（info 为提示）。在主线程回调，界面已解绑时不回调。
     */
    class Reply extends OkHttpClientManager.ResultCallback<String> {
        @Override
        public void onError(Call call, Exception e) {
            if (mView != null) {
                fail("网络连接失败，请稍后重试");
            }
        }

        @Override
        public void onResponse(String response) {
            if (mView == null) {
                return;
            }
            JsonObject json = new JsonParser().parse(response).getAsJsonObject();
            int code = json.get("code").getAsInt();
            if (code == 1) {
                ok(response, json.get("data"));
            } else if (code == -1) {
                EventBus.getDefault().post(new ExitEvent(1));
            } else {
                fail(json.get("info").getAsString());
            }
        }

        void ok(String response, JsonElement data) {
        }

        void fail(String info) {
        }
    }
}

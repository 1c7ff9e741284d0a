package com.dalberix.driver.ycyh.protocol;

import android.content.Context;

import com.dalberix.driver.BuildConfig;
import com.dalberix.driver.ycyh.protocol.OkHttpClientManager.Param;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;

/**
 * 定位服务用的请求：上报司机位置、查询是否有新订单。
 */
public class ProtocolManager {

    private static final String URL = BuildConfig.BASE_URL + "app/driver/";
    private static ProtocolManager instance;

    private ProtocolManager() {
    }

    public static synchronized ProtocolManager getInstance() {
        if (instance == null) {
            instance = new ProtocolManager();
        }
        return instance;
    }

    /**
     * 上报位置（异步）：flag 为 "" 平时、"begin" 订单开始、"end" 订单结束。
     */
    public void reportLocation(Context context, double lng, double lat, String flag) {
        OkHttpClientManager.postAsyn(URL + "reportLocation", new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Call call, Exception e) {
                MyLog.e("位置上报失败=" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                MyLog.e("位置上报=" + response);
            }
        }, new Param("lng", "" + lng), new Param("lat", "" + lat), new Param("flag", flag), token(context));
    }

    /**
     * 是否有新订单（同步，阻塞调用线程）：回复 code 为 1 且 data 的 has_new 为 true 时有（data 另带 order_id）。
     */
    public boolean isHaveNewOrder(Context context) throws IOException {
        String response = OkHttpClientManager.post(URL + "isHaveNewOrder", token(context));
        JsonObject json = new JsonParser().parse(response).getAsJsonObject();
        return json.get("code").getAsInt() == 1 && json.getAsJsonObject("data").get("has_new").getAsBoolean();
    }

    private static Param token(Context context) {
        return new Param("token", SPUtils.get(context, "token", "").toString());
    }
}

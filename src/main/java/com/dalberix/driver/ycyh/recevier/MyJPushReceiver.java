package com.dalberix.driver.ycyh.recevier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalberix.driver.ycyh.event.PushOrderEvent;
import com.dalberix.driver.ycyh.utils.MyLog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送的自定义消息：附加字段 {"type":1,"order_id":订单号}（1 为新订单）转成 PushOrderEvent，
 * 订阅它的页面收到新订单后回到首页。
 */
public class MyJPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            String extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            MyLog.e("push------------------>" + intent.getStringExtra(JPushInterface.EXTRA_MESSAGE) + extras);
            try {
                JSONObject json = new JSONObject(extras);
                EventBus.getDefault().post(new PushOrderEvent(json.getInt("type"), json.getString("order_id")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

package com.dalberix.driver.ycyh.live.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dalberix.driver.ycyh.service.HxjysjService;

/**
 * 保活：息屏时（MonitorReceiver）拉起定位上报和新订单检查的 HxjysjService。
 * 消息、守护和唤醒服务由 MonitorReceiver 自己启动。
 */
public enum KeepAliveManager {
    INSTANCE;

    public void startKeepAliveService(Context context) {
        Intent intent = new Intent(context, HxjysjService.class);
        // HxjysjService calls startForeground in onCreate, as a service started this way must.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}

package com.dalberix.driver.ycyh.live;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.dalberix.driver.ycyh.service.MessageService;

public class KeepLiveManager {
    private static final int GRAY_SERVICE_ID = 1001;
    private static KeepLiveManager instance = new KeepLiveManager();

    public static KeepLiveManager getInstance() {
        return instance;
    }

    public void setServiceForeground(Service service) {
        // SDK 18 matches neither earlier test and falls to the last branch, which does the same as
        // the first: below Android 8 the push-channel helper gives a blank notification too.
        if (Build.VERSION.SDK_INT < 18) {
            service.startForeground(GRAY_SERVICE_ID, new Notification());
        } else if (Build.VERSION.SDK_INT > 18 && Build.VERSION.SDK_INT < 25) {
            Intent innerIntent = new Intent(service, GrayInnerService.class);
            service.startService(innerIntent);
            service.startForeground(GRAY_SERVICE_ID, new Notification());
        } else {
            service.startForeground(GRAY_SERVICE_ID, MessageService.createNotificationBuilder(service, 0).build());
        }
    }

    public static class GrayInnerService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Same id 1001 as the calling service; stopForeground(true) then removes the
            // notification under that id before stopSelf.
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
    }
}

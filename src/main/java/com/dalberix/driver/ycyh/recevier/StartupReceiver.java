/*
 * On any broadcast it receives, wakes the screen, disables the keyguard and opens MainActivity.
 */
package com.dalberix.driver.ycyh.recevier;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.dalberix.driver.ycyh.activity.MainActivity;

public class StartupReceiver extends BroadcastReceiver {

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onReceive(Context context, Intent intent) {
        //解锁
        //点亮屏幕
        @SuppressLint("InvalidWakeLockTag")
        PowerManager.WakeLock wl = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "StartupReceiver");
        // Acquired with no timeout. It is held only until the release at the end of onReceive.
        wl.acquire();

        //通过KeyguardManager 对象获得KeyguardLock 对象
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock kl = km.newKeyguardLock("StartupReceiver");
        //解锁
        kl.disableKeyguard();
        //解锁后开启指定Activity
        Intent mIntent = new Intent(context, MainActivity.class);
        // Needed because a receiver's context is not an activity, and starting an activity from it
        // requires a new task.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
        // Released once startActivity has returned, so the wake lock covers only the launch
        // request.
        wl.release();
    }
}

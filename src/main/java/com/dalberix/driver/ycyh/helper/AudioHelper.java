package com.dalberix.driver.ycyh.helper;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.dalberix.driver.ycyh.SmartApplication;

/**
 * 提示音：新订单用系统通知音，订单未救援的提醒用系统闹钟音。同一时刻只放一个声音，
 * 新的会停掉正在放的；放完自动释放。可以在任何线程调用。
 */
public class AudioHelper {

    private static Context context;
    private static MediaPlayer player;

    public static synchronized void initContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /**
     * 订单长时间未救援的提醒音。
     */
    public static void playWarnAudio() {
        play(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
    }

    /**
     * 有新订单的提示音。可能在 initContext 之前被后台服务调用，这时用应用的 Context。
     */
    public static void playOrderTipAudio() {
        play(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
    }

    public static synchronized void stopAudio() {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    public static synchronized void releaseResource() {
        stopAudio();
        context = null;
    }

    private static synchronized void play(Uri uri) {
        stopAudio();
        Context ctx = context != null ? context : SmartApplication.getContext();
        final MediaPlayer mp = MediaPlayer.create(ctx, uri);
        if (mp == null) {
            return;
        }
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer m) {
                synchronized (AudioHelper.class) {
                    if (player == m) {
                        player = null;
                    }
                }
                m.release();
            }
        });
        player = mp;
        mp.start();
    }
}

package com.dalberix.driver.ycyh.service;

import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.utils.MyLog;

/**
 * 定时唤醒：启动时转为前台服务（MonitorReceiver 在 Android 8 以上用 startForegroundService 启动它），
 * 并向 JobScheduler 登记一个周期任务；每次任务到点，MessageService 不在运行就把它拉起来。
 * 清单里要声明 android:permission="android.permission.BIND_JOB_SERVICE"。
 */
public class JobWakeUpService extends JobService {

    private static final int JOB_WAKEUP_ID = 1;
    private static final long PERIOD = 15 * 60 * 1000;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = MessageService.createNotificationBuilder(this, R.mipmap.ic_launcher)
                .setContentTitle("同城救援正在运行")
                .setWhen(System.currentTimeMillis())
                .build();
        startForeground(3, notification);

        JobInfo jobInfo = new JobInfo.Builder(JOB_WAKEUP_ID, new ComponentName(this, JobWakeUpService.class))
                .setPeriodic(PERIOD)
                .build();
        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(jobInfo);
        return START_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        boolean running = MessageService.isServiceRunning(this, MessageService.class.getName());
        MyLog.e("JobWakeUpService-----MessageService running--->" + running);
        if (!running) {
            // MessageService calls startForeground in onCreate, so from Android 8 it may be
            // started with startForegroundService from the background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(new Intent(this, MessageService.class));
            } else {
                startService(new Intent(this, MessageService.class));
            }
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

package com.dalberix.driver.ycyh;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dalberix.driver.ycyh.protocol.OkHttpClientManager;
import com.dalberix.driver.ycyh.utils.MyAppManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：记录运行中的 Activity，并把应用唯一的 OkHttpClient 交给 OkHttpUtils。
 */
public class SmartApplication extends Application {

    private static Context context;

    /**
     * 已创建、尚未销毁的 Activity，按创建顺序。
     */
    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                MyAppManager.getAppManager().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
                MyAppManager.getAppManager().removeActivity(activity);
            }
        });
        OkHttpUtils.initClient(OkHttpClientManager.getClient());
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 关闭该类的所有运行中的实例。
     */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}

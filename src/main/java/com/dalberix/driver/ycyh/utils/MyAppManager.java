package com.dalberix.driver.ycyh.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 记下当前在前台（最近一次 onResume）的页面；SmartApplication 的生命周期回调负责更新。
 */
public class MyAppManager {
    private static final MyAppManager instance = new MyAppManager();

    private WeakReference<Activity> current;

    public static MyAppManager getAppManager() {
        return instance;
    }

    public void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    /**
     * 页面销毁时调用：若它是当前页面则清空。
     */
    public void removeActivity(Activity activity) {
        if (current != null && current.get() == activity) {
            current = null;
        }
    }

    /**
     * @return 当前页面，没有时为 null
     */
    public Activity currentActivity() {
        return current == null ? null : current.get();
    }
}

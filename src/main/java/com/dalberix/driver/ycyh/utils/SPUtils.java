package com.dalberix.driver.ycyh.utils;

import android.content.Context;

/**
 * 应用的键值存储，全部放在一个 SharedPreferences 文件 "share_data" 里。
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    /**
     * 按值的类型保存：String、Integer、Boolean、Float、Long，其他类型存其 toString()。
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferencesUtils.putObject(FILE_NAME, context, key, value);
    }

    /**
     * 按默认值的类型读取；键不存在时返回默认值。
     */
    public static Object get(Context context, String key, Object defaultValue) {
        return SharedPreferencesUtils.getObject(FILE_NAME, context, key, defaultValue);
    }
}

package com.dalberix.driver.ycyh.activity;

import cn.jpush.android.service.DActivity;

/**
 * <p>保活机制
 */

public class KeepLiveActivity extends DActivity {
}

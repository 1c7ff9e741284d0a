package com.dalberix.driver.ycyh.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.dalberix.driver.ycyh.activity.CaseManageActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import butterknife.ButterKnife;

/**
 * 页面基类。onCreate 顺序：setContentView(getLayout()) → ButterKnife.bind(this) → mContext = this → initView()。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 最近创建或回到前台的页面。
     */
    protected static Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        mContext = this;
        initView();
        // 页面的 @Subscribe 方法（退出登录、新订单推送）：自己没有注册的页面在这里注册
        if (subscribes() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private boolean subscribes() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mContext = this;
    }

    protected abstract int getLayout();

    protected void initView() {
    }

    /**
     * 打开拨号界面并填好号码。
     */
    protected void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * 客服热线拨打提示。
     */
    protected void showCallDialog() {
        new AlertView("拨打客服热线", "4000-123-456", "取消", null,
                new String[]{"拨打"}, this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            call("4000123456");
                        }
                    }
                })
                .setCancelable(true)
                .show();
    }

    /**
     * 弹窗时调暗页面背景，1 为恢复。
     */
    protected void darkenBackground(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 主线程 Handler，只弱引用页面。what=124 是"订单未救援"的再次提醒，交回案件管理页。
     */
    public static class BaseHandler extends Handler {
        private final WeakReference<Activity> activityRef;

        public BaseHandler(Activity activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (msg.what == 124 && activity instanceof CaseManageActivity) {
                ((CaseManageActivity) activity).showOrderWran((String) msg.obj);
            }
        }
    }
}

/*
 * Shows a case-details screen with a fixed title and a visible back label, and closes when
 * get_back is clicked. Two EventBus handlers run on the main thread: a logout event opens
 * LoginActivity, and a push-order event moves to MainActivity. The view fields are filled by
 * CaseDetailsActivity_ViewBinding and must be set before initView runs, or it throws
 * NullPointerException.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseActivity;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.PushOrderEvent;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaseDetailsActivity extends BaseActivity {

    /**
     * Package-private so the binding class in the same package can assign them.
     */
    TextView tv_Title;
    TextView tv_LeftText;
    View v_Line;

    @Override
    protected int getLayout() {
        return R.layout.activity_case_details;
    }

    @Override
    protected void initView() {
        super.initView();
        // The status bar is made translucent first, then tinted with the bg_fb colour.
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this,
                ContextCompat.getColor(mContext, R.color.bg_fb));

        tv_Title.setText("案件详情");

        tv_LeftText.setVisibility(View.VISIBLE);
        tv_LeftText.setText("返回");
    }

    void OnItemClick(View source) {
        // Only get_back is handled; clicks from any other id do nothing.
        switch (source.getId()) {
            case R.id.get_back:
                finish();
                break;
        }
    }

    //退出登录时跳转到登录界面，清除token
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent exitEvent) {
        // Only type 1 acts. The token is overwritten after the login screen is started, and this
        // activity does not finish itself here.
        if (exitEvent.getType() == 1) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
            SPUtils.put(mContext, "token", "");
        }
    }
    //收到推送消息跳转到主界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PushOrderEvent pushOrderEvent) {
        // The order id is logged for every push event whatever its type; only type 1 navigates and
        // then finishes this screen.
        MyLog.e("push------------------>" + pushOrderEvent.getOrderId());
        if (pushOrderEvent.getType() == 1) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}

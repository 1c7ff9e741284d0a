/*
 * Shows the driver performance screen, which sets up only its header: the title, a visible back
 * label and a hidden divider. In initView, the views are bound with ButterKnife and this activity
 * registers on EventBus itself. Its two main-thread handlers open the login screen on logout and
 * return to the main screen on a new order.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseActivity;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.PushOrderEvent;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverKPIActivity extends BaseActivity {
    TextView tv_Title;
    TextView tv_LeftText;
    View v_Line;

    @Override
    protected int getLayout() {
        return R.layout.activity_driver_kpi;
    }

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));

        // Must come before the setText calls below, because the header fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);

        // Registration is what lets the two @Subscribe methods below receive ExitEvent and
        // PushOrderEvent.
        EventBus.getDefault().register(this);


        tv_Title.setText("司机绩效");
        tv_LeftText.setVisibility(View.VISIBLE);
        tv_LeftText.setText("返回");
        // GONE removes the divider under the header from the layout entirely, rather than just
        // hiding it.
        v_Line.setVisibility(View.GONE);
    }

    void OnItemClick(View v) {
        if (v.getId() == R.id.get_back) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent event) {
        // Only type 1 acts: it opens the login screen and overwrites the saved token, without
        // finishing this screen.
        if(event.getType()==1) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);

            SPUtils.put(mContext, "token", "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PushOrderEvent event) {

        MyLog.e("push------------------>" + event.getOrderId());
        // Type 1 opens MainActivity and closes this screen; other types are only logged.
        if(event.getType()==1) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);

            finish();
        }
    }
}

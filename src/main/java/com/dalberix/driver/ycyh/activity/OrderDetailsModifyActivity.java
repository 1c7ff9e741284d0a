/*
 * Runs the screen for modifying an order's reported count. initView styles the status bar and
 * fills the title and back label, which the binding class has already assigned. The back control
 * closes the screen, and an ExitEvent of type 1 sends the user to login and clears the stored
 * token.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseActivity;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailsModifyActivity extends BaseActivity {
    /**
     * The binding class assigns these two views directly from the same package, so they must not
     * be made private.
     */
    TextView tv_LeftText;
    TextView tv_Title;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_modify;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));
        tv_Title.setText("修改订单报数");
        tv_LeftText.setText("返回");

    }


    /**
     * Wired to the get_back view by the binding class; any other id falls through and does
     * nothing.
     */
    void OnItemClick(View view) {
        if (view.getId() == R.id.get_back) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent mExitEvent) {
        // Only type 1 acts, and this screen is not finished here.
        if(mExitEvent.getType()==1){
            startActivity(new Intent(mContext,LoginActivity.class));
            SPUtils.put(mContext,"token","");
        }
    }
}

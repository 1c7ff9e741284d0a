package com.dalberix.driver.ycyh.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseActivity;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;

public class AddAddrsActivity extends BaseActivity {
    TextView tv_Title;//标题文本
    TextView tv_LeftText;//返回按钮

    TextView tv_Commit;
    @Override
    protected int getLayout() {
        return R.layout.activity_add_addrs;
    }

    /**
     * The status bar is made translucent before it is coloured. The back label is made visible and
     * relabelled, since this screen shows a back action.
     */
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));//设置背景颜色
        tv_LeftText.setVisibility(View.VISIBLE);
        tv_LeftText.setText("返回");
        tv_Title.setText("添加收货地址");
    }
}

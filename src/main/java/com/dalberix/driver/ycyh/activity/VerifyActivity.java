package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseActivity;

/**
 * 服务商认证提交后的“审核中”页面。
 */
public class VerifyActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_verify;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_Title)).setText("认证审核");
        findViewById(R.id.get_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

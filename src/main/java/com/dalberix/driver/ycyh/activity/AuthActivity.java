/*
 * Shows the authentication menu, with a back label, a title and a right-hand icon. One click
 * handler dispatches on the view id. Back finishes, the right icon offers a call to a support
 * hotline through an AlertView, and two menu rows open AuthServicesActivity or AuthUsrActivity.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseActivity;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;

public class AuthActivity extends BaseActivity {

    TextView tv_Title;
    TextView tv_LeftText;
    /**
     * Hidden by default in the layout's shared header and made visible here as the hotline button.
     */
    LinearLayout ll_Right;
    ImageView iv_Right;

    private Intent intent;

    @Override
    protected int getLayout() {
        return R.layout.activity_auth_main;
    }

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));

        tv_Title.setText("认证");
        tv_LeftText.setVisibility(View.VISIBLE);
        tv_LeftText.setText("返回");

        ll_Right.setVisibility(View.VISIBLE);
        iv_Right.setImageResource(R.mipmap.item_gm);

    }

    void OnItemClick(View view) {
        switch (view.getId()) {
            case R.id.get_back:
                finish();
                break;
            case R.id.ll_Right:
                // The arguments are title, message, cancel label, no destructive buttons and one
                // other button, so position 0 is the only "拨打" choice.
                new AlertView("拨打客服热线", "4000-123-456", "取消", null,
                        new String[]{"拨打"},
                        mContext,
                        AlertView.Style.Alert,
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                switch (position) {
                                    case 0:
                                        // The displayed number with its dashes removed is passed
                                        // to call.
                                        call("4000123456");
                                        break;
                                }
                            }
                        })
                        .setCancelable(true)
                        .show();
                break;
            // Each menu row starts its screen without extras and leaves this one on the back
            // stack.
            case R.id.ll_AuthServices:
                intent = new Intent(mContext, AuthServicesActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_AuthUsr:
                intent = new Intent(mContext, AuthUsrActivity.class);
                startActivity(intent);
                break;
        }
    }
}

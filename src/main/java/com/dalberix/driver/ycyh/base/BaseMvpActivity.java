package com.dalberix.driver.ycyh.base;

import android.os.Bundle;

/**
 * MVP 页面基类。onCreate 顺序：initPresenter() → mPresenter.attachView(this) → BaseActivity.onCreate
 * （setContentView、ButterKnife.bind、mContext、initView）→ initEvent()；onDestroy 时 detachView()。
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initPresenter();
        mPresenter.attachView((BaseView) this);
        super.onCreate(savedInstanceState);
        initEvent();
    }

    protected abstract void initPresenter();

    protected void initEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}

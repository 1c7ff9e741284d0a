package com.dalberix.driver.ycyh.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * MVP 碎片基类。第一次 onCreateView：inflate(getLayout()) → ButterKnife.bind(this, view) → mContext = getActivity()
 * → initPresenter() → mPresenter.attachView(this) → initView(inflater) → initEvent()。
 * 视图只建一次：ViewPager 再次要视图时交回同一个，初始化不再重复；onDestroy 时 detachView()。
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment {

    protected P mPresenter;
    protected Context mContext;
    private View rootView;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayout(), container, false);
            ButterKnife.bind(this, rootView);
            mContext = getActivity();
            initPresenter();
            mPresenter.attachView((BaseView) this);
            initView(inflater);
            initEvent();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    protected abstract int getLayout();

    protected abstract void initPresenter();

    protected void initView(LayoutInflater inflater) {
    }

    protected void initEvent() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}

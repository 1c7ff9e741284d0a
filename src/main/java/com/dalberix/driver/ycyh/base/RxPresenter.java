/*
 * Base presenter that keeps the attached view in mView and collects Rx subscriptions in a
 * CompositeDisposable; attachView sets both up and detachView releases them.
 */
package com.dalberix.driver.ycyh.base;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

/**
 *
 *基类p层实现
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {
    protected CompositeDisposable mCompositeDisposable;
    protected T mView;
    private WeakReference<T> weakReferenceView;

    protected void unDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public void attachView(T view) {
        weakReferenceView = new WeakReference<T>(view);
        mView = weakReferenceView.get();
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        // Requires a prior attachView call; otherwise weakReferenceView is null here and this line
        // throws.
        weakReferenceView.clear();
        weakReferenceView = null;
        mView = null;
        unDisposable();
    }
}

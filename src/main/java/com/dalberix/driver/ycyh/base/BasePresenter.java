/*
 * Presenter contract for binding to and releasing a view type.
 */
package com.dalberix.driver.ycyh.base;

/**
 * 基类p层接口
 */

public interface BasePresenter<T extends BaseView> {
    void attachView(T view);

    void detachView();
}

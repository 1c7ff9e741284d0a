/*
 * Pairs an int type code with one row of an order list result, an OrderListBean.DataBean, in a
 * mutable holder.
 */
package com.dalberix.driver.ycyh.event;

import com.dalberix.driver.ycyh.entity.OrderListBean;

public class MainOrderEvent {
    private OrderListBean.DataBean dbBean;
    private int type;

    public MainOrderEvent() {
    }

    /**
     * Leaves dbBean null, so receivers must not dereference it for type-only events.
     */
    public MainOrderEvent(int type) {
        this.type = type;
    }

    /**
     * Stores the row reference as given.
     */
    public MainOrderEvent(int type, OrderListBean.DataBean dbBean) {
        this.type = type;
        this.dbBean = dbBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public OrderListBean.DataBean getDbBean() {
        return dbBean;
    }

    public void setDbBean(OrderListBean.DataBean dbBean) {
        this.dbBean = dbBean;
    }
}

/*
 * Mutable event payload holding an int type code and either an OrderDetailsBean or an order id and
 * order type pair. Whichever constructor is used decides which fields are filled, and the others
 * stay null or zero.
 */
package com.dalberix.driver.ycyh.event;

import com.dalberix.driver.ycyh.entity.OrderDetailsBean;

public class ExitEvent {
    private OrderDetailsBean dbBean;
    private int type;

    /**
     * Package-private, so classes in this package can read these without the getters.
     */
    String orderId;
    String orderType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }



    public ExitEvent() {
    }
    public ExitEvent(int type) {
        this.type = type;
    }

    /**
     * Fills type, orderId and orderType, and leaves dbBean null.
     */
    public ExitEvent(int type,String orderId,String orderType) {
        this.type = type;
        this.orderId = orderId;
        this.orderType = orderType;
    }

    /**
     * Leaves orderId and orderType null, so receivers read the bean instead.
     */
    public ExitEvent(int type, OrderDetailsBean dbBean) {
        this.type = type;
        this.dbBean = dbBean;
    }



    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public OrderDetailsBean getDbBean() {
        return dbBean;
    }

    public void setDbBean(OrderDetailsBean dbBean) {
        this.dbBean = dbBean;
    }
}

/*
 * Mutable event payload that carries an int type code with either an OrderDetailsBean or a plain
 * order id string. Constructors set the type and at most one of the two payloads, and the other
 * stays null.
 */
package com.dalberix.driver.ycyh.event;

import com.dalberix.driver.ycyh.entity.OrderDetailsBean;

public class PushOrderEvent {
    private OrderDetailsBean dbBean;
    private int type;

    /**
     * Set only by the String constructor or setOrderId, and otherwise null.
     */
    private String orderId;


    public PushOrderEvent() {
    }

    public PushOrderEvent(int type) {
        this.type = type;
    }

    public PushOrderEvent(int type, OrderDetailsBean dbBean) {
        this.type = type;
        this.dbBean = dbBean;
    }

    /**
     * Sets only type and orderId, leaving dbBean null.
     */
    public PushOrderEvent(int type, String orderId) {
        this.type = type;
        this.orderId = orderId;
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}

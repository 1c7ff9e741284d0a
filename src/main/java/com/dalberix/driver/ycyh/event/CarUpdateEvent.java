/*
 * Mutable payload that carries an int type code plus either an OrderDetailsBean or an order id and
 * order type string pair. Each constructor fills only its own fields and leaves the others null or
 * zero. A receiver must tell from the type code, or by null checks, which fields the sender
 * filled.
 */
package com.dalberix.driver.ycyh.event;

import com.dalberix.driver.ycyh.entity.OrderDetailsBean;

public class CarUpdateEvent {
    private OrderDetailsBean dbBean;
    private int type;

    /**
     * Holds the order id. getOrderId, setOrderId and the three-argument constructor all read or
     * write this field, and no accessor exposes it under a driver name.
     */
    String driverId;
    String driverName;

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getOrderId() {
        return driverId;
    }

    public void setOrderId(String orderId) {
        this.driverId = orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Declared after its accessors; in Java, field position does not affect access.
     */
    String orderType;



    public CarUpdateEvent() {
    }
    public CarUpdateEvent(int type) {
        this.type = type;
    }

    /**
     * Fills type, the order id (into driverId) and orderType, while dbBean stays null.
     */
    public CarUpdateEvent(int type,String orderId,String orderType) {
        this.type = type;
        this.driverId = orderId;
        this.orderType = orderType;
    }

    /**
     * Leaves the order id, order type and driver name null, so readers should use getDbBean here.
     */
    public CarUpdateEvent(int type, OrderDetailsBean dbBean) {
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

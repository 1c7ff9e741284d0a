/*
 * Pairs an int type code with a DbBean in a mutable holder, where the bean may be null for
 * type-only events.
 */
package com.dalberix.driver.ycyh.event;

import com.dalberix.driver.ycyh.entity.DbBean;

public class UserDataEvent {
    private DbBean dbBean;
    private int type;

    public UserDataEvent() {
    }

    /**
     * Leaves dbBean null; receivers must check before dereferencing it.
     */
    public UserDataEvent(int type) {
        this.type = type;
    }

    /**
     * Keeps the DbBean reference as passed.
     */
    public UserDataEvent(int type, DbBean dbBean) {
        this.type = type;
        this.dbBean = dbBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DbBean getDbBean() {
        return dbBean;
    }

    public void setDbBean(DbBean dbBean) {
        this.dbBean = dbBean;
    }
}

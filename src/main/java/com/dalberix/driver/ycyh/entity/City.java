package com.dalberix.driver.ycyh.entity;

import java.io.Serializable;

/**
 * 城市（城市列表接口 data 的一项）；pingYin、firstLetter 由本地排序时填入。
 */
public class City implements Serializable {

    private String city;
    private String code;
    private String pingYin;
    private String firstLetter;

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getPingYin() {
        return pingYin;
    }

    public void setPingYin(String pingYin) {
        this.pingYin = pingYin;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}

package com.dalberix.driver.ycyh.entity;

/**
 * 身份证识别结果（接口 data 部分）。
 */
public class IdCardBean {

    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}

package com.dalberix.driver.ycyh.base;

/**
 * 接口通用应答：code 1 成功，0 失败，info 为提示信息。
 */
public class BaseBean {
    private int code;
    private String info;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}

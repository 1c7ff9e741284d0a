package com.dalberix.driver.ycyh.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 驾驶证识别结果（接口 data 部分）。准驾车型的 JSON 键是 "class"。
 */
public class DriverDataBean {

    private String name;
    private String number;
    @SerializedName("class")
    private String classX;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getClassX() {
        return classX;
    }
}

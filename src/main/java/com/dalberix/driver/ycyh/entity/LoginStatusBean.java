package com.dalberix.driver.ycyh.entity;

/**
 * 登录返回：整个接口返回 {code, info, data:{token}}。
 */
public class LoginStatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}

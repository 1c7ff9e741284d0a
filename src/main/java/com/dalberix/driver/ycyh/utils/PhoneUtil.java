package com.dalberix.driver.ycyh.utils;

import java.util.regex.Pattern;

/**
 * 手机号校验。
 */
public class PhoneUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位数字。
     */
    public static boolean isPhone(String phone) {
        return MOBILE.matcher(phone).matches();
    }
}

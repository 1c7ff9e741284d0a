package com.dalberix.driver.ycyh.entity;

/**
 * UserDataEvent 携带的数据
 */
public class DbBean {
}

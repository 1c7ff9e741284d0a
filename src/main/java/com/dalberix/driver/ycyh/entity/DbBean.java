package com.dalberix.driver.ycyh.entity;

/**
 * UserDataEvent 携带的数据。The callers read no member of it.
 */
public class DbBean {
}

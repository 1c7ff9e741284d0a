package com.dalberix.driver.ycyh.entity;

/**
 * 图标列表的一项
 */
public class MyIconModel {
}

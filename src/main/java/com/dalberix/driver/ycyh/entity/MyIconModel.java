package com.dalberix.driver.ycyh.entity;

/**
 * 图标列表的一项。The callers only keep a List of it and read no member.
 */
public class MyIconModel {
}

package com.dalberix.driver.ycyh.base;

/**
 *
 *基类v层接口
 */

public interface BaseView {
}

package com.dalberix.driver.ycyh.photo;

/**
 * 照片水印的助手。OrderDetailsActivity 只声明了这个类型的字段，从不赋值也不调用；
 * 水印实际由 view.watermark.WaterMaskUtil / WaterMaskView 完成，所以这里没有成员。
 */
public class WaterMaskHelper {
}

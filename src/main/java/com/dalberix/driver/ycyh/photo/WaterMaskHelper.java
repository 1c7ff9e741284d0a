package com.dalberix.driver.ycyh.photo;

/**
 * 照片水印助手
 */
public class WaterMaskHelper {
}

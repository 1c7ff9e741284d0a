package com.dalberix.driver.ycyh.utils;

/**
 * 导航语音播报控制
 */
public class TTSController {
}

package com.dalberix.driver.ycyh.utils;

/**
 * 导航语音播报控制。代码里只有 GPSNaviActivity 的 mTtsManager 字段用到这个类型，从不创建或调用它
 * （导航语音由 AMapNavi.setUseInnerVoice(true) 负责），所以这里没有成员。
 */
public class TTSController {
}

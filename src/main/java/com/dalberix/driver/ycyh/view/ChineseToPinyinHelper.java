package com.dalberix.driver.ycyh.view;

import java.io.UnsupportedEncodingException;

/**
 * 汉字转拼音首字母（大写），如 "北京" 得 "BJ"，用来给城市名分组排序。
 * GB2312 一级汉字按拼音排列，每个声母段的第一个字就是下表 BOUNDARY 里的字，
 * 所以一个字的区位码落在哪一段就是哪个字母。二级汉字（按部首排列）和 GB2312 以外的字
 * 不在表内，原样保留。多音字按城市名里的读法在 POLYPHONE 里单列（重庆）。
 */
public class ChineseToPinyinHelper {

    /** 各字母段的第一个一级汉字，顺序与 LETTERS 对应。 */
    private static final String BOUNDARY = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /** 城市名里读音不同于 GB2312 排列位置的字，及其首字母：字、字母成对。 */
    private static final String POLYPHONE = "重C";
    /** 一级汉字的最后一个字（座）之后的区位码。 */
    private static final int LEVEL1_END = 5590;

    private static ChineseToPinyinHelper instance;

    private final int[] boundaryCodes = new int[BOUNDARY.length()];

    private ChineseToPinyinHelper() {
        for (int i = 0; i < BOUNDARY.length(); i++) {
            boundaryCodes[i] = gbCode(BOUNDARY.charAt(i));
        }
    }

    public static synchronized ChineseToPinyinHelper getInstance() {
        if (instance == null) {
            instance = new ChineseToPinyinHelper();
        }
        return instance;
    }

    public String getPinyin(String hanzi) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hanzi.length(); i++) {
            sb.append(firstLetter(hanzi.charAt(i)));
        }
        return sb.toString();
    }

    private char firstLetter(char c) {
        int p = POLYPHONE.indexOf(c);
        if (p >= 0 && p % 2 == 0) {
            return POLYPHONE.charAt(p + 1);
        }
        int code = gbCode(c);
        if (code < boundaryCodes[0] || code >= LEVEL1_END) {
            return c;
        }
        for (int i = boundaryCodes.length - 1; i >= 0; i--) {
            if (code >= boundaryCodes[i]) {
                return LETTERS.charAt(i);
            }
        }
        return c;
    }

    /**
     * 区位码：区号 * 100 + 位号；不是 GB2312 汉字时为 -1。
     */
    private static int gbCode(char c) {
        try {
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            if (bytes.length < 2) {
                return -1;
            }
            return ((bytes[0] & 0xff) - 0xa0) * 100 + ((bytes[1] & 0xff) - 0xa0);
        } catch (UnsupportedEncodingException e) {
            return -1;
        }
    }
}

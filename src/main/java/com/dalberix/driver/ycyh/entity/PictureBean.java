package com.dalberix.driver.ycyh.entity;

/**
 * 图片上传结果（接口 data 部分）：domain + thumb 为图片地址。
 */
public class PictureBean {

    private String domain;
    private String thumb;

    public String getDomain() {
        return domain;
    }

    public String getThumb() {
        return thumb;
    }
}

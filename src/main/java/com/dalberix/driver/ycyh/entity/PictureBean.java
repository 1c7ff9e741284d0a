package com.dalberix.driver.ycyh.entity;

/**
 * 图片上传结果（接口 data 部分）：domain + thumb / picture 为图片地址。
 */
public class PictureBean {

    private String domain;
    private String thumb;
    private String picture;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}

/*
 * Plain holder for one order photo record, with a getter and setter for each of its six fields and
 * no other logic.
 */
package com.dalberix.driver.ycyh.entity;

/**
 *
 *运单照片
 */

public class RunPic {

    /**
     * Unset fields keep Java defaults: 0 for the two ints and null for the four strings.
     */
    private int id;
    private String key;
    private int ser;
    private String picture;
    private String doman;
    private String thumb;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getSer() {
        return ser;
    }

    public void setSer(int ser) {
        this.ser = ser;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getDoman() {
        return doman;
    }

    public void setDoman(String doman) {
        this.doman = doman;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}

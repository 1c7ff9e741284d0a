package com.dalberix.driver.ycyh.entity;

import java.util.List;

/**
 * 订单详情（接口 data 部分，即订单对象本身）
 * Gson bean: field names are the JSON keys.
 */
public class OrderDetailsBean {

    private int id;
    private int status;
    private int type;
    private int driver_id;
    private int is_contact;
    private int is_toend;
    private int pic_start;
    private int grab;
    private long create_time;
    private long depart_time;
    private long end_time;
    private String phone;
    private String address;
    private String destination;
    private String car_no;
    private String contact;
    private String car_brand;
    private String case_no;
    private String no;
    private String source;
    private String remark;
    private String go_distance;
    private String get_distance;
    private String mileage;
    private String score;
    private String science;
    private String theodolitic;
    private String transit;
    private List<PictureBean> picture;
    private List<TimelineBean> timeline;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getDriver_id() {
        return driver_id;
    }

    public int getIs_contact() {
        return is_contact;
    }

    public int getIs_toend() {
        return is_toend;
    }

    public int getPic_start() {
        return pic_start;
    }

    public int getGrab() {
        return grab;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getDepart_time() {
        return depart_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getDestination() {
        return destination;
    }

    public String getCar_no() {
        return car_no;
    }

    public String getContact() {
        return contact;
    }

    public String getCar_brand() {
        return car_brand;
    }

    public String getCase_no() {
        return case_no;
    }

    public String getNo() {
        return no;
    }

    public String getSource() {
        return source;
    }

    public String getRemark() {
        return remark;
    }

    public String getGo_distance() {
        return go_distance;
    }

    public String getGet_distance() {
        return get_distance;
    }

    public String getMileage() {
        return mileage;
    }

    public String getScore() {
        return score;
    }

    public String getScience() {
        return science;
    }

    public String getTheodolitic() {
        return theodolitic;
    }

    public String getTransit() {
        return transit;
    }

    public List<PictureBean> getPicture() {
        return picture;
    }

    public List<TimelineBean> getTimeline() {
        return timeline;
    }

    /**
     * 订单照片。doman (sic) + picture / thumb is the picture URL; key is the photo kind, ser its slot.
     */
    public static class PictureBean {

        private String key;
        private int ser;
        private String picture;
        private String doman;
        private String thumb;

        public String getKey() {
            return key;
        }

        public int getSer() {
            return ser;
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

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * 订单进度的一步：title 说明, address 地点, create_time 时间（秒）。
     */
    public static class TimelineBean {

        private String title;
        private String address;
        private long create_time;

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}

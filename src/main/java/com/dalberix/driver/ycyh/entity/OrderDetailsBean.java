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

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(int driver_id) {
        this.driver_id = driver_id;
    }

    public int getIs_contact() {
        return is_contact;
    }

    public void setIs_contact(int is_contact) {
        this.is_contact = is_contact;
    }

    public int getIs_toend() {
        return is_toend;
    }

    public void setIs_toend(int is_toend) {
        this.is_toend = is_toend;
    }

    public int getPic_start() {
        return pic_start;
    }

    public void setPic_start(int pic_start) {
        this.pic_start = pic_start;
    }

    public int getGrab() {
        return grab;
    }

    public void setGrab(int grab) {
        this.grab = grab;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getDepart_time() {
        return depart_time;
    }

    public void setDepart_time(long depart_time) {
        this.depart_time = depart_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCar_brand() {
        return car_brand;
    }

    public void setCar_brand(String car_brand) {
        this.car_brand = car_brand;
    }

    public String getCase_no() {
        return case_no;
    }

    public void setCase_no(String case_no) {
        this.case_no = case_no;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGo_distance() {
        return go_distance;
    }

    public void setGo_distance(String go_distance) {
        this.go_distance = go_distance;
    }

    public String getGet_distance() {
        return get_distance;
    }

    public void setGet_distance(String get_distance) {
        this.get_distance = get_distance;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScience() {
        return science;
    }

    public void setScience(String science) {
        this.science = science;
    }

    public String getTheodolitic() {
        return theodolitic;
    }

    public void setTheodolitic(String theodolitic) {
        this.theodolitic = theodolitic;
    }

    public String getTransit() {
        return transit;
    }

    public void setTransit(String transit) {
        this.transit = transit;
    }

    public List<PictureBean> getPicture() {
        return picture;
    }

    public void setPicture(List<PictureBean> picture) {
        this.picture = picture;
    }

    public List<TimelineBean> getTimeline() {
        return timeline;
    }

    public void setTimeline(List<TimelineBean> timeline) {
        this.timeline = timeline;
    }

    /**
     * 订单照片。doman (sic) + picture / thumb is the picture URL; key is the photo kind, ser its slot.
     */
    public static class PictureBean {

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

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}

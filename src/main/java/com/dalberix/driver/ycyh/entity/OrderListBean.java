package com.dalberix.driver.ycyh.entity;

import java.util.List;

/**
 * 司机订单列表：整个接口返回 {code, info, total, data:[...]}。
 */
public class OrderListBean {

    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 列表中的一个订单。
     */
    public static class DataBean {

        private int id;
        private int type;
        private int status;
        private int driver_id;
        private int grab;
        private int is_toend;
        private int pic_start;
        private int last_count;
        private long create_time;
        private long depart_time;
        private long service_time;
        private String phone;
        private String car_no;
        private String contact;
        private String address;
        private String destination;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public int getDriver_id() {
            return driver_id;
        }

        public int getGrab() {
            return grab;
        }

        public int getIs_toend() {
            return is_toend;
        }

        public int getPic_start() {
            return pic_start;
        }

        public int getLast_count() {
            return last_count;
        }

        public long getCreate_time() {
            return create_time;
        }

        public long getDepart_time() {
            return depart_time;
        }

        public long getService_time() {
            return service_time;
        }

        public String getPhone() {
            return phone;
        }

        public String getCar_no() {
            return car_no;
        }

        public String getContact() {
            return contact;
        }

        public String getAddress() {
            return address;
        }

        public String getDestination() {
            return destination;
        }
    }
}

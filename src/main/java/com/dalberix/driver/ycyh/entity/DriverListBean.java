package com.dalberix.driver.ycyh.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 司机列表：整个接口返回 {code, info, total, data:[...]}。
 */
public class DriverListBean {

    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一个司机；range 为距离（公里）。
     */
    public static class DataBean implements Serializable {

        private int id;
        private String nick;
        private String plate_num;
        private String mobile;
        private String id_card;
        private int status;
        private String address;
        private String range;

        public int getId() {
            return id;
        }

        public String getNick() {
            return nick;
        }

        public String getPlate_num() {
            return plate_num;
        }

        public String getMobile() {
            return mobile;
        }

        public String getId_card() {
            return id_card;
        }

        public int getStatus() {
            return status;
        }

        public String getAddress() {
            return address;
        }

        public String getRange() {
            return range;
        }
    }
}

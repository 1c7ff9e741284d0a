package com.dalberix.driver.ycyh.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆列表：整个接口返回 {code, info, total, data:[...]}。
 */
public class CarBean {

    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一辆车。
     */
    public static class DataBean implements Serializable {

        private int id;
        private String license;
        private String brand;
        private String vin;
        private String engine_num;
        private String device;

        public int getId() {
            return id;
        }

        public String getLicense() {
            return license;
        }

        public String getBrand() {
            return brand;
        }

        public String getVin() {
            return vin;
        }

        public String getEngine_num() {
            return engine_num;
        }

        public String getDevice() {
            return device;
        }
    }
}

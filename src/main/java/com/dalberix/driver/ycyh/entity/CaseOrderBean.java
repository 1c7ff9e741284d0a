package com.dalberix.driver.ycyh.entity;

import java.util.List;

/**
 * 商户案件列表：整个接口返回 {code, info, total, data:[...]}。
 */
public class CaseOrderBean {

    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 列表中的一个案件。
     */
    public static class DataBean {

        private int id;
        private int status;
        private int type;
        private int grab;
        private long create_time;
        private long depart_time;
        private long service_time;
        private String phone;
        private String driver_name;
        private String car_no;
        private String contact;
        private String address;
        private String destination;
        private String theodolitic;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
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

        public long getService_time() {
            return service_time;
        }

        public String getPhone() {
            return phone;
        }

        public String getDriver_name() {
            return driver_name;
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

        public String getTheodolitic() {
            return theodolitic;
        }
    }
}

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

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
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

        public long getService_time() {
            return service_time;
        }

        public void setService_time(long service_time) {
            this.service_time = service_time;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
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

        public String getTheodolitic() {
            return theodolitic;
        }

        public void setTheodolitic(String theodolitic) {
            this.theodolitic = theodolitic;
        }
    }
}

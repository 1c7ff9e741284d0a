package com.dalberix.driver.ycyh.entity;

/**
 * 行驶证识别结果（接口 data 部分）。
 */
public class VehicleBean {

    private String number;
    private String vehicle_type;
    private String vin;
    private String engine_no;
    private String register_date;
    private String model;

    public String getNumber() {
        return number;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public String getVin() {
        return vin;
    }

    public String getEngine_no() {
        return engine_no;
    }

    public String getRegister_date() {
        return register_date;
    }

    public String getModel() {
        return model;
    }
}

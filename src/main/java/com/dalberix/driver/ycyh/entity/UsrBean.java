package com.dalberix.driver.ycyh.entity;

/**
 * 用户信息（接口 data 部分）。depotit_status (sic): 1 已缴押金, 0 未缴。
 */
public class UsrBean {

    private String nick;
    private String mobile;
    private String company;
    private String plate_num;
    private int work_status;
    private int depotit_status;
    private String deposit;

    public String getNick() {
        return nick;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCompany() {
        return company;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public int getWork_status() {
        return work_status;
    }

    public int getDepotit_status() {
        return depotit_status;
    }

    public String getDeposit() {
        return deposit;
    }

    private String online_time;
    private int total_order;
    private String score;
    private int one;
    private int two;
    private int three;
    private int four;

    public String getOnline_time() {
        return online_time;
    }

    public int getTotal_order() {
        return total_order;
    }

    public String getScore() {
        return score;
    }

    public int getOne() {
        return one;
    }

    public int getTwo() {
        return two;
    }

    public int getThree() {
        return three;
    }

    public int getFour() {
        return four;
    }
}

package com.dalberix.driver.ycyh.entity;

/**
 * 用户信息（接口 data 部分）。depotit_status (sic): 1 已缴押金, 0 未缴。
 * type: 1 司机, 2 商户(公司)。
 */
public class UsrBean {

    private int id;
    private int type;
    private String nick;
    private String mobile;
    private String company;
    private String plate_num;
    private int work_status;
    private int depotit_status;
    private String deposit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public int getWork_status() {
        return work_status;
    }

    public void setWork_status(int work_status) {
        this.work_status = work_status;
    }

    public int getDepotit_status() {
        return depotit_status;
    }

    public void setDepotit_status(int depotit_status) {
        this.depotit_status = depotit_status;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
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

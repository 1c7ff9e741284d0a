/*
 * Holds shared values in static fields behind getters and setters, so every caller reads the same
 * driver id, order id, trace entity name and trace start time; instances carry no state of their
 * own.
 */
package com.dalberix.driver.ycyh.entity;

/**
 *
 *轨迹追踪id等
 */

public class AppDataCenter {
    public AppDataCenter() {
    }

    private static String driverId = "";
    /**
     * Defaults to the string "0", while the other strings start empty and traceStartTime starts at
     * 0.
     */
    private static String orderId = "0";
    private static String traceEntityName = "";

    private static int traceStartTime;

    public static String getDriverId() {
        return driverId;
    }

    /**
     * Stores the argument as the driver id despite its parameter name.
     */
    public static void setDriverId(String entityName) {
        driverId = entityName;
    }

    // 获取当前选择的 traceEntityName
    public static String getCurrentTraceEntityName() {
        return traceEntityName;
    }

    public static void setCurrentTraceEntityName(String entityName) {
        traceEntityName = entityName;
    }

    // 获取当前选择的 traceStartTime
    public static int getTraceStartTime() {
        return traceStartTime;
    }

    // 设置 traceStartTime
    public static void setTraceStartTime(int starttime){
        traceStartTime = starttime;
    }

    public static String getOrderId() {
        return orderId;
    }

    public static void setOrderId(String orderIdStr) {
        orderId = orderIdStr;
    }
}

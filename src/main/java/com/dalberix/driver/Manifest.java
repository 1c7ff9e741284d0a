package com.dalberix.driver;

public final class Manifest {
  /**
   * Custom permission names, each prefixed with the application id; every string must exactly
   * match the permission declared in the app manifest.
   */
  public static final class permission {
    public static final String PUSH_PROVIDER = "com.dalberix.driver.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "com.dalberix.driver.permission.PUSH_WRITE_PROVIDER";
    public static final String MIPUSH_RECEIVE = "com.dalberix.driver.permission.MIPUSH_RECEIVE";
    public static final String JPUSH_MESSAGE = "com.dalberix.driver.permission.JPUSH_MESSAGE";
    public static final String PROCESS_PUSH_MSG = "com.dalberix.driver.permission.PROCESS_PUSH_MSG";
  }
}

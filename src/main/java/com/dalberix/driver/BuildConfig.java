package com.dalberix.driver;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalberix.driver";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.0.7";

  public static final String WEB_URL = "https://web.service.example/serverapp/#/";
  public static final String BASE_URL = "https://v1.api.service.example/";
  public static final String OSS_BKN = "image-bucket";
  public static final String OSS_ENDPOINT = "http://oss-cn-shenzhen.aliyuncs.com";
}

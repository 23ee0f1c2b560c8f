package com.hi.common;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.hi.common";
  public static final String BUILD_TYPE = "release";
  public static final String API_HOST = "https://app.example/api/v1/";
  public static final String WS_URL = "wss://app.example/financial/club/websocket";
  public static final String HTML_URL = "https://static.example/";
  public static final Boolean isSaveData = false;
  public static final Boolean isDebug = true;
  public static final Boolean isReleaseBuild = BuildConfig.isDebug;
}

package com.torteren.thephone.call.dialer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torteren.thephone.call.dialer";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20231123;
  public static final String VERSION_NAME = "1.6.1";
}

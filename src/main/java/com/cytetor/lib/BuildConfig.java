package com.cytetor.lib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean ENABLE_DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.cytetor.lib";
  public static final String BUILD_TYPE = "release";
  public static final String appKeyPre = "xxxa";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}

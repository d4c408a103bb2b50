package com.draroro.tymonlibrary;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.draroro.tymonlibrary";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wifipass";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from product flavor: wifipass
  public static final boolean IS_LITE = false;
  public static final boolean IS_PASS = true;
}

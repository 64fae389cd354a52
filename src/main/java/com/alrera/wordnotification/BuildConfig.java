package com.alrera.wordnotification;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.alrera.wordnotification";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 441;

  public static final String VERSION_NAME = "1.5.6";
}

package com.bradalin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bradalin";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 29;
  public static final String VERSION_NAME = "3.9";
  public static final String app_url = "http://api.example/api/GTUMCQ/";
  public static final String app_key = "YOUR_APP_KEY";
  public static final String app_url_feedback = " http://api.example/Api/MST_AppVersions/";
  public static final String app_key_feedback = "YOUR_FEEDBACK_APP_KEY";
}

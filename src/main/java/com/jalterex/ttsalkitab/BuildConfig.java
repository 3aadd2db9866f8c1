package com.jalterex.ttsalkitab;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.jalterex.ttsalkitab";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.4";
  public static final String AD_MOB_ID = "ca-app-pub-0000000000000000~0000000000";
  public static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
  public static final String VIDEO_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
}

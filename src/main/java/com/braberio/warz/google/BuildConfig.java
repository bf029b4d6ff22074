package com.braberio.warz.google;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.braberio.warz.google";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 40;
    public static final String VERSION_NAME = "1.0.2000";
}

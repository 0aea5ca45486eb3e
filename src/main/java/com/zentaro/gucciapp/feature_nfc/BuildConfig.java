package com.zentaro.gucciapp.feature_nfc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.zentaro.gucciapp.feature_nfc";
    public static final String BUILD_TYPE = "release";
    public static final String G9ByMailHost = "api.example";
    public static final String G9ByMailBasePath = "prd-app-proxy";
}

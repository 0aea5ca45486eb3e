package com.zentaro.gucciapp.feature_myorders;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.zentaro.gucciapp.feature_myorders";
  public static final String BUILD_TYPE = "release";
  public static final String OrdersApiBasePath = "prd-order-api";
  public static final String OrdersApiG9ByMailBasePath = "prd-app-proxy";
  public static final String OrdersApiG9ByMailHost = "prd-app-proxy.example";
  public static final String OrdersApiHost = "public-api.example";
  public static final String RecommendationApiHost = "prd-app-support.example";
  public static final String WS_STAGE = "prod";
  public static final String DatadogClientToken = "YOUR_DATADOG_CLIENT_TOKEN";
}

package com.zentaro.gucciapp.feature_myappointments;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.zentaro.gucciapp.feature_myappointments";

  public static final String DatadogClientToken = "YOUR_DATADOG_CLIENT_TOKEN";

  public static final String OrdersApiBasePath = "prd-order-api";

  public static final String OrdersApiG9ByMailBasePath = "prd-app-proxy";

  public static final String OrdersApiG9ByMailHost = "prd-app-proxy.shop.example";

  public static final String OrdersApiHost = "public-api.shop.example";

  public static final String RecommendationApiHost = "prd-app-support.shop.example";

  public static final String WS_STAGE = "prod";
}

package com.zentaro.gucciapp;

public final class BuildConfig {
  public static final String FLAVOR = "prod";
  public static final boolean WannabySdkEnabled = true;
}

/*
 * Creates AnalyticsUtils through its no-argument constructor. create returns one shared factory,
 * but each get() still returns a new AnalyticsUtils.
 */
package com.zentaro.gucciapp.utils;

import dagger.internal.Factory;

public final class AnalyticsUtils_Factory implements Factory<AnalyticsUtils> {
  @Override
  public AnalyticsUtils get() {
    return newInstance();
  }

  public static AnalyticsUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsUtils newInstance() {
    return new AnalyticsUtils();
  }

  private static final class InstanceHolder {
    private static final AnalyticsUtils_Factory INSTANCE = new AnalyticsUtils_Factory();
  }
}

/*
 * Creates MyOrdersAnalyticsManager objects for Dagger. Each get call reads a Context from the held
 * provider and hands it to the constructor. Nothing is cached, so every call yields a new manager.
 */
package com.zentaro.gucciapp.feature_myorders.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyOrdersAnalyticsManager_Factory implements Factory<MyOrdersAnalyticsManager> {
  private final Provider<Context> contextProvider;

  public MyOrdersAnalyticsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyOrdersAnalyticsManager get() {
    return newInstance(contextProvider.get());
  }

  public static MyOrdersAnalyticsManager_Factory create(Provider<Context> contextProvider) {
    return new MyOrdersAnalyticsManager_Factory(contextProvider);
  }

  // Static entry that skips the provider, for callers already holding a Context.
  public static MyOrdersAnalyticsManager newInstance(Context context) {
    return new MyOrdersAnalyticsManager(context);
  }
}

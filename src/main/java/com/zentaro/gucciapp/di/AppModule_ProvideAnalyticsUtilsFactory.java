/*
 * Supplies AnalyticsUtils by calling AppModule.INSTANCE.provideAnalyticsUtils, which takes no
 * inputs, anew on every get(); a null result raises NullPointerException via
 * checkNotNullFromProvides.
 */
package com.zentaro.gucciapp.di;

import com.zentaro.gucciapp.utils.AnalyticsUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAnalyticsUtilsFactory implements Factory<AnalyticsUtils> {
  @Override
  public AnalyticsUtils get() {
    return provideAnalyticsUtils();
  }

  public static AppModule_ProvideAnalyticsUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsUtils provideAnalyticsUtils() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAnalyticsUtils());
  }

  /**
   * The holder defers creating the shared factory until create() first reads it, and class
   * initialization makes sure it is built once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideAnalyticsUtilsFactory INSTANCE = new AppModule_ProvideAnalyticsUtilsFactory();
  }
}

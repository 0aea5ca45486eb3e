/*
 * Supplies the application object from AppModule.INSTANCE.providesApplication, with no inputs;
 * every get() repeats that call and checkNotNullFromProvides turns a null into
 * NullPointerException.
 */
package com.zentaro.gucciapp.di;

import com.zentaro.gucciapp.GucciApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationFactory implements Factory<GucciApplication> {
  @Override
  public GucciApplication get() {
    return providesApplication();
  }

  public static AppModule_ProvidesApplicationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GucciApplication providesApplication() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesApplication());
  }

  /**
   * Initialized on first use of create(), so all callers share this one stateless factory.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesApplicationFactory INSTANCE = new AppModule_ProvidesApplicationFactory();
  }
}

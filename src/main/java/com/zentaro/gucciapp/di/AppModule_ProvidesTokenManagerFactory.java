/*
 * Supplies TokenManager from AppModule.INSTANCE.providesTokenManager; each get() calls it afresh,
 * null results throw NullPointerException through checkNotNullFromProvides, and create() returns
 * the single lazily built factory.
 */
package com.zentaro.gucciapp.di;

import com.zentaro.auth.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesTokenManagerFactory implements Factory<TokenManager> {
  @Override
  public TokenManager get() {
    return providesTokenManager();
  }

  public static AppModule_ProvidesTokenManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path for callers that need the manager without a factory object, with the same null
   * check as get().
   */
  public static TokenManager providesTokenManager() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesTokenManager());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesTokenManagerFactory INSTANCE = new AppModule_ProvidesTokenManagerFactory();
  }
}

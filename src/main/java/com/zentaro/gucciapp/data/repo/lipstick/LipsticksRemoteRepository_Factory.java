/*
 * Supplies LipsticksRemoteRepository objects to Dagger. The RetrofitHelper provider is stored at
 * construction, and each get call resolves a helper and wraps it in a new repository via
 * newInstance.
 */
package com.zentaro.gucciapp.data.repo.lipstick;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LipsticksRemoteRepository_Factory implements Factory<LipsticksRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public LipsticksRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public LipsticksRemoteRepository get() {
    // A fresh repository is created every time. Whether the underlying helper is shared depends
    // solely on the provider's scope.
    return newInstance(helperProvider.get());
  }

  public static LipsticksRemoteRepository_Factory create(Provider<RetrofitHelper> helperProvider) {
    return new LipsticksRemoteRepository_Factory(helperProvider);
  }

  /**
   * This is the direct constructor call. Any change to the remote repository's parameters must be
   * reflected here and in the provider field.
   */
  public static LipsticksRemoteRepository newInstance(RetrofitHelper helper) {
    return new LipsticksRemoteRepository(helper);
  }
}

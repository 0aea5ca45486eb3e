/*
 * Supplies HatsRemoteRepository objects to Dagger. The RetrofitHelper provider is held from
 * construction, and each get call asks it for a helper and wraps that helper in a new repository
 * through newInstance.
 */
package com.zentaro.gucciapp.data.repo.hats;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HatsRemoteRepository_Factory implements Factory<HatsRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public HatsRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public HatsRemoteRepository get() {
    // A new HatsRemoteRepository is built on every call. Whether the helper it receives is shared
    // depends entirely on the provider's own scope.
    return newInstance(helperProvider.get());
  }

  public static HatsRemoteRepository_Factory create(Provider<RetrofitHelper> helperProvider) {
    return new HatsRemoteRepository_Factory(helperProvider);
  }

  /**
   * This does the plain constructor call that get goes through, so any change to the repository's
   * constructor parameters must be made here.
   */
  public static HatsRemoteRepository newInstance(RetrofitHelper helper) {
    return new HatsRemoteRepository(helper);
  }
}

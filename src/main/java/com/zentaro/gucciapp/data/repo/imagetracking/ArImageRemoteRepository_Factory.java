/*
 * Supplies ArImageRemoteRepository objects to Dagger. The factory holds the RetrofitHelper
 * provider it was given, and each get call resolves a helper and wraps it in a new repository
 * through newInstance.
 */
package com.zentaro.gucciapp.data.repo.imagetracking;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArImageRemoteRepository_Factory implements Factory<ArImageRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public ArImageRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public ArImageRemoteRepository get() {
    // Every call builds a new repository. Sharing of the helper, if any, comes from the provider's
    // scope, not from this class.
    return newInstance(helperProvider.get());
  }

  public static ArImageRemoteRepository_Factory create(Provider<RetrofitHelper> helperProvider) {
    return new ArImageRemoteRepository_Factory(helperProvider);
  }

  /**
   * This holds the one constructor call, so a change to ArImageRemoteRepository's parameters must
   * be mirrored here.
   */
  public static ArImageRemoteRepository newInstance(RetrofitHelper helper) {
    return new ArImageRemoteRepository(helper);
  }
}

/*
 * Supplies ContentsRemoteRepository objects to Dagger. The factory keeps the RetrofitHelper
 * provider it was created with, and each get call resolves a helper and wraps it in a new
 * repository via newInstance.
 */
package com.zentaro.gucciapp.data.repo.home;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentsRemoteRepository_Factory implements Factory<ContentsRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public ContentsRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public ContentsRemoteRepository get() {
    // A new repository is created on every call. Any sharing of the RetrofitHelper comes only from
    // how its provider is scoped.
    return newInstance(helperProvider.get());
  }

  public static ContentsRemoteRepository_Factory create(Provider<RetrofitHelper> helperProvider) {
    return new ContentsRemoteRepository_Factory(helperProvider);
  }

  /**
   * This performs the direct constructor call. It is also usable outside get when a helper is
   * already at hand.
   */
  public static ContentsRemoteRepository newInstance(RetrofitHelper helper) {
    return new ContentsRemoteRepository(helper);
  }
}

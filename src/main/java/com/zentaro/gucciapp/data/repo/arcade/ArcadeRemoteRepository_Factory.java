/*
 * Supplies ArcadeRemoteRepository instances to Dagger by holding a RetrofitHelper provider and, on
 * each get(), fetching a helper and handing it to newInstance.
 */
package com.zentaro.gucciapp.data.repo.arcade;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArcadeRemoteRepository_Factory implements Factory<ArcadeRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public ArcadeRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public ArcadeRemoteRepository get() {
    // The helper is fetched per call rather than stored, so the scope of the RetrofitHelper
    // binding decides whether repositories share one helper.
    return newInstance(helperProvider.get());
  }

  public static ArcadeRemoteRepository_Factory create(Provider<RetrofitHelper> helperProvider) {
    return new ArcadeRemoteRepository_Factory(helperProvider);
  }

  public static ArcadeRemoteRepository newInstance(RetrofitHelper helper) {
    return new ArcadeRemoteRepository(helper);
  }
}

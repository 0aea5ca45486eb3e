/*
 * Builds AceRemoteRepository for Dagger by taking a RetrofitHelper from its provider and passing
 * it to the repository constructor through newInstance.
 */
package com.zentaro.gucciapp.data.repo.ace;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AceRemoteRepository_Factory implements Factory<AceRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public AceRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public AceRemoteRepository get() {
    // The helper is fetched on each call, and a new repository is always constructed around it.
    return newInstance(helperProvider.get());
  }

  public static AceRemoteRepository_Factory create(Provider<RetrofitHelper> helperProvider) {
    return new AceRemoteRepository_Factory(helperProvider);
  }

  public static AceRemoteRepository newInstance(RetrofitHelper helper) {
    return new AceRemoteRepository(helper);
  }
}

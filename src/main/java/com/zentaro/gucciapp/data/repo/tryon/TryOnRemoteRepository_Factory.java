/*
 * Builds TryOnRemoteRepository instances for Dagger, wiring each to a RetrofitHelper from the held
 * provider. create wraps the provider once; each get call retrieves a helper and returns a freshly
 * built repository.
 */
package com.zentaro.gucciapp.data.repo.tryon;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TryOnRemoteRepository_Factory implements Factory<TryOnRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public TryOnRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public TryOnRemoteRepository get() {
    // The helper comes from the provider on every call; nothing is cached here.
    return newInstance(helperProvider.get());
  }

  public static TryOnRemoteRepository_Factory create(Provider<RetrofitHelper> helperProvider) {
    return new TryOnRemoteRepository_Factory(helperProvider);
  }

  public static TryOnRemoteRepository newInstance(RetrofitHelper helper) {
    return new TryOnRemoteRepository(helper);
  }
}

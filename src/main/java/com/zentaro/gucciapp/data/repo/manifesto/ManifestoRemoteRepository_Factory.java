/*
 * Supplies ManifestoRemoteRepository instances to Dagger, each wrapping a RetrofitHelper taken
 * from an injected provider. create() wires the factory once, and get() then resolves the helper
 * and delegates to newInstance, which holds the only constructor call.
 */
package com.zentaro.gucciapp.data.repo.manifesto;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManifestoRemoteRepository_Factory implements Factory<ManifestoRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public ManifestoRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public ManifestoRemoteRepository get() {
    // The helper is fetched at each get(), not when the factory is built, so it is not needed
    // until the first request.
    return newInstance(helperProvider.get());
  }

  public static ManifestoRemoteRepository_Factory create(Provider<RetrofitHelper> helperProvider) {
    return new ManifestoRemoteRepository_Factory(helperProvider);
  }

  public static ManifestoRemoteRepository newInstance(RetrofitHelper helper) {
    return new ManifestoRemoteRepository(helper);
  }
}

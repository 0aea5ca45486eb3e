/*
 * Provides PlacesRemoteRepository instances, each wrapping a RetrofitHelper from an injected
 * provider. create() wraps the provider, and get() resolves the helper and forwards it to
 * newInstance, the single constructor call.
 */
package com.zentaro.gucciapp.data.repo.places;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacesRemoteRepository_Factory implements Factory<PlacesRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public PlacesRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public PlacesRemoteRepository get() {
    // A new repository is built on every call.
    return newInstance(helperProvider.get());
  }

  public static PlacesRemoteRepository_Factory create(Provider<RetrofitHelper> helperProvider) {
    return new PlacesRemoteRepository_Factory(helperProvider);
  }

  public static PlacesRemoteRepository newInstance(RetrofitHelper helper) {
    return new PlacesRemoteRepository(helper);
  }
}

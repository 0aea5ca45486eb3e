/*
 * Supplies GenericArShoesRemoteRepository instances to Dagger: the RetrofitHelper provider saved
 * by the constructor is queried on each get(), and newInstance wraps the helper in a new
 * repository.
 */
package com.zentaro.gucciapp.data.repo.generic_ar.shoes;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericArShoesRemoteRepository_Factory implements Factory<GenericArShoesRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public GenericArShoesRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public GenericArShoesRemoteRepository get() {
    // Because the helper is not stored here, sharing of one helper across repositories depends
    // only on the provider's binding scope.
    return newInstance(helperProvider.get());
  }

  public static GenericArShoesRemoteRepository_Factory create(
      Provider<RetrofitHelper> helperProvider) {
    return new GenericArShoesRemoteRepository_Factory(helperProvider);
  }

  public static GenericArShoesRemoteRepository newInstance(RetrofitHelper helper) {
    return new GenericArShoesRemoteRepository(helper);
  }
}

/*
 * Builds ShoppableItemsRemoteRepository instances for Dagger around a RetrofitHelper supplied by
 * the held provider. create stores the provider, and each get call asks it for a helper and
 * returns a newly constructed repository.
 */
package com.zentaro.gucciapp.data.repo.products;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppableItemsRemoteRepository_Factory implements Factory<ShoppableItemsRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public ShoppableItemsRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public ShoppableItemsRemoteRepository get() {
    // No caching here: each call fetches a helper and makes a separate repository.
    return newInstance(helperProvider.get());
  }

  public static ShoppableItemsRemoteRepository_Factory create(
      Provider<RetrofitHelper> helperProvider) {
    return new ShoppableItemsRemoteRepository_Factory(helperProvider);
  }

  public static ShoppableItemsRemoteRepository newInstance(RetrofitHelper helper) {
    return new ShoppableItemsRemoteRepository(helper);
  }
}

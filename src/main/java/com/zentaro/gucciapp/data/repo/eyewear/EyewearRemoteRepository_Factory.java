/*
 * Supplies EyewearRemoteRepository instances to Dagger: the RetrofitHelper provider saved at
 * construction is asked for a helper on each get(), and newInstance wraps it in a new repository.
 */
package com.zentaro.gucciapp.data.repo.eyewear;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EyewearRemoteRepository_Factory implements Factory<EyewearRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public EyewearRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public EyewearRemoteRepository get() {
    // No helper is kept in this object, so whether repositories share a helper depends only on how
    // the provider resolves it.
    return newInstance(helperProvider.get());
  }

  public static EyewearRemoteRepository_Factory create(Provider<RetrofitHelper> helperProvider) {
    return new EyewearRemoteRepository_Factory(helperProvider);
  }

  public static EyewearRemoteRepository newInstance(RetrofitHelper helper) {
    return new EyewearRemoteRepository(helper);
  }
}

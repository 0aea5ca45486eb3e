/*
 * Builds RunwayRemoteRepository instances for Dagger around a RetrofitHelper obtained from the
 * held provider. create captures the provider; each get call pulls a helper from it and constructs
 * a new repository.
 */
package com.zentaro.gucciapp.data.repo.runway;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunwayRemoteRepository_Factory implements Factory<RunwayRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public RunwayRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public RunwayRemoteRepository get() {
    // A helper is requested on every call rather than kept in this factory.
    return newInstance(helperProvider.get());
  }

  public static RunwayRemoteRepository_Factory create(Provider<RetrofitHelper> helperProvider) {
    return new RunwayRemoteRepository_Factory(helperProvider);
  }

  public static RunwayRemoteRepository newInstance(RetrofitHelper helper) {
    return new RunwayRemoteRepository(helper);
  }
}

/*
 * Builds PodcastRemoteRepository instances for Dagger by handing each one a RetrofitHelper pulled
 * from the stored provider. create wraps the provider once; each later get call asks the provider
 * for a helper and constructs a fresh repository.
 */
package com.zentaro.gucciapp.data.repo.podcast;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastRemoteRepository_Factory implements Factory<PodcastRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public PodcastRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public PodcastRemoteRepository get() {
    // The helper is fetched here, at each call, and never cached in this factory.
    return newInstance(helperProvider.get());
  }

  public static PodcastRemoteRepository_Factory create(Provider<RetrofitHelper> helperProvider) {
    return new PodcastRemoteRepository_Factory(helperProvider);
  }

  public static PodcastRemoteRepository newInstance(RetrofitHelper helper) {
    return new PodcastRemoteRepository(helper);
  }
}

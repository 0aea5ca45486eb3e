/*
 * Supplies WallpapersRemoteRepository objects to Dagger by wrapping a RetrofitHelper provider.
 * get() asks the provider for a helper each time and passes it to newInstance, so no repository is
 * cached here.
 */
package com.zentaro.gucciapp.data.repo.wallpapers;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpapersRemoteRepository_Factory implements Factory<WallpapersRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public WallpapersRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public WallpapersRemoteRepository get() {
    return newInstance(helperProvider.get());
  }

  public static WallpapersRemoteRepository_Factory create(Provider<RetrofitHelper> helperProvider) {
    return new WallpapersRemoteRepository_Factory(helperProvider);
  }

  /**
   * Lets callers that already hold a helper build the repository directly, without going through
   * the provider.
   */
  public static WallpapersRemoteRepository newInstance(RetrofitHelper helper) {
    return new WallpapersRemoteRepository(helper);
  }
}

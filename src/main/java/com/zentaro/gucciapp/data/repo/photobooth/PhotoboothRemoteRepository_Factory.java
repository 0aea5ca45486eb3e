/*
 * Supplies PhotoboothRemoteRepository instances built around a RetrofitHelper from an injected
 * provider. create() wraps the provider once, and each get() resolves the helper and delegates to
 * newInstance.
 */
package com.zentaro.gucciapp.data.repo.photobooth;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoboothRemoteRepository_Factory implements Factory<PhotoboothRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  // The provider is stored as given; a null one fails with a NullPointerException only when get()
  // runs.
  public PhotoboothRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public PhotoboothRemoteRepository get() {
    return newInstance(helperProvider.get());
  }

  public static PhotoboothRemoteRepository_Factory create(
      Provider<RetrofitHelper> helperProvider) {
    return new PhotoboothRemoteRepository_Factory(helperProvider);
  }

  public static PhotoboothRemoteRepository newInstance(RetrofitHelper helper) {
    return new PhotoboothRemoteRepository(helper);
  }
}

/*
 * Provides NotificationsRemoteRepository instances, each built around a RetrofitHelper from an
 * injected provider. create() is the static entry point that wraps the provider, and get()
 * resolves the helper and passes it to newInstance.
 */
package com.zentaro.gucciapp.data.repo.notifications;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsRemoteRepository_Factory implements Factory<NotificationsRemoteRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public NotificationsRemoteRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public NotificationsRemoteRepository get() {
    // A fresh repository is constructed on every call; whether the helper is shared depends on how
    // its provider is bound, not on this factory.
    return newInstance(helperProvider.get());
  }

  public static NotificationsRemoteRepository_Factory create(
      Provider<RetrofitHelper> helperProvider) {
    return new NotificationsRemoteRepository_Factory(helperProvider);
  }

  public static NotificationsRemoteRepository newInstance(RetrofitHelper helper) {
    return new NotificationsRemoteRepository(helper);
  }
}

/*
 * Constructs DeliveryNotificationsManager objects, each from a Context read fresh from the
 * provider given at creation. get and newInstance differ only in where the Context comes from: get
 * uses that provider, newInstance takes it from the caller.
 */
package com.zentaro.gucciapp.feature_myorders.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryNotificationsManager_Factory implements Factory<DeliveryNotificationsManager> {
  private final Provider<Context> contextProvider;

  public DeliveryNotificationsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryNotificationsManager get() {
    return newInstance(contextProvider.get());
  }

  // Each call allocates a new factory tied to the given provider.
  public static DeliveryNotificationsManager_Factory create(Provider<Context> contextProvider) {
    return new DeliveryNotificationsManager_Factory(contextProvider);
  }

  public static DeliveryNotificationsManager newInstance(Context context) {
    return new DeliveryNotificationsManager(context);
  }
}

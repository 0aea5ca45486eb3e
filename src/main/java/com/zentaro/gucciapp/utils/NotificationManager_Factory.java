/*
 * Creates NotificationManager from a RetrofitHelper and a Context. create stores both providers.
 * get() resolves them on each call and passes them to newInstance, which invokes the constructor.
 * So every get() returns a new NotificationManager.
 */
package com.zentaro.gucciapp.utils;

import android.content.Context;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private final Provider<RetrofitHelper> helperProvider;

  private final Provider<Context> contextProvider;

  public NotificationManager_Factory(Provider<RetrofitHelper> helperProvider,
      Provider<Context> contextProvider) {
    this.helperProvider = helperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // The helper is resolved before the context, matching the constructor's parameter order.
    return newInstance(helperProvider.get(), contextProvider.get());
  }

  public static NotificationManager_Factory create(Provider<RetrofitHelper> helperProvider,
      Provider<Context> contextProvider) {
    return new NotificationManager_Factory(helperProvider, contextProvider);
  }

  public static NotificationManager newInstance(RetrofitHelper helper, Context context) {
    return new NotificationManager(helper, context);
  }
}

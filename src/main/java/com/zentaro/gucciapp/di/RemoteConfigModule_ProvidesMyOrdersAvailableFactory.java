/*
 * Supplies MyOrdersAvailable for injection. Unlike the sibling factories, it reads the app's own
 * RemoteConfig type rather than FirebaseRemoteConfig, together with a Context. Both are passed to
 * providesMyOrdersAvailable on RemoteConfigModule's static INSTANCE.
 */
package com.zentaro.gucciapp.di;

import android.content.Context;

import com.zentaro.gucciapp.legacy.data.core.RemoteConfig;
import com.zentaro.gucciapp.legacy.data.core.remoteConfig.myorders.MyOrdersAvailable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvidesMyOrdersAvailableFactory implements Factory<MyOrdersAvailable> {
  /**
   * This provider must yield the legacy RemoteConfig type. Binding only FirebaseRemoteConfig would
   * leave this dependency unsatisfied.
   */
  private final Provider<RemoteConfig> configProvider;

  private final Provider<Context> contextProvider;

  public RemoteConfigModule_ProvidesMyOrdersAvailableFactory(Provider<RemoteConfig> configProvider,
      Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyOrdersAvailable get() {
    return providesMyOrdersAvailable(configProvider.get(), contextProvider.get());
  }

  public static RemoteConfigModule_ProvidesMyOrdersAvailableFactory create(
      Provider<RemoteConfig> configProvider, Provider<Context> contextProvider) {
    return new RemoteConfigModule_ProvidesMyOrdersAvailableFactory(configProvider, contextProvider);
  }

  public static MyOrdersAvailable providesMyOrdersAvailable(RemoteConfig config, Context context) {
    // checkNotNullFromProvides converts a null module result into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.providesMyOrdersAvailable(config, context));
  }
}

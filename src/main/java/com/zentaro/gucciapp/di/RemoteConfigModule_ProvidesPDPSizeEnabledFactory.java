/*
 * Supplies PDPSizeEnabled for injection. Each get() reads a FirebaseRemoteConfig and then a
 * Context from the stored providers and passes both to providesPDPSizeEnabled on
 * RemoteConfigModule's static INSTANCE. A null result is rejected before it is returned.
 */
package com.zentaro.gucciapp.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zentaro.core_remoteconfig.pdp.PDPSizeEnabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvidesPDPSizeEnabledFactory implements Factory<PDPSizeEnabled> {
  private final Provider<FirebaseRemoteConfig> configProvider;

  private final Provider<Context> contextProvider;

  public RemoteConfigModule_ProvidesPDPSizeEnabledFactory(
      Provider<FirebaseRemoteConfig> configProvider, Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PDPSizeEnabled get() {
    // Nothing is cached between calls, so each request for the flag holder builds one through the
    // module again.
    return providesPDPSizeEnabled(configProvider.get(), contextProvider.get());
  }

  public static RemoteConfigModule_ProvidesPDPSizeEnabledFactory create(
      Provider<FirebaseRemoteConfig> configProvider, Provider<Context> contextProvider) {
    return new RemoteConfigModule_ProvidesPDPSizeEnabledFactory(configProvider, contextProvider);
  }

  public static PDPSizeEnabled providesPDPSizeEnabled(FirebaseRemoteConfig config, Context context) {
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.providesPDPSizeEnabled(config, context));
  }
}

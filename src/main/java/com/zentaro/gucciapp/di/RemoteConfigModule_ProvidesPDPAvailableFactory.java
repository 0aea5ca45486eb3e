/*
 * Supplies PDPAvailable for injection. get() resolves a FirebaseRemoteConfig and a Context, in
 * that order, and forwards them to providesPDPAvailable on RemoteConfigModule's static INSTANCE.
 * The factory adds no logic of its own beyond rejecting a null result.
 */
package com.zentaro.gucciapp.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zentaro.core_remoteconfig.pdp.PDPAvailable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvidesPDPAvailableFactory implements Factory<PDPAvailable> {
  private final Provider<FirebaseRemoteConfig> configProvider;

  private final Provider<Context> contextProvider;

  public RemoteConfigModule_ProvidesPDPAvailableFactory(
      Provider<FirebaseRemoteConfig> configProvider, Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PDPAvailable get() {
    // Both providers are called on every get(), so two calls may yield distinct PDPAvailable
    // objects unless scoping is applied elsewhere.
    return providesPDPAvailable(configProvider.get(), contextProvider.get());
  }

  public static RemoteConfigModule_ProvidesPDPAvailableFactory create(
      Provider<FirebaseRemoteConfig> configProvider, Provider<Context> contextProvider) {
    return new RemoteConfigModule_ProvidesPDPAvailableFactory(configProvider, contextProvider);
  }

  public static PDPAvailable providesPDPAvailable(FirebaseRemoteConfig config, Context context) {
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.providesPDPAvailable(config, context));
  }
}

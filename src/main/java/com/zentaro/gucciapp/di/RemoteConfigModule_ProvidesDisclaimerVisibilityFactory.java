/*
 * Supplies DisclaimerVisibility for injection. Each get() reads a FirebaseRemoteConfig and a
 * Context from two providers and passes them to providesDisclaimerVisibility on
 * RemoteConfigModule. The module is reached through its static INSTANCE, so the factory holds no
 * module field. A null result becomes a NullPointerException in checkNotNullFromProvides.
 */
package com.zentaro.gucciapp.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zentaro.core_remoteconfig.authenticity.DisclaimerVisibility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvidesDisclaimerVisibilityFactory implements Factory<DisclaimerVisibility> {
  private final Provider<FirebaseRemoteConfig> configProvider;

  private final Provider<Context> contextProvider;

  public RemoteConfigModule_ProvidesDisclaimerVisibilityFactory(
      Provider<FirebaseRemoteConfig> configProvider, Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisclaimerVisibility get() {
    // The config is resolved before the context, and both are resolved again on each call rather
    // than kept.
    return providesDisclaimerVisibility(configProvider.get(), contextProvider.get());
  }

  public static RemoteConfigModule_ProvidesDisclaimerVisibilityFactory create(
      Provider<FirebaseRemoteConfig> configProvider, Provider<Context> contextProvider) {
    return new RemoteConfigModule_ProvidesDisclaimerVisibilityFactory(configProvider, contextProvider);
  }

  public static DisclaimerVisibility providesDisclaimerVisibility(FirebaseRemoteConfig config,
      Context context) {
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.providesDisclaimerVisibility(config, context));
  }
}

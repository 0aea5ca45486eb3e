/*
 * Supplies SearchProductsAvailable for injection. get() pulls a FirebaseRemoteConfig and a Context
 * from their providers, in that order, and hands them to providesSearchProductAvailable on
 * RemoteConfigModule's static INSTANCE. The factory and method names use Product while the type
 * uses Products; they still name this one binding.
 */
package com.zentaro.gucciapp.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zentaro.core_remoteconfig.search.SearchProductsAvailable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvidesSearchProductAvailableFactory implements Factory<SearchProductsAvailable> {
  private final Provider<FirebaseRemoteConfig> configProvider;

  private final Provider<Context> contextProvider;

  public RemoteConfigModule_ProvidesSearchProductAvailableFactory(
      Provider<FirebaseRemoteConfig> configProvider, Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchProductsAvailable get() {
    // Both providers are asked again on each call, so the factory holds no per-call state and may
    // be reused freely.
    return providesSearchProductAvailable(configProvider.get(), contextProvider.get());
  }

  public static RemoteConfigModule_ProvidesSearchProductAvailableFactory create(
      Provider<FirebaseRemoteConfig> configProvider, Provider<Context> contextProvider) {
    return new RemoteConfigModule_ProvidesSearchProductAvailableFactory(configProvider, contextProvider);
  }

  public static SearchProductsAvailable providesSearchProductAvailable(FirebaseRemoteConfig config,
      Context context) {
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.providesSearchProductAvailable(config, context));
  }
}

/*
 * Supplies G9EnquiresEnabled for injection. get() resolves a FirebaseRemoteConfig and then a
 * Context, and hands both to RemoteConfigModule.INSTANCE.providesG9EnquiresEnabled. Each call
 * repeats that work, so the factory itself never caches a result.
 */
package com.zentaro.gucciapp.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zentaro.core_remoteconfig.g9.G9EnquiresEnabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvidesG9EnquiresEnabledFactory implements Factory<G9EnquiresEnabled> {
  private final Provider<FirebaseRemoteConfig> configProvider;

  private final Provider<Context> contextProvider;

  public RemoteConfigModule_ProvidesG9EnquiresEnabledFactory(
      Provider<FirebaseRemoteConfig> configProvider, Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public G9EnquiresEnabled get() {
    return providesG9EnquiresEnabled(configProvider.get(), contextProvider.get());
  }

  public static RemoteConfigModule_ProvidesG9EnquiresEnabledFactory create(
      Provider<FirebaseRemoteConfig> configProvider, Provider<Context> contextProvider) {
    return new RemoteConfigModule_ProvidesG9EnquiresEnabledFactory(configProvider, contextProvider);
  }

  public static G9EnquiresEnabled providesG9EnquiresEnabled(FirebaseRemoteConfig config,
      Context context) {
    // A null return from the module method is turned into a NullPointerException here, so injected
    // G9EnquiresEnabled values are never null.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.providesG9EnquiresEnabled(config, context));
  }
}

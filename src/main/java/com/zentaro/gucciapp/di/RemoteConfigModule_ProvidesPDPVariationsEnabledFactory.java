/*
 * Supplies PDPVariationsEnable for injection. Unlike the other PDP flags, it needs only a
 * FirebaseRemoteConfig and no Context. That config is passed to providesPDPVariationsEnabled on
 * RemoteConfigModule's static INSTANCE.
 */
package com.zentaro.gucciapp.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zentaro.core_remoteconfig.pdp.PDPVariationsEnable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvidesPDPVariationsEnabledFactory implements Factory<PDPVariationsEnable> {
  /**
   * This single provider is the factory's only input, so create() needs just this one argument.
   */
  private final Provider<FirebaseRemoteConfig> configProvider;

  public RemoteConfigModule_ProvidesPDPVariationsEnabledFactory(
      Provider<FirebaseRemoteConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public PDPVariationsEnable get() {
    return providesPDPVariationsEnabled(configProvider.get());
  }

  public static RemoteConfigModule_ProvidesPDPVariationsEnabledFactory create(
      Provider<FirebaseRemoteConfig> configProvider) {
    return new RemoteConfigModule_ProvidesPDPVariationsEnabledFactory(configProvider);
  }

  public static PDPVariationsEnable providesPDPVariationsEnabled(FirebaseRemoteConfig config) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.providesPDPVariationsEnabled(config));
  }
}

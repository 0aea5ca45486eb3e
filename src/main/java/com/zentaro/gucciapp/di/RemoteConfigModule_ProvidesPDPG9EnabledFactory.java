/*
 * Supplies PDPG9Enabled for injection through RemoteConfigModule's static INSTANCE. It uses the
 * same pair of inputs as the other PDP flags: a FirebaseRemoteConfig and a Context, each read from
 * its provider on every get().
 */
package com.zentaro.gucciapp.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zentaro.core_remoteconfig.pdp.PDPG9Enabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvidesPDPG9EnabledFactory implements Factory<PDPG9Enabled> {
  private final Provider<FirebaseRemoteConfig> configProvider;

  private final Provider<Context> contextProvider;

  public RemoteConfigModule_ProvidesPDPG9EnabledFactory(Provider<FirebaseRemoteConfig> configProvider,
      Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PDPG9Enabled get() {
    return providesPDPG9Enabled(configProvider.get(), contextProvider.get());
  }

  public static RemoteConfigModule_ProvidesPDPG9EnabledFactory create(
      Provider<FirebaseRemoteConfig> configProvider, Provider<Context> contextProvider) {
    return new RemoteConfigModule_ProvidesPDPG9EnabledFactory(configProvider, contextProvider);
  }

  public static PDPG9Enabled providesPDPG9Enabled(FirebaseRemoteConfig config, Context context) {
    // If providesPDPG9Enabled returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on to dependents.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.providesPDPG9Enabled(config, context));
  }
}

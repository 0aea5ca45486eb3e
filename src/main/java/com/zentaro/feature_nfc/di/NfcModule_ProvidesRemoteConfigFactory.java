/*
 * Exposes NfcModule's RemoteConfig to the graph. It takes no dependencies, so one shared factory
 * serves every request.
 */
package com.zentaro.feature_nfc.di;

import com.zentaro.gucciapp.legacy.data.core.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NfcModule_ProvidesRemoteConfigFactory implements Factory<RemoteConfig> {
  @Override
  public RemoteConfig get() {
    return providesRemoteConfig();
  }

  public static NfcModule_ProvidesRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfig providesRemoteConfig() {
    // Every call asks the module again and throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(NfcModule.INSTANCE.providesRemoteConfig());
  }

  private static final class InstanceHolder {
    private static final NfcModule_ProvidesRemoteConfigFactory INSTANCE = new NfcModule_ProvidesRemoteConfigFactory();
  }
}

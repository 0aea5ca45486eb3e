/*
 * Supplies the FirebaseRemoteConfig returned by RemoteConfigModule's static INSTANCE. The factory
 * takes no inputs and keeps no state, so create() always returns the single object held in
 * InstanceHolder.
 */
package com.zentaro.gucciapp.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvidesFirebaseConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return providesFirebaseConfig();
  }

  public static RemoteConfigModule_ProvidesFirebaseConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig providesFirebaseConfig() {
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.providesFirebaseConfig());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, which makes the shared
   * factory lazy.
   */
  private static final class InstanceHolder {
    private static final RemoteConfigModule_ProvidesFirebaseConfigFactory INSTANCE = new RemoteConfigModule_ProvidesFirebaseConfigFactory();
  }
}

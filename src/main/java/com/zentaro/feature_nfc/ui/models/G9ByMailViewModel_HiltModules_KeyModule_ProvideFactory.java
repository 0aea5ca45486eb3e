/*
 * Serves the G9ByMailViewModel key-module boolean through one shared factory, delegating to
 * KeyModule.provide.
 */
package com.zentaro.feature_nfc.ui.models;

import dagger.internal.Factory;

public final class G9ByMailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide() is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static G9ByMailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return G9ByMailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes the holder on first access, so create() always returns the same instance.
   */
  private static final class InstanceHolder {
    private static final G9ByMailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new G9ByMailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Serves the NfcAuthenticityViewModel key-module boolean through a single factory that delegates
 * to KeyModule.provide.
 */
package com.zentaro.feature_nfc.ui.models;

import dagger.internal.Factory;

public final class NfcAuthenticityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean result is autoboxed because Factory is parameterized with Boolean.
    return provide();
  }

  public static NfcAuthenticityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NfcAuthenticityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized by the JVM on first use of create(), so the factory is built
   * once.
   */
  private static final class InstanceHolder {
    private static final NfcAuthenticityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NfcAuthenticityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

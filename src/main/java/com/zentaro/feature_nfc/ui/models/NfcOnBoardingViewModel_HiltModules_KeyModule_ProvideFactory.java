/*
 * Serves the NfcOnBoardingViewModel key-module boolean through one shared factory that delegates
 * to KeyModule.provide.
 */
package com.zentaro.feature_nfc.ui.models;

import dagger.internal.Factory;

public final class NfcOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result so it fits Factory<Boolean>.
    return provide();
  }

  public static NfcOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NfcOnBoardingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM runs this initializer once, on first access, so create() always yields the same
   * factory.
   */
  private static final class InstanceHolder {
    private static final NfcOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NfcOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

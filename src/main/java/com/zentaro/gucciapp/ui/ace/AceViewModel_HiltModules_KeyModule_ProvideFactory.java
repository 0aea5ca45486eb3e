/*
 * Supplies the constant true registered for AceViewModel's key by calling KeyModule.provide(). It
 * holds no state, so create() always returns one shared factory.
 */
package com.zentaro.gucciapp.ui.ace;

import dagger.internal.Factory;

public final class AceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

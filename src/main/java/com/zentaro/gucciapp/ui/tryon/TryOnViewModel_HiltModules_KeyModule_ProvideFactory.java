/*
 * Exposes KeyModule's constant true as a Factory of Boolean. create always returns one shared
 * instance, and get and the static provide both delegate to KeyModule.provide.
 */
package com.zentaro.gucciapp.ui.tryon;

import dagger.internal.Factory;

public final class TryOnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TryOnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TryOnViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the instance on first use of create, with class initialization
   * keeping that thread safe.
   */
  private static final class InstanceHolder {
    private static final TryOnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TryOnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

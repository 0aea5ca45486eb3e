/*
 * Supplies the constant true registered for AlchemistViewModel's key by delegating to
 * KeyModule.provide(). It holds no state, so create() always returns one shared factory.
 */
package com.zentaro.gucciapp.ui.alchemist;

import dagger.internal.Factory;

public final class AlchemistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlchemistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlchemistViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AlchemistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlchemistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the constant true from RunwayViewModel_HiltModules.KeyModule.provide() as a
 * Factory<Boolean>. Every create() call returns the same holder-held instance, which is built only
 * when it is first accessed.
 */
package com.zentaro.gucciapp.ui.runway;

import dagger.internal.Factory;

public final class RunwayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RunwayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RunwayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RunwayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunwayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

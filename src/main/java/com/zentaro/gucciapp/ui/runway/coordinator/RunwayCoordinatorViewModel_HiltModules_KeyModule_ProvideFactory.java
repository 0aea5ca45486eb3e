/*
 * Exposes KeyModule's constant true as a Factory of Boolean. create always returns the same shared
 * instance, and both get and the static provide forward to KeyModule.provide.
 */
package com.zentaro.gucciapp.ui.runway.coordinator;

import dagger.internal.Factory;

public final class RunwayCoordinatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RunwayCoordinatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RunwayCoordinatorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the instance until create first runs, and class
   * initialization makes that single construction thread safe.
   */
  private static final class InstanceHolder {
    private static final RunwayCoordinatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunwayCoordinatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> that keeps no state. create() always
 * returns the single instance held in the nested holder class, which is built on first access, and
 * get() always yields true.
 */
package com.zentaro.gucciapp.ui.dialog.viewmodel;

import dagger.internal.Factory;

public final class AlertDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlertDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlertDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AlertDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the constant true that KeyModule contributes, through one shared factory instance.
 */
package com.zentaro.gucciapp.ui.myaccount;

import dagger.internal.Factory;

public final class MyAccountMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyAccountMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyAccountMainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the singleton until create is first called, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MyAccountMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

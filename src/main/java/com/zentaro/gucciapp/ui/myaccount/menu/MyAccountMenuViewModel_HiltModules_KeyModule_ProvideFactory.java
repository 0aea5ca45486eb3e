/*
 * Presents KeyModule.provide as a stateless Dagger Factory of Boolean. Every create call returns
 * the same instance, which the holder class builds on first use.
 */
package com.zentaro.gucciapp.ui.myaccount.menu;

import dagger.internal.Factory;

public final class MyAccountMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyAccountMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates straight to KeyModule, so the value always matches the module's true.
   */
  public static boolean provide() {
    return MyAccountMenuViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyAccountMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

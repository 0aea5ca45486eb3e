/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The factory holds no state, so create
 * always returns one shared instance kept in a holder class.
 */
package com.zentaro.gucciapp.ui.myaccount.forgotpassword;

import dagger.internal.Factory;

public final class MyAccountResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyAccountResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyAccountResetPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder, and so builds INSTANCE, only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final MyAccountResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

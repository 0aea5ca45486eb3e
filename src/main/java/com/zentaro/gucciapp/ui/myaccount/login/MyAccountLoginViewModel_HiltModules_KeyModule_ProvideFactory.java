/*
 * Wraps KeyModule.provide in a Dagger Factory of Boolean. Because it keeps no state, every create
 * call returns the same lazily built instance.
 */
package com.zentaro.gucciapp.ui.myaccount.login;

import dagger.internal.Factory;

public final class MyAccountLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyAccountLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's instance; the holder class, and so this object, is initialised on first
    // use only.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyAccountLoginViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyAccountLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

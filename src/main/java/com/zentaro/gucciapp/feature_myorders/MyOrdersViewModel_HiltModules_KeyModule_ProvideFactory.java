/*
 * Supplies the constant true from KeyModule.provide, which get boxes as a Boolean. The factory has
 * no state, so one instance is shared.
 */
package com.zentaro.gucciapp.feature_myorders;

import dagger.internal.Factory;

public final class MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyOrdersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first use of create, which gives lazy, thread-safe creation
   * of the single instance.
   */
  private static final class InstanceHolder {
    private static final MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

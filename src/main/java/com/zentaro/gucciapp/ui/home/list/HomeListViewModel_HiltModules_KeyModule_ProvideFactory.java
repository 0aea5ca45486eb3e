/*
 * Exposes KeyModule's constant true as a Factory of Boolean. create hands out one shared instance,
 * since the factory has no state.
 */
package com.zentaro.gucciapp.ui.home.list;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static HomeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeListViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created only when create first touches this holder class. JVM class initialization
  // builds it exactly once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final HomeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

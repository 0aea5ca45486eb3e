/*
 * Wraps KeyModule.provide() as a stateless Dagger Factory<Boolean>. create() always hands out one
 * shared instance, kept in a nested holder class so it is built lazily on first use, and get()
 * always returns true.
 */
package com.zentaro.gucciapp.ui.generic_ar.shoes;

import dagger.internal.Factory;

public final class GenericArShoesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GenericArShoesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GenericArShoesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GenericArShoesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericArShoesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

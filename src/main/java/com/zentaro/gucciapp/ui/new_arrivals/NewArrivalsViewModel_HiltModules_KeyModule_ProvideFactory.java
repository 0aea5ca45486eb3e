/*
 * Wraps KeyModule's true flag for the new-arrivals view model in a Factory<Boolean>. Both get and
 * provide delegate to KeyModule.provide. create returns a single instance that the holder class
 * builds on first use.
 */
package com.zentaro.gucciapp.ui.new_arrivals;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewArrivalsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewArrivalsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewArrivalsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewArrivalsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewArrivalsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

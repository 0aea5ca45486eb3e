/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, and get() boxes the constant true that it
 * returns.
 */
package com.zentaro.gucciapp.ui.arcade;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArcadeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArcadeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // create() always returns the one shared instance. The factory holds no state, and
    // InstanceHolder builds that instance lazily when the holder class is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArcadeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ArcadeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArcadeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Presents the true constant from ArImageTrackingViewModel's KeyModule as a Factory of Boolean.
 * create returns a single shared instance because nothing here varies per call.
 */
package com.zentaro.gucciapp.ui.imagetracking;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArImageTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to provide and boxes its primitive true, since Factory returns an object type.
    return provide();
  }

  public static ArImageTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArImageTrackingViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built lazily, the first time create loads this holder class. The JVM's one-time
  // class initialization means there is only ever one instance.
  private static final class InstanceHolder {
    private static final ArImageTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArImageTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, and every caller shares one instance of it.
 */
package com.zentaro.gucciapp.feature_geopush.ui;

import dagger.internal.Factory;

public final class GeoPushViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GeoPushViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GeoPushViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the shared factory until create() first touches it, and JVM
     * class initialization makes that delay thread-safe without locking.
     */
    private static final GeoPushViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeoPushViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

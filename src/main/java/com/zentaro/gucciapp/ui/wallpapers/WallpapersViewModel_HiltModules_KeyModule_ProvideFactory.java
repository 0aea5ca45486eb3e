/*
 * Exposes KeyModule.provide, the constant true, as a Factory<Boolean>. The factory holds no state,
 * so create always returns the single instance kept in a holder class. That class is initialized
 * on its first use.
 */
package com.zentaro.gucciapp.ui.wallpapers;

import dagger.internal.Factory;

public final class WallpapersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WallpapersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WallpapersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WallpapersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WallpapersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

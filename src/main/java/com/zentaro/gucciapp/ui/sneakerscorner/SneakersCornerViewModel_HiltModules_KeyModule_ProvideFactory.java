/*
 * Wraps KeyModule's constant true as a Factory of Boolean. create always hands back one shared
 * instance, and get and the static provide both forward to KeyModule.provide.
 */
package com.zentaro.gucciapp.ui.sneakerscorner;

import dagger.internal.Factory;

public final class SneakersCornerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SneakersCornerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SneakersCornerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class defers building the instance until create first runs; class initialization keeps
   * that single construction thread safe.
   */
  private static final class InstanceHolder {
    private static final SneakersCornerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SneakersCornerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

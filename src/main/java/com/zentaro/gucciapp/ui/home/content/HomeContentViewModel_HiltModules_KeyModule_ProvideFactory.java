/*
 * Adapts KeyModule.provide() to Dagger's Factory<Boolean>. Because it keeps no state, create()
 * always returns the single instance from the nested holder, which is built lazily on first
 * access, and get() always yields true.
 */
package com.zentaro.gucciapp.ui.home.content;

import dagger.internal.Factory;

public final class HomeContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeContentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HomeContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

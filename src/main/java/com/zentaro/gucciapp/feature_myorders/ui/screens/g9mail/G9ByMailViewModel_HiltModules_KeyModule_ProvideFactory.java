/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, and get boxes the constant true that
 * the method returns. The factory holds nothing, so create returns one shared instance from a
 * lazily initialised holder.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class G9ByMailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static G9ByMailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return G9ByMailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final G9ByMailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new G9ByMailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

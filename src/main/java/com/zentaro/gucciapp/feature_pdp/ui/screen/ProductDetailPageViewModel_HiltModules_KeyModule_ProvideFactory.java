/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so the true map entry for
 * ProductDetailPageViewModel can be requested like any other binding.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen;

import dagger.internal.Factory;

public final class ProductDetailPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide() into a Boolean.
    return provide();
  }

  public static ProductDetailPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductDetailPageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProductDetailPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

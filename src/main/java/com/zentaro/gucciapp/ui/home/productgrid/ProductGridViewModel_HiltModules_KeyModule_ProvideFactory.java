/*
 * Wraps the constant from ProductGridViewModel's KeyModule in a Factory of Boolean. Every caller
 * of create shares one stateless instance.
 */
package com.zentaro.gucciapp.ui.home.productgrid;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductGridViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Each call delegates to provide, so the Boolean is always true and is boxed on return.
    return provide();
  }

  public static ProductGridViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductGridViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building INSTANCE until create first runs. Class initialization guarantees
  // that a single instance exists across threads.
  private static final class InstanceHolder {
    private static final ProductGridViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductGridViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

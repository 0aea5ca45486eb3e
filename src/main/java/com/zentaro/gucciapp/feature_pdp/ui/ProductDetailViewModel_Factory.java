/*
 * Constructs ProductDetailViewModel with a language string drawn from the provider at each get()
 * call, so every call yields a new view model.
 */
package com.zentaro.gucciapp.feature_pdp.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  private final Provider<String> languageProvider;

  public ProductDetailViewModel_Factory(Provider<String> languageProvider) {
    this.languageProvider = languageProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    return newInstance(languageProvider.get());
  }

  public static ProductDetailViewModel_Factory create(Provider<String> languageProvider) {
    return new ProductDetailViewModel_Factory(languageProvider);
  }

  /**
   * Static entry point that bypasses providers, letting callers pass the language directly.
   */
  public static ProductDetailViewModel newInstance(String language) {
    return new ProductDetailViewModel(language);
  }
}

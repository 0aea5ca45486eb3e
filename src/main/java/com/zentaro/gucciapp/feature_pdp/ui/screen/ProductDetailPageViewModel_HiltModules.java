/*
 * Registers ProductDetailPageViewModel the same way: BindsModule enters the injected instance into
 * a ViewModel map under a lazy class key, and KeyModule enters true under that same key, so both
 * maps hold an entry for this class.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductDetailPageViewModel_HiltModules {
  private ProductDetailPageViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ProductDetailPageViewModel.class)
    public abstract ViewModel binds(ProductDetailPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ProductDetailPageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

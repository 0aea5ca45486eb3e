/*
 * Puts ProductGridViewModel into Dagger's class-keyed multibound maps. BindsModule maps its class
 * key to the view model as a ViewModel. KeyModule maps that same key to true, so lookups can check
 * for the key without building anything.
 */
package com.zentaro.gucciapp.ui.home.productgrid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductGridViewModel_HiltModules {
  private ProductGridViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductGridViewModel.class)
    public abstract ViewModel binds(ProductGridViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductGridViewModel.class)
    public static boolean provide() {
      // The returned value is a fixed marker; only the presence of the key carries meaning.
      return true;
    }
  }
}

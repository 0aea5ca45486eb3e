/*
 * Adds GenericArShoesViewModel to two class-keyed Dagger maps through IntoMap. BindsModule exposes
 * the view model as a ViewModel value, and KeyModule adds true under the same LazyClassKey. The
 * private constructors stop either holder from being instantiated.
 */
package com.zentaro.gucciapp.ui.generic_ar.shoes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GenericArShoesViewModel_HiltModules {
  private GenericArShoesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GenericArShoesViewModel.class)
    public abstract ViewModel binds(GenericArShoesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GenericArShoesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

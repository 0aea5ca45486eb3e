/*
 * Registers AlchemistViewModel in two multibound maps, both keyed by its class. BindsModule maps
 * the class to the instance, typed as ViewModel. KeyModule maps the same key to the constant true,
 * marking the class as present.
 */
package com.zentaro.gucciapp.ui.alchemist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlchemistViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class as a mere container for the two modules.
   */
  private AlchemistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlchemistViewModel.class)
    public abstract ViewModel binds(AlchemistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlchemistViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

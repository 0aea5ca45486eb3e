/*
 * Registers AceViewModel in two multibound maps, both keyed by its class. BindsModule maps the
 * class to the instance, typed as ViewModel. KeyModule maps the same key to true, marking the
 * class as present.
 */
package com.zentaro.gucciapp.ui.ace;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AceViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class as a mere container for the two modules.
   */
  private AceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AceViewModel.class)
    public abstract ViewModel binds(AceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

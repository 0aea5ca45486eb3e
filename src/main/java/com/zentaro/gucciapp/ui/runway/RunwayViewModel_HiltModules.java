/*
 * Registers RunwayViewModel under its class key in two maps. BindsModule maps the key to the
 * instance as a ViewModel, and KeyModule maps the same key to the constant true.
 */
package com.zentaro.gucciapp.ui.runway;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RunwayViewModel_HiltModules {
  private RunwayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RunwayViewModel.class)
    public abstract ViewModel binds(RunwayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RunwayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

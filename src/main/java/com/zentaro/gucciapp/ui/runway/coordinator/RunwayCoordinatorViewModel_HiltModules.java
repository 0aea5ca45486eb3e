/*
 * Registers RunwayCoordinatorViewModel in the view model maps under its class key. BindsModule
 * maps the key to the injectable instance typed as ViewModel, while KeyModule maps the same key to
 * true, so the set of known keys exists without building any view model.
 */
package com.zentaro.gucciapp.ui.runway.coordinator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RunwayCoordinatorViewModel_HiltModules {
  private RunwayCoordinatorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RunwayCoordinatorViewModel.class)
    public abstract ViewModel binds(RunwayCoordinatorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RunwayCoordinatorViewModel.class)
    public static boolean provide() {
      // The value never varies; only the key's presence counts.
      return true;
    }
  }
}

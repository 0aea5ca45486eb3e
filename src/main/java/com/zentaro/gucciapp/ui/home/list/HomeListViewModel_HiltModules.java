/*
 * Registers HomeListViewModel in Dagger's multibound maps keyed by class. BindsModule maps the key
 * to the view model as a ViewModel. KeyModule maps the same key to true, so the key's presence can
 * be checked without building the view model.
 */
package com.zentaro.gucciapp.ui.home.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeListViewModel_HiltModules {
  private HomeListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeListViewModel.class)
    public abstract ViewModel binds(HomeListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeListViewModel.class)
    public static boolean provide() {
      // The true value carries no information; only the key's presence in the map matters.
      return true;
    }
  }
}

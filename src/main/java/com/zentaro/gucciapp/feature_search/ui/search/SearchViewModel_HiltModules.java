/*
 * Registers SearchViewModel in the view model maps under its class key. BindsModule maps the key
 * to the injectable instance as a ViewModel, and KeyModule maps the same key to true so the key is
 * listed before any instance exists.
 */
package com.zentaro.gucciapp.feature_search.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchViewModel.class)
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchViewModel.class)
    public static boolean provide() {
      // Only the presence of this entry matters, not its value.
      return true;
    }
  }
}

/*
 * Registers SearchResultsViewModel in the dependency graph's view model maps. BindsModule maps the
 * class key to the view model instance. KeyModule records the same key with a constant true,
 * marking it as present.
 */
package com.zentaro.gucciapp.feature_search.ui.results;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchResultsViewModel_HiltModules {
  /**
   * Private constructor, because only the nested modules are meant to be used.
   */
  private SearchResultsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model itself as the map value, so the graph builds it through
     * SearchResultsViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchResultsViewModel.class)
    public abstract ViewModel binds(SearchResultsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchResultsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

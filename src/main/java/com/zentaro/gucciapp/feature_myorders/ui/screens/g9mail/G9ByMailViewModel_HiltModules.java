/*
 * Registers G9ByMailViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into a ViewModel map keyed lazily by class. KeyModule puts true
 * under the same class key in a boolean map, so the class appears in that map's key set.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class G9ByMailViewModel_HiltModules {
  private G9ByMailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(G9ByMailViewModel.class)
    public abstract ViewModel binds(G9ByMailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(G9ByMailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

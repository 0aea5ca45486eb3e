/*
 * Registers PlacesViewModel in two maps keyed by its class. BindsModule puts the instance in as a
 * ViewModel, and KeyModule puts the constant true under the same key.
 */
package com.zentaro.gucciapp.ui.places;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlacesViewModel_HiltModules {
  private PlacesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method is abstract and has no body; it only declares that a PlacesViewModel is supplied
     * as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PlacesViewModel.class)
    public abstract ViewModel binds(PlacesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlacesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

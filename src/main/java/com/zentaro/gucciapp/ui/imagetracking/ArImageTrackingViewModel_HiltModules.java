/*
 * Adds ArImageTrackingViewModel to Dagger's multibound maps keyed by class. BindsModule maps the
 * key to the view model typed as ViewModel. KeyModule maps that key to true, which lets the class
 * be looked up as present without building an instance.
 */
package com.zentaro.gucciapp.ui.imagetracking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArImageTrackingViewModel_HiltModules {
  private ArImageTrackingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArImageTrackingViewModel.class)
    public abstract ViewModel binds(ArImageTrackingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArImageTrackingViewModel.class)
    public static boolean provide() {
      // Only the key registered with this value matters; the true itself is never varied.
      return true;
    }
  }
}

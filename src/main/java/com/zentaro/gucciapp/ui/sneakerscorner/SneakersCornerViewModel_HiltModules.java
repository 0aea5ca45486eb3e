/*
 * Registers SneakersCornerViewModel in the view model maps under its class key. BindsModule maps
 * the key to the injectable instance as a ViewModel, and KeyModule maps the same key to true so
 * the key is known without constructing the view model.
 */
package com.zentaro.gucciapp.ui.sneakerscorner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SneakersCornerViewModel_HiltModules {
  private SneakersCornerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SneakersCornerViewModel.class)
    public abstract ViewModel binds(SneakersCornerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SneakersCornerViewModel.class)
    public static boolean provide() {
      // The constant value is irrelevant; only the key entry matters.
      return true;
    }
  }
}

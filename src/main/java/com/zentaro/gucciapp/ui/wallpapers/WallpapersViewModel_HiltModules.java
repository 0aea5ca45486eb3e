/*
 * Registers WallpapersViewModel in Hilt's ViewModel maps under its class key. BindsModule maps
 * that key to the injected ViewModel instance. KeyModule maps the same key to true in a Boolean
 * map, marking the class as a known key. The outer class only groups the two modules and cannot be
 * instantiated.
 */
package com.zentaro.gucciapp.ui.wallpapers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WallpapersViewModel_HiltModules {
  private WallpapersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WallpapersViewModel.class)
    public abstract ViewModel binds(WallpapersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WallpapersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

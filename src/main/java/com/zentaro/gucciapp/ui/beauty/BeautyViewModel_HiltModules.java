/*
 * Registers BeautyViewModel in two class-keyed multibinding maps. One map points the class to the
 * view model itself, and the other points it to a boolean marker.
 */
package com.zentaro.gucciapp.ui.beauty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BeautyViewModel_HiltModules {
  private BeautyViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BeautyViewModel.class)
    public abstract ViewModel binds(BeautyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so a consumer learns nothing from it beyond the key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BeautyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

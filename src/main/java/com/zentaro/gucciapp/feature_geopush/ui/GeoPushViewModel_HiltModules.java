/*
 * Registers GeoPushViewModel with Hilt's view-model lookup. BindsModule maps the class key to the
 * injected instance, typed as a ViewModel, and KeyModule adds the same class key to a map of
 * booleans.
 */
package com.zentaro.gucciapp.feature_geopush.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GeoPushViewModel_HiltModules {
  private GeoPushViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GeoPushViewModel.class)
    public abstract ViewModel binds(GeoPushViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GeoPushViewModel.class)
    public static boolean provide() {
      // The value is fixed at true, so the entry records the key rather than carrying any data in
      // its value.
      return true;
    }
  }
}

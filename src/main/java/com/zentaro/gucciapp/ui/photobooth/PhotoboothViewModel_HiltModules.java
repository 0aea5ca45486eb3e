/*
 * Registers the photobooth view model in Dagger's class-keyed multibinding maps. BindsModule maps
 * its class to the instance, typed as ViewModel. KeyModule maps the same class to true.
 */
package com.zentaro.gucciapp.ui.photobooth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhotoboothViewModel_HiltModules {
  private PhotoboothViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhotoboothViewModel.class)
    public abstract ViewModel binds(PhotoboothViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhotoboothViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

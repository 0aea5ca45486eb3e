/*
 * Adds HomeContentViewModel to two class-keyed Dagger maps through IntoMap. BindsModule binds the
 * view model itself as a ViewModel value, and KeyModule adds true under the same LazyClassKey. The
 * private constructors stop either holder from being instantiated.
 */
package com.zentaro.gucciapp.ui.home.content;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeContentViewModel_HiltModules {
  private HomeContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeContentViewModel.class)
    public abstract ViewModel binds(HomeContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeContentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

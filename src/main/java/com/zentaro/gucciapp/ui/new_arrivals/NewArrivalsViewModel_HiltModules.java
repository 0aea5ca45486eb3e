/*
 * Registers the new-arrivals view model in Dagger's class-keyed multibinding maps. BindsModule
 * maps its class to the instance, typed as ViewModel. KeyModule maps the same class to true.
 */
package com.zentaro.gucciapp.ui.new_arrivals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewArrivalsViewModel_HiltModules {
  private NewArrivalsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewArrivalsViewModel.class)
    public abstract ViewModel binds(NewArrivalsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewArrivalsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

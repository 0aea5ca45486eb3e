/*
 * Registers the saved-items view model in Dagger's class-keyed multibinding maps. BindsModule maps
 * the class to the instance, typed as ViewModel. KeyModule maps the same class to true in a
 * boolean map.
 */
package com.zentaro.gucciapp.ui.myaccount.saveditems;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyAccountSavedItemsViewModel_HiltModules {
  /**
   * The constructor is private, so this outer class is never instantiated; it only groups the two
   * modules.
   */
  private MyAccountSavedItemsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyAccountSavedItemsViewModel.class)
    public abstract ViewModel binds(MyAccountSavedItemsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyAccountSavedItemsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

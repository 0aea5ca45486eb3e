/*
 * Registers MyAccountMainViewModel through two Dagger modules, each contributing a map entry keyed
 * lazily by the ViewModel's class.
 */
package com.zentaro.gucciapp.ui.myaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyAccountMainViewModel_HiltModules {
  private MyAccountMainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters here; the value contributed is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MyAccountMainViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the constructed ViewModel into the ViewModel map under the same class key as
     * KeyModule's entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyAccountMainViewModel.class)
    public abstract ViewModel binds(MyAccountMainViewModel vm);
  }
}

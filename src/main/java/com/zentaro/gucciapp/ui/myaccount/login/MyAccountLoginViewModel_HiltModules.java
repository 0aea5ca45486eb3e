/*
 * Registers MyAccountLoginViewModel with Hilt's view model maps. BindsModule maps the class key to
 * the view model, and KeyModule maps the same key to true. Both annotations must name the same
 * class.
 */
package com.zentaro.gucciapp.ui.myaccount.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyAccountLoginViewModel_HiltModules {
  private MyAccountLoginViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MyAccountLoginViewModel.class)
    public abstract ViewModel binds(MyAccountLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MyAccountLoginViewModel.class)
    public static boolean provide() {
      // A constant marker value; lookups depend on the key being present, not on this boolean.
      return true;
    }
  }
}

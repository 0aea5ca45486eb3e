/*
 * Registers MyAccountMenuViewModel with Hilt's view model maps. BindsModule maps the class key to
 * the view model, and KeyModule maps the same key to true. Changing one LazyClassKey without the
 * other would leave the two maps out of step.
 */
package com.zentaro.gucciapp.ui.myaccount.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyAccountMenuViewModel_HiltModules {
  private MyAccountMenuViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MyAccountMenuViewModel.class)
    public abstract ViewModel binds(MyAccountMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MyAccountMenuViewModel.class)
    public static boolean provide() {
      // Always true; only the presence of the entry under this key matters.
      return true;
    }
  }
}

/*
 * Registers MyAccountResetPasswordViewModel with Hilt's view model maps. BindsModule puts the view
 * model into a ViewModel map keyed by its class. KeyModule puts a true entry under the same key,
 * so both LazyClassKey annotations must name the same class for lookups to line up.
 */
package com.zentaro.gucciapp.ui.myaccount.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyAccountResetPasswordViewModel_HiltModules {
  private MyAccountResetPasswordViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MyAccountResetPasswordViewModel.class)
    public abstract ViewModel binds(MyAccountResetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MyAccountResetPasswordViewModel.class)
    public static boolean provide() {
      // The value is always true, so only the presence of the key carries meaning.
      return true;
    }
  }
}

/*
 * Registers MyAppointmentsViewModel with Hilt. BindsModule puts the injected view model, typed as
 * a ViewModel, into a map keyed by its class, and KeyModule puts a boolean under the same class
 * key.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyAppointmentsViewModel_HiltModules {
  private MyAppointmentsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyAppointmentsViewModel.class)
    public abstract ViewModel binds(MyAppointmentsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyAppointmentsViewModel.class)
    public static boolean provide() {
      // The value is always true, so what matters is that the key is present.
      return true;
    }
  }
}

/*
 * Registers NoAppointmentsViewModel with Hilt. BindsModule maps its class key to the injected
 * instance, typed as a ViewModel, and KeyModule puts a boolean under the same class key in a
 * separate map.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoAppointmentsViewModel_HiltModules {
  private NoAppointmentsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NoAppointmentsViewModel.class)
    public abstract ViewModel binds(NoAppointmentsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoAppointmentsViewModel.class)
    public static boolean provide() {
      // The value is always true, so the entry marks the key rather than carrying any data.
      return true;
    }
  }
}

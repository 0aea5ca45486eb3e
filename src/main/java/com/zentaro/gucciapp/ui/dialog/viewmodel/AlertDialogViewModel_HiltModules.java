/*
 * Adds AlertDialogViewModel to two Dagger maps keyed by class. BindsModule puts the view model
 * itself into a map as a ViewModel value. KeyModule puts true under the same LazyClassKey, so both
 * entries must keep matching keys.
 */
package com.zentaro.gucciapp.ui.dialog.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlertDialogViewModel_HiltModules {
  private AlertDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlertDialogViewModel.class)
    public abstract ViewModel binds(AlertDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlertDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

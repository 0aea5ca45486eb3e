/*
 * Registers G9ByMailViewModel in two class-keyed Dagger maps. KeyModule adds a boolean entry keyed
 * by the class, and BindsModule adds the concrete view model under the ViewModel type with the
 * same key, so lookups by class find both.
 */
package com.zentaro.feature_nfc.ui.models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class G9ByMailViewModel_HiltModules {
  private G9ByMailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(G9ByMailViewModel.class)
    public static boolean provide() {
      // The value is a constant; the entry serves to register the class key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(G9ByMailViewModel.class)
    public abstract ViewModel binds(G9ByMailViewModel viewModel);
  }
}

/*
 * Registers NfcAuthenticityViewModel in two class-keyed Dagger maps: a boolean key entry and a
 * ViewModel binding to the concrete class, both keyed by NfcAuthenticityViewModel.
 */
package com.zentaro.feature_nfc.ui.models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NfcAuthenticityViewModel_HiltModules {
  private NfcAuthenticityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NfcAuthenticityViewModel.class)
    public static boolean provide() {
      // Always true; the entry registers the class key and carries no other information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NfcAuthenticityViewModel.class)
    public abstract ViewModel binds(NfcAuthenticityViewModel viewModel);
  }
}

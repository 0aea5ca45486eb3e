/*
 * Registers NfcOnBoardingViewModel in two class-keyed Dagger maps: a boolean key entry, and a
 * ViewModel binding to the concrete class under the same key.
 */
package com.zentaro.feature_nfc.ui.models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NfcOnBoardingViewModel_HiltModules {
  private NfcOnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NfcOnBoardingViewModel.class)
    public static boolean provide() {
      // Always true; only the class key of this entry matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NfcOnBoardingViewModel.class)
    public abstract ViewModel binds(NfcOnBoardingViewModel viewModel);
  }
}

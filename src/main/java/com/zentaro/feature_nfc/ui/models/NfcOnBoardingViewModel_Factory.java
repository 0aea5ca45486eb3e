/*
 * Creates NfcOnBoardingViewModel from its one dependency, the analytics tracker. The provider is
 * stored at construction and resolved on each get(), so every view model gets the tracker current
 * at that moment.
 */
package com.zentaro.feature_nfc.ui.models;

import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfcOnBoardingViewModel_Factory implements Factory<NfcOnBoardingViewModel> {
  private final Provider<GucciTagAnalyticsTracker> analyticsTrackerProvider;

  public NfcOnBoardingViewModel_Factory(Provider<GucciTagAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public NfcOnBoardingViewModel get() {
    // A new view model is built on every call; this factory caches nothing.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static NfcOnBoardingViewModel_Factory create(
      Provider<GucciTagAnalyticsTracker> analyticsTrackerProvider) {
    return new NfcOnBoardingViewModel_Factory(analyticsTrackerProvider);
  }

  public static NfcOnBoardingViewModel newInstance(GucciTagAnalyticsTracker analyticsTracker) {
    return new NfcOnBoardingViewModel(analyticsTracker);
  }
}

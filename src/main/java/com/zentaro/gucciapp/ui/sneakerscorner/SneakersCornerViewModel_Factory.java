/*
 * Builds SneakersCornerViewModel instances from an InAppBillingManager provider. get resolves the
 * manager when called and hands it to newInstance, which holds the single constructor call and can
 * also be used by callers that already hold a manager.
 */
package com.zentaro.gucciapp.ui.sneakerscorner;

import com.zentaro.gucciapp.legacy.utils.InAppBillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SneakersCornerViewModel_Factory implements Factory<SneakersCornerViewModel> {
  private final Provider<InAppBillingManager> inAppBillingManagerProvider;

  public SneakersCornerViewModel_Factory(
      Provider<InAppBillingManager> inAppBillingManagerProvider) {
    this.inAppBillingManagerProvider = inAppBillingManagerProvider;
  }

  @Override
  public SneakersCornerViewModel get() {
    // Every call produces a separate view model; the billing manager is shared only if its
    // provider returns the same object.
    return newInstance(inAppBillingManagerProvider.get());
  }

  public static SneakersCornerViewModel_Factory create(
      Provider<InAppBillingManager> inAppBillingManagerProvider) {
    return new SneakersCornerViewModel_Factory(inAppBillingManagerProvider);
  }

  public static SneakersCornerViewModel newInstance(
      InAppBillingManager inAppBillingManager) {
    return new SneakersCornerViewModel(inAppBillingManager);
  }
}

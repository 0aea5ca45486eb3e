/*
 * Creates NfcAuthenticityViewModel from six providers: language and country strings, the
 * product-details use case, an IO dispatcher, the analytics tracker and the disclaimer visibility
 * setting. The providers are stored at construction, and all of them are resolved on every get().
 * The values are then passed to newInstance, which calls the view model constructor. The
 * constructor, create and newInstance repeat the same parameter list, so changes to the view
 * model's constructor have to be mirrored in all three.
 */
package com.zentaro.feature_nfc.ui.models;

import com.zentaro.core_remoteconfig.authenticity.DisclaimerVisibility;
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsTracker;
import com.zentaro.nfccore.domain.GetProductDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NfcAuthenticityViewModel_Factory implements Factory<NfcAuthenticityViewModel> {
  /**
   * Here language precedes country, the reverse of the G9 mail view model. Both are String, so a
   * swap would compile unnoticed.
   */
  private final Provider<String> languageProvider;

  private final Provider<String> countryProvider;

  private final Provider<GetProductDetailsUseCase> getProductDetailsUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GucciTagAnalyticsTracker> analyticsTrackerProvider;

  /**
   * It is resolved at creation time like the others, so the view model gets the value current when
   * get() runs.
   */
  private final Provider<DisclaimerVisibility> disclaimerVisibilityProvider;

  public NfcAuthenticityViewModel_Factory(Provider<String> languageProvider,
      Provider<String> countryProvider,
      Provider<GetProductDetailsUseCase> getProductDetailsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GucciTagAnalyticsTracker> analyticsTrackerProvider,
      Provider<DisclaimerVisibility> disclaimerVisibilityProvider) {
    this.languageProvider = languageProvider;
    this.countryProvider = countryProvider;
    this.getProductDetailsUseCaseProvider = getProductDetailsUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.disclaimerVisibilityProvider = disclaimerVisibilityProvider;
  }

  @Override
  public NfcAuthenticityViewModel get() {
    // Each provider is asked once per call, in constructor order, so every new view model gets
    // freshly resolved dependencies.
    return newInstance(languageProvider.get(), countryProvider.get(), getProductDetailsUseCaseProvider.get(), ioDispatcherProvider.get(), analyticsTrackerProvider.get(), disclaimerVisibilityProvider.get());
  }

  public static NfcAuthenticityViewModel_Factory create(Provider<String> languageProvider,
      Provider<String> countryProvider,
      Provider<GetProductDetailsUseCase> getProductDetailsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GucciTagAnalyticsTracker> analyticsTrackerProvider,
      Provider<DisclaimerVisibility> disclaimerVisibilityProvider) {
    return new NfcAuthenticityViewModel_Factory(languageProvider, countryProvider, getProductDetailsUseCaseProvider, ioDispatcherProvider, analyticsTrackerProvider, disclaimerVisibilityProvider);
  }

  public static NfcAuthenticityViewModel newInstance(String language, String country,
      GetProductDetailsUseCase getProductDetailsUseCase, CoroutineDispatcher ioDispatcher,
      GucciTagAnalyticsTracker analyticsTracker, DisclaimerVisibility disclaimerVisibility) {
    return new NfcAuthenticityViewModel(language, country, getProductDetailsUseCase, ioDispatcher, analyticsTracker, disclaimerVisibility);
  }
}

/*
 * Creates the G9ByMailViewModel from six providers: the send-email and get-data use cases, the
 * analytics tracker, an IO dispatcher, and country and language strings. The providers are stored
 * when the factory is built. Each get() resolves all of them and forwards the values, in parameter
 * order, to newInstance, which calls the view model constructor. The constructor, create and
 * newInstance all list the same six dependencies in the same order, and they must be kept in step
 * whenever the view model's constructor changes.
 */
package com.zentaro.feature_nfc.ui.models;

import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsTracker;
import com.zentaro.g9.domain.G9GetDataUseCase;
import com.zentaro.g9.domain.G9SendEmailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class G9ByMailViewModel_Factory implements Factory<G9ByMailViewModel> {
  private final Provider<G9SendEmailUsecase> g9SendEmailUsecaseProvider;

  private final Provider<G9GetDataUseCase> g9GetDataUseCaseProvider;

  private final Provider<GucciTagAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Country and language are both String, so the compiler cannot detect them being swapped. Their
   * positions must match the view model constructor, where country comes before language.
   */
  private final Provider<String> countryProvider;

  private final Provider<String> languageProvider;

  public G9ByMailViewModel_Factory(Provider<G9SendEmailUsecase> g9SendEmailUsecaseProvider,
      Provider<G9GetDataUseCase> g9GetDataUseCaseProvider,
      Provider<GucciTagAnalyticsTracker> analyticsTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<String> countryProvider,
      Provider<String> languageProvider) {
    this.g9SendEmailUsecaseProvider = g9SendEmailUsecaseProvider;
    this.g9GetDataUseCaseProvider = g9GetDataUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public G9ByMailViewModel get() {
    // Providers are queried left to right in constructor order. The view model receives plain
    // values, so a change in a provider after this call does not reach the instance.
    return newInstance(g9SendEmailUsecaseProvider.get(), g9GetDataUseCaseProvider.get(), analyticsTrackerProvider.get(), ioDispatcherProvider.get(), countryProvider.get(), languageProvider.get());
  }

  public static G9ByMailViewModel_Factory create(
      Provider<G9SendEmailUsecase> g9SendEmailUsecaseProvider,
      Provider<G9GetDataUseCase> g9GetDataUseCaseProvider,
      Provider<GucciTagAnalyticsTracker> analyticsTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<String> countryProvider,
      Provider<String> languageProvider) {
    return new G9ByMailViewModel_Factory(g9SendEmailUsecaseProvider, g9GetDataUseCaseProvider, analyticsTrackerProvider, ioDispatcherProvider, countryProvider, languageProvider);
  }

  public static G9ByMailViewModel newInstance(G9SendEmailUsecase g9SendEmailUsecase,
      G9GetDataUseCase g9GetDataUseCase, GucciTagAnalyticsTracker analyticsTracker,
      CoroutineDispatcher ioDispatcher, String country, String language) {
    return new G9ByMailViewModel(g9SendEmailUsecase, g9GetDataUseCase, analyticsTracker, ioDispatcher, country, language);
  }
}

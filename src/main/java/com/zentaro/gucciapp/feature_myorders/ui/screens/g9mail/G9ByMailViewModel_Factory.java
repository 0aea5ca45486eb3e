/*
 * Assembles a G9ByMailViewModel from six dependencies: the email-sending and data-fetching use
 * cases, the analytics manager, a coroutine dispatcher, and two strings for country and language.
 * Each dependency sits behind its own provider. get resolves all six on every call before handing
 * them to newInstance, so every call yields a new view model.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail;

import com.zentaro.g9.domain.G9GetDataUseCase;
import com.zentaro.g9.domain.G9SendEmailUsecase;
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class G9ByMailViewModel_Factory implements Factory<G9ByMailViewModel> {
  private final Provider<G9SendEmailUsecase> g9SendEmailUsecaseProvider;

  private final Provider<G9GetDataUseCase> g9GetDataUseCaseProvider;

  private final Provider<MyOrdersAnalyticsManager> analyticsManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Country and language are both plain String providers, so only argument position tells them
  // apart. Swapping the two in create or in the constructor still compiles but reverses the
  // values.
  private final Provider<String> countryProvider;

  private final Provider<String> languageProvider;

  public G9ByMailViewModel_Factory(Provider<G9SendEmailUsecase> g9SendEmailUsecaseProvider,
      Provider<G9GetDataUseCase> g9GetDataUseCaseProvider,
      Provider<MyOrdersAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<String> countryProvider,
      Provider<String> languageProvider) {
    this.g9SendEmailUsecaseProvider = g9SendEmailUsecaseProvider;
    this.g9GetDataUseCaseProvider = g9GetDataUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public G9ByMailViewModel get() {
    // Providers are read left to right in constructor order, so any side effects of getting a
    // dependency happen in that order.
    return newInstance(g9SendEmailUsecaseProvider.get(), g9GetDataUseCaseProvider.get(), analyticsManagerProvider.get(), ioDispatcherProvider.get(), countryProvider.get(), languageProvider.get());
  }

  public static G9ByMailViewModel_Factory create(
      Provider<G9SendEmailUsecase> g9SendEmailUsecaseProvider,
      Provider<G9GetDataUseCase> g9GetDataUseCaseProvider,
      Provider<MyOrdersAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<String> countryProvider,
      Provider<String> languageProvider) {
    return new G9ByMailViewModel_Factory(g9SendEmailUsecaseProvider, g9GetDataUseCaseProvider, analyticsManagerProvider, ioDispatcherProvider, countryProvider, languageProvider);
  }

  // Lets callers that already hold the values build the view model without providers. The argument
  // order must match the constructor exactly.
  public static G9ByMailViewModel newInstance(G9SendEmailUsecase g9SendEmailUsecase,
      G9GetDataUseCase g9GetDataUseCase, MyOrdersAnalyticsManager analyticsManager,
      CoroutineDispatcher ioDispatcher, String country, String language) {
    return new G9ByMailViewModel(g9SendEmailUsecase, g9GetDataUseCase, analyticsManager, ioDispatcher, country, language);
  }
}

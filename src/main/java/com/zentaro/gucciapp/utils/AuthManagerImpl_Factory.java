/*
 * Assembles AuthManagerImpl from seven providers: the session holder, two use cases, the push
 * integration, country, language and the main dispatcher. create or the constructor only stores
 * the providers. get() resolves all seven in constructor order and forwards them to newInstance.
 * newInstance calls the AuthManagerImpl constructor, and tests or manual wiring can call it
 * directly with ready objects.
 */
package com.zentaro.gucciapp.utils;

import com.zentaro.account.salesforce.domain.SalesforceUseCase;
import com.zentaro.account.signin.domain.SignInUseCase;
import com.zentaro.gucciapp.ui.myaccount.login.SessionHolder;
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthManagerImpl_Factory implements Factory<AuthManagerImpl> {
  private final Provider<SessionHolder> sessionHolderProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<SalesforceUseCase> salesforceUseCaseProvider;

  private final Provider<SalesforceMarketingCloudIntegration> salesforceMarketingCloudIntegrationProvider;

  /**
   * Country and language are both Provider<String>, so nothing but argument order keeps them
   * apart. Reordering either here or in the constructor compiles and swaps the values without any
   * error.
   */
  private final Provider<String> countryProvider;

  private final Provider<String> languageProvider;

  /**
   * Only a main dispatcher is taken, unlike the wallpapers factory, which also takes an IO
   * dispatcher.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public AuthManagerImpl_Factory(Provider<SessionHolder> sessionHolderProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<SalesforceUseCase> salesforceUseCaseProvider,
      Provider<SalesforceMarketingCloudIntegration> salesforceMarketingCloudIntegrationProvider,
      Provider<String> countryProvider, Provider<String> languageProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.salesforceUseCaseProvider = salesforceUseCaseProvider;
    this.salesforceMarketingCloudIntegrationProvider = salesforceMarketingCloudIntegrationProvider;
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public AuthManagerImpl get() {
    // All seven providers are read on every call, so each new AuthManagerImpl gets whatever each
    // provider returns at that moment. Providers for unscoped types return fresh objects, and
    // scoped ones return the shared instance.
    return newInstance(sessionHolderProvider.get(), signInUseCaseProvider.get(), salesforceUseCaseProvider.get(), salesforceMarketingCloudIntegrationProvider.get(), countryProvider.get(), languageProvider.get(), mainDispatcherProvider.get());
  }

  public static AuthManagerImpl_Factory create(Provider<SessionHolder> sessionHolderProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<SalesforceUseCase> salesforceUseCaseProvider,
      Provider<SalesforceMarketingCloudIntegration> salesforceMarketingCloudIntegrationProvider,
      Provider<String> countryProvider, Provider<String> languageProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new AuthManagerImpl_Factory(sessionHolderProvider, signInUseCaseProvider, salesforceUseCaseProvider, salesforceMarketingCloudIntegrationProvider, countryProvider, languageProvider, mainDispatcherProvider);
  }

  public static AuthManagerImpl newInstance(SessionHolder sessionHolder,
      SignInUseCase signInUseCase, SalesforceUseCase salesforceUseCase,
      SalesforceMarketingCloudIntegration salesforceMarketingCloudIntegration, String country,
      String language, CoroutineDispatcher mainDispatcher) {
    // Argument order must match the AuthManagerImpl constructor exactly. Both String parameters
    // sit next to each other, country before language.
    return new AuthManagerImpl(sessionHolder, signInUseCase, salesforceUseCase, salesforceMarketingCloudIntegration, country, language, mainDispatcher);
  }
}

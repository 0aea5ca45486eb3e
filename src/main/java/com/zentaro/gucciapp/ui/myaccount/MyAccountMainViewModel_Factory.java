/*
 * Builds MyAccountMainViewModel instances for Dagger. It holds eleven providers and resolves all
 * of them on every get call. get passes the freshly fetched values to newInstance, which is the
 * only place that calls the ViewModel constructor, and create is a static wrapper around this
 * class's constructor. Nothing is cached here, so every get produces a new ViewModel with whatever
 * the providers return at that moment.
 */
package com.zentaro.gucciapp.ui.myaccount;

import com.zentaro.account.delete.domain.DeleteAccountUseCase;
import com.zentaro.account.logout.domain.LogoutUseCase;
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils;
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig;
import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRepository;
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager;
import com.zentaro.gucciapp.utils.AnalyticsUtils;
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MyAccountMainViewModel_Factory implements Factory<MyAccountMainViewModel> {
  private final Provider<MyAccountRepository> repositoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<MyAccountUtils> myAccountUtilsProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<InAppBillingManager> inAppBillingManagerProvider;

  private final Provider<SalesforceMarketingCloudIntegration> marketingCloudIntegrationProvider;

  /**
   * Dispatcher handed to the ViewModel as its io dispatcher; which concrete dispatcher it is
   * depends entirely on the binding that supplies this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Country and language share the type Provider<String>, so only their position tells them apart.
   * Swapping them at the call site compiles and silently swaps the values the ViewModel receives.
   */
  private final Provider<String> countryProvider;

  private final Provider<String> languageProvider;

  public MyAccountMainViewModel_Factory(Provider<MyAccountRepository> repositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<MyAccountUtils> myAccountUtilsProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<InAppBillingManager> inAppBillingManagerProvider,
      Provider<SalesforceMarketingCloudIntegration> marketingCloudIntegrationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<String> countryProvider,
      Provider<String> languageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.myAccountUtilsProvider = myAccountUtilsProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.inAppBillingManagerProvider = inAppBillingManagerProvider;
    this.marketingCloudIntegrationProvider = marketingCloudIntegrationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public MyAccountMainViewModel get() {
    // Providers are resolved left to right in constructor order, so one ViewModel costs eleven get
    // calls. A provider that throws stops construction before any later provider is asked.
    return newInstance(repositoryProvider.get(), logoutUseCaseProvider.get(), deleteAccountUseCaseProvider.get(), myAccountUtilsProvider.get(), analyticsUtilsProvider.get(), remoteConfigProvider.get(), inAppBillingManagerProvider.get(), marketingCloudIntegrationProvider.get(), ioDispatcherProvider.get(), countryProvider.get(), languageProvider.get());
  }

  /**
   * Static form of the constructor with the same argument order. It allocates a new factory on
   * each call rather than returning a shared one.
   */
  public static MyAccountMainViewModel_Factory create(
      Provider<MyAccountRepository> repositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<MyAccountUtils> myAccountUtilsProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<InAppBillingManager> inAppBillingManagerProvider,
      Provider<SalesforceMarketingCloudIntegration> marketingCloudIntegrationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<String> countryProvider,
      Provider<String> languageProvider) {
    return new MyAccountMainViewModel_Factory(repositoryProvider, logoutUseCaseProvider, deleteAccountUseCaseProvider, myAccountUtilsProvider, analyticsUtilsProvider, remoteConfigProvider, inAppBillingManagerProvider, marketingCloudIntegrationProvider, ioDispatcherProvider, countryProvider, languageProvider);
  }

  /**
   * Lets callers that already hold all eleven dependencies build a ViewModel without providers.
   * The argument order mirrors the ViewModel constructor, with country before language.
   */
  public static MyAccountMainViewModel newInstance(MyAccountRepository repository,
      LogoutUseCase logoutUseCase, DeleteAccountUseCase deleteAccountUseCase,
      MyAccountUtils myAccountUtils, AnalyticsUtils analyticsUtils, RemoteConfig remoteConfig,
      InAppBillingManager inAppBillingManager,
      SalesforceMarketingCloudIntegration marketingCloudIntegration,
      CoroutineDispatcher ioDispatcher, String country, String language) {
    return new MyAccountMainViewModel(repository, logoutUseCase, deleteAccountUseCase, myAccountUtils, analyticsUtils, remoteConfig, inAppBillingManager, marketingCloudIntegration, ioDispatcher, country, language);
  }
}

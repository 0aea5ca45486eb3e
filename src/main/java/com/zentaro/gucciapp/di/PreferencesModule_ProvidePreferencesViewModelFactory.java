/*
 * Supplies PreferencesManager by handing the OTPublishersHeadlessSDK instance and the
 * marketing-cloud integration to providePreferencesViewModel on a PreferencesModule instance.
 * Unlike the modules reached through a static INSTANCE, this module is passed in and held as a
 * field, so the factory calls whatever instance it was created with. Both dependencies are fetched
 * from their providers on each get(), and a null result throws NullPointerException.
 */
package com.zentaro.gucciapp.di;

import com.zentaro.gucciapp.ui.PreferencesManager;
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidePreferencesViewModelFactory implements Factory<PreferencesManager> {
  /**
   * Held directly rather than through a Provider, so every get() uses this same module object.
   */
  private final PreferencesModule module;

  private final Provider<OTPublishersHeadlessSDK> oneTrustProvider;

  private final Provider<SalesforceMarketingCloudIntegration> salesforceMarketingCloudIntegrationProvider;

  public PreferencesModule_ProvidePreferencesViewModelFactory(PreferencesModule module,
      Provider<OTPublishersHeadlessSDK> oneTrustProvider,
      Provider<SalesforceMarketingCloudIntegration> salesforceMarketingCloudIntegrationProvider) {
    this.module = module;
    this.oneTrustProvider = oneTrustProvider;
    this.salesforceMarketingCloudIntegrationProvider = salesforceMarketingCloudIntegrationProvider;
  }

  @Override
  public PreferencesManager get() {
    return providePreferencesViewModel(module, oneTrustProvider.get(), salesforceMarketingCloudIntegrationProvider.get());
  }

  public static PreferencesModule_ProvidePreferencesViewModelFactory create(
      PreferencesModule module, Provider<OTPublishersHeadlessSDK> oneTrustProvider,
      Provider<SalesforceMarketingCloudIntegration> salesforceMarketingCloudIntegrationProvider) {
    return new PreferencesModule_ProvidePreferencesViewModelFactory(module, oneTrustProvider, salesforceMarketingCloudIntegrationProvider);
  }

  /**
   * The module is an explicit parameter here, which lets callers outside a factory supply their
   * own instance.
   */
  public static PreferencesManager providePreferencesViewModel(PreferencesModule instance,
      OTPublishersHeadlessSDK oneTrust,
      SalesforceMarketingCloudIntegration salesforceMarketingCloudIntegration) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesViewModel(oneTrust, salesforceMarketingCloudIntegration));
  }
}

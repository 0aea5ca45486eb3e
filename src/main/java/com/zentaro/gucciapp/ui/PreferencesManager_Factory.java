/*
 * Produces a PreferencesManager from a OneTrust headless SDK instance and a
 * SalesforceMarketingCloudIntegration. The factory keeps only the two providers. get() resolves
 * both on every call and passes them through newInstance(), so each call builds a separate
 * manager. create() builds a factory from providers, while newInstance() serves callers that
 * already hold both objects.
 */
package com.zentaro.gucciapp.ui;

import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesManager_Factory implements Factory<PreferencesManager> {
  private final Provider<OTPublishersHeadlessSDK> oneTrustSdkProvider;

  private final Provider<SalesforceMarketingCloudIntegration> salesforceMarketingCloudIntegrationProvider;

  public PreferencesManager_Factory(Provider<OTPublishersHeadlessSDK> oneTrustSdkProvider,
      Provider<SalesforceMarketingCloudIntegration> salesforceMarketingCloudIntegrationProvider) {
    this.oneTrustSdkProvider = oneTrustSdkProvider;
    this.salesforceMarketingCloudIntegrationProvider = salesforceMarketingCloudIntegrationProvider;
  }

  @Override
  public PreferencesManager get() {
    // Arguments are resolved left to right, SDK first and then the marketing integration. A
    // provider that throws stops construction before any manager exists.
    return newInstance(oneTrustSdkProvider.get(), salesforceMarketingCloudIntegrationProvider.get());
  }

  public static PreferencesManager_Factory create(
      Provider<OTPublishersHeadlessSDK> oneTrustSdkProvider,
      Provider<SalesforceMarketingCloudIntegration> salesforceMarketingCloudIntegrationProvider) {
    return new PreferencesManager_Factory(oneTrustSdkProvider, salesforceMarketingCloudIntegrationProvider);
  }

  public static PreferencesManager newInstance(OTPublishersHeadlessSDK oneTrustSdk,
      SalesforceMarketingCloudIntegration salesforceMarketingCloudIntegration) {
    return new PreferencesManager(oneTrustSdk, salesforceMarketingCloudIntegration);
  }
}

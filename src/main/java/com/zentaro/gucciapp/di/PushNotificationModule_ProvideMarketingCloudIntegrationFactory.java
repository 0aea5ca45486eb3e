/*
 * Supplies the marketing-cloud integration by calling provideMarketingCloudIntegration on the held
 * PushNotificationModule with a Context and a GeoPushSMFCAnalyticsTracker. Both come from
 * providers read on every get(), so a fresh tracker reaches the module each time if its provider
 * builds one per call. The module is fixed at construction, and a null result throws
 * NullPointerException.
 */
package com.zentaro.gucciapp.di;

import android.content.Context;

import com.zentaro.push_notifications.analytics.GeoPushSMFCAnalyticsTracker;
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvideMarketingCloudIntegrationFactory implements Factory<SalesforceMarketingCloudIntegration> {
  private final PushNotificationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Queried only inside get(), so no tracker is obtained until an integration is first requested.
   */
  private final Provider<GeoPushSMFCAnalyticsTracker> geoPushAnalyticsTrackerProvider;

  public PushNotificationModule_ProvideMarketingCloudIntegrationFactory(
      PushNotificationModule module, Provider<Context> contextProvider,
      Provider<GeoPushSMFCAnalyticsTracker> geoPushAnalyticsTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.geoPushAnalyticsTrackerProvider = geoPushAnalyticsTrackerProvider;
  }

  @Override
  public SalesforceMarketingCloudIntegration get() {
    // Java evaluates arguments left to right, so the Context is fetched before the tracker.
    return provideMarketingCloudIntegration(module, contextProvider.get(), geoPushAnalyticsTrackerProvider.get());
  }

  public static PushNotificationModule_ProvideMarketingCloudIntegrationFactory create(
      PushNotificationModule module, Provider<Context> contextProvider,
      Provider<GeoPushSMFCAnalyticsTracker> geoPushAnalyticsTrackerProvider) {
    return new PushNotificationModule_ProvideMarketingCloudIntegrationFactory(module, contextProvider, geoPushAnalyticsTrackerProvider);
  }

  public static SalesforceMarketingCloudIntegration provideMarketingCloudIntegration(
      PushNotificationModule instance, Context context,
      GeoPushSMFCAnalyticsTracker geoPushAnalyticsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingCloudIntegration(context, geoPushAnalyticsTracker));
  }
}

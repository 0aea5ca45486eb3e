/*
 * Fills three fields of an existing MessagingService: its SalesforceMarketingCloudIntegration,
 * UtmManager and NotificationManager. Each comes from a provider stored when the injector is
 * built. injectMembers() asks each provider once per call and passes the value to a static setter.
 * The setter writes the field directly, so those fields must not be private and must be visible
 * from this package. The setters can also be called alone to set a single field.
 */
package com.zentaro.gucciapp.service;

import com.zentaro.core_common.utm.UtmManager;
import com.zentaro.gucciapp.utils.NotificationManager;
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<SalesforceMarketingCloudIntegration> salesforceMarketingCloudIntegrationProvider;

  private final Provider<UtmManager> utmManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public MessagingService_MembersInjector(
      Provider<SalesforceMarketingCloudIntegration> salesforceMarketingCloudIntegrationProvider,
      Provider<UtmManager> utmManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.salesforceMarketingCloudIntegrationProvider = salesforceMarketingCloudIntegrationProvider;
    this.utmManagerProvider = utmManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<SalesforceMarketingCloudIntegration> salesforceMarketingCloudIntegrationProvider,
      Provider<UtmManager> utmManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new MessagingService_MembersInjector(salesforceMarketingCloudIntegrationProvider, utmManagerProvider, notificationManagerProvider);
  }

  /**
   * Fields are set in a fixed order: marketing integration, then UtmManager, then
   * NotificationManager. Whatever each provider returns at that moment is what the service keeps.
   * If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(MessagingService instance) {
    injectSalesforceMarketingCloudIntegration(instance, salesforceMarketingCloudIntegrationProvider.get());
    injectUtmManager(instance, utmManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Overwrites any value already in the field, and no null check is made here.
   */
  public static void injectSalesforceMarketingCloudIntegration(
      MessagingService instance,
      SalesforceMarketingCloudIntegration salesforceMarketingCloudIntegration) {
    instance.salesforceMarketingCloudIntegration = salesforceMarketingCloudIntegration;
  }

  public static void injectUtmManager(MessagingService instance, UtmManager utmManager) {
    instance.utmManager = utmManager;
  }

  public static void injectNotificationManager(MessagingService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}

/*
 * Builds a PushNotificationInitializer for dependency injection. The factory keeps a module
 * instance and three providers. Each get() pulls a Context, a UtmManager and the integration
 * object from those providers and passes all three to the module's providePushNotification. The
 * static providePushNotification rejects a null result, so a caller never receives null from this
 * factory.
 */
package com.zentaro.gucciapp.di;

import android.content.Context;

import com.zentaro.core_common.utm.UtmManager;
import com.zentaro.push_notifications.PushNotificationInitializer;
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvidePushNotificationFactory implements Factory<PushNotificationInitializer> {
  /**
   * The provider method is called on this module object. The remote-config factories in this
   * package instead call a static INSTANCE, so this one must be built with a module passed in.
   */
  private final PushNotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UtmManager> utmManagerProvider;

  private final Provider<SalesforceMarketingCloudIntegration> salesforceMarketingCloudIntegrationProvider;

  public PushNotificationModule_ProvidePushNotificationFactory(PushNotificationModule module,
      Provider<Context> contextProvider, Provider<UtmManager> utmManagerProvider,
      Provider<SalesforceMarketingCloudIntegration> salesforceMarketingCloudIntegrationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.utmManagerProvider = utmManagerProvider;
    this.salesforceMarketingCloudIntegrationProvider = salesforceMarketingCloudIntegrationProvider;
  }

  @Override
  public PushNotificationInitializer get() {
    // The providers are queried on every call, left to right as Java evaluates arguments: context,
    // then UTM manager, then integration. Nothing is cached here, so whether repeated calls share
    // objects depends only on the providers supplied.
    return providePushNotification(module, contextProvider.get(), utmManagerProvider.get(), salesforceMarketingCloudIntegrationProvider.get());
  }

  public static PushNotificationModule_ProvidePushNotificationFactory create(
      PushNotificationModule module, Provider<Context> contextProvider,
      Provider<UtmManager> utmManagerProvider,
      Provider<SalesforceMarketingCloudIntegration> salesforceMarketingCloudIntegrationProvider) {
    return new PushNotificationModule_ProvidePushNotificationFactory(module, contextProvider, utmManagerProvider, salesforceMarketingCloudIntegrationProvider);
  }

  public static PushNotificationInitializer providePushNotification(
      PushNotificationModule instance, Context context, UtmManager utmManager,
      SalesforceMarketingCloudIntegration salesforceMarketingCloudIntegration) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a bad binding fails here rather than in the object it would be injected into.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotification(context, utmManager, salesforceMarketingCloudIntegration));
  }
}

/*
 * Supplies GeoPushSMFCAnalyticsTracker by calling provideGeoPushSMFCAnalyticsTracker on the
 * PushNotificationModule instance held by this factory, with a Context read from contextProvider
 * on every get(). No tracker is cached here, so each get() runs the module method again; a null
 * result throws NullPointerException via checkNotNullFromProvides.
 */
package com.zentaro.gucciapp.di;

import android.content.Context;

import com.zentaro.push_notifications.analytics.GeoPushSMFCAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvideGeoPushSMFCAnalyticsTrackerFactory implements Factory<GeoPushSMFCAnalyticsTracker> {
  /**
   * The module comes from the caller of create() and is never replaced, so all trackers are built
   * by the same module object.
   */
  private final PushNotificationModule module;

  private final Provider<Context> contextProvider;

  public PushNotificationModule_ProvideGeoPushSMFCAnalyticsTrackerFactory(
      PushNotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoPushSMFCAnalyticsTracker get() {
    return provideGeoPushSMFCAnalyticsTracker(module, contextProvider.get());
  }

  public static PushNotificationModule_ProvideGeoPushSMFCAnalyticsTrackerFactory create(
      PushNotificationModule module, Provider<Context> contextProvider) {
    return new PushNotificationModule_ProvideGeoPushSMFCAnalyticsTrackerFactory(module, contextProvider);
  }

  public static GeoPushSMFCAnalyticsTracker provideGeoPushSMFCAnalyticsTracker(
      PushNotificationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeoPushSMFCAnalyticsTracker(context));
  }
}

/*
 * Supplies the geo-push analytics tracker to the Dagger graph by passing a Context to the
 * singleton GeoPushModule.INSTANCE. get() asks the provider for a Context on every call and does
 * no caching of its own.
 */
package com.zentaro.gucciapp.feature_geopush.di;

import android.content.Context;

import com.zentaro.gucciapp.feature_geopush.analytics.GeoPushAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeoPushModule_ProvidesGeoPushAnalyticsTrackerFactory implements Factory<GeoPushAnalyticsTracker> {
  private final Provider<Context> contextProvider;

  public GeoPushModule_ProvidesGeoPushAnalyticsTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoPushAnalyticsTracker get() {
    return providesGeoPushAnalyticsTracker(contextProvider.get());
  }

  public static GeoPushModule_ProvidesGeoPushAnalyticsTrackerFactory create(
      Provider<Context> contextProvider) {
    return new GeoPushModule_ProvidesGeoPushAnalyticsTrackerFactory(contextProvider);
  }

  public static GeoPushAnalyticsTracker providesGeoPushAnalyticsTracker(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null tracker fails
    // here rather than at the place it is injected.
    return Preconditions.checkNotNullFromProvides(GeoPushModule.INSTANCE.providesGeoPushAnalyticsTracker(context));
  }
}

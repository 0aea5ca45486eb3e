/*
 * Builds a PDPAnalyticsTracker from an Android Context: get() pulls a Context from the stored
 * provider on each call and passes it to PDPModule.INSTANCE, rejecting a null result.
 */
package com.zentaro.gucciapp.feature_pdp.di;

import android.content.Context;

import com.zentaro.gucciapp.feature_pdp.analytics.PDPAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PDPModule_ProvidesPDPAnalyticsTrackerFactory implements Factory<PDPAnalyticsTracker> {
  /**
   * Held rather than resolved at construction, so a Context is fetched only when a tracker is
   * requested.
   */
  private final Provider<Context> contextProvider;

  public PDPModule_ProvidesPDPAnalyticsTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PDPAnalyticsTracker get() {
    return providesPDPAnalyticsTracker(contextProvider.get());
  }

  public static PDPModule_ProvidesPDPAnalyticsTrackerFactory create(
      Provider<Context> contextProvider) {
    // Unlike the factories with no inputs, this returns a new factory per call.
    return new PDPModule_ProvidesPDPAnalyticsTrackerFactory(contextProvider);
  }

  public static PDPAnalyticsTracker providesPDPAnalyticsTracker(Context context) {
    return Preconditions.checkNotNullFromProvides(PDPModule.INSTANCE.providesPDPAnalyticsTracker(context));
  }
}

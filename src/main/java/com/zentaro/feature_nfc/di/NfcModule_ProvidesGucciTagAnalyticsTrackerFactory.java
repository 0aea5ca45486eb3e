/*
 * Produces the tag analytics tracker from an Android Context by passing it to NfcModule. The
 * context provider is stored at construction and only resolved when get() runs, and a null result
 * from the module is rejected.
 */
package com.zentaro.feature_nfc.di;

import android.content.Context;

import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NfcModule_ProvidesGucciTagAnalyticsTrackerFactory implements Factory<GucciTagAnalyticsTracker> {
  private final Provider<Context> contextProvider;

  public NfcModule_ProvidesGucciTagAnalyticsTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GucciTagAnalyticsTracker get() {
    // A context is fetched and the module method invoked on every get(), so this factory keeps no
    // tracker of its own.
    return providesGucciTagAnalyticsTracker(contextProvider.get());
  }

  public static NfcModule_ProvidesGucciTagAnalyticsTrackerFactory create(
      Provider<Context> contextProvider) {
    return new NfcModule_ProvidesGucciTagAnalyticsTrackerFactory(contextProvider);
  }

  public static GucciTagAnalyticsTracker providesGucciTagAnalyticsTracker(Context context) {
    // A null tracker from the module raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(NfcModule.INSTANCE.providesGucciTagAnalyticsTracker(context));
  }
}

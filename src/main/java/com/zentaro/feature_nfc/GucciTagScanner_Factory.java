/*
 * Builds the tag scanner for dependency injection from three providers: an IO coroutine
 * dispatcher, the authenticity-check use case and the analytics tracker. The providers are stored
 * when the factory is constructed and are only resolved inside get(). Each get() asks all three
 * providers again and passes the results to newInstance, which calls the scanner constructor.
 * create() and the constructor take the same providers in the same order, so a new scanner
 * dependency has to be added to all four signatures.
 */
package com.zentaro.feature_nfc;

import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsTracker;
import com.zentaro.nfccore.domain.AuthenticityCheckUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GucciTagScanner_Factory implements Factory<GucciTagScanner> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthenticityCheckUseCase> authenticityCheckUseCaseProvider;

  private final Provider<GucciTagAnalyticsTracker> analyticsTrackerProvider;

  public GucciTagScanner_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticityCheckUseCase> authenticityCheckUseCaseProvider,
      Provider<GucciTagAnalyticsTracker> analyticsTrackerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authenticityCheckUseCaseProvider = authenticityCheckUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public GucciTagScanner get() {
    // Providers are resolved in constructor-parameter order. Whether each returns a shared or a
    // new object depends on its own binding, not on this factory.
    return newInstance(ioDispatcherProvider.get(), authenticityCheckUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static GucciTagScanner_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticityCheckUseCase> authenticityCheckUseCaseProvider,
      Provider<GucciTagAnalyticsTracker> analyticsTrackerProvider) {
    return new GucciTagScanner_Factory(ioDispatcherProvider, authenticityCheckUseCaseProvider, analyticsTrackerProvider);
  }

  public static GucciTagScanner newInstance(CoroutineDispatcher ioDispatcher,
      AuthenticityCheckUseCase authenticityCheckUseCase,
      GucciTagAnalyticsTracker analyticsTracker) {
    return new GucciTagScanner(ioDispatcher, authenticityCheckUseCase, analyticsTracker);
  }
}

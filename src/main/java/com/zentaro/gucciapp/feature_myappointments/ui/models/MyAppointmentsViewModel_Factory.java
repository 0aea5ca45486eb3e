/*
 * Builds MyAppointmentsViewModel from five values: a country string, a language string, an IO
 * dispatcher, the appointments use case and the analytics tracker. Each value is held as a
 * provider and read only when get() runs. get() then hands the values to newInstance, which calls
 * the constructor directly. newInstance can also be used on its own when all five values are
 * already in hand.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.models;

import com.zentaro.appointments.domain.MyAppointmentsUseCase;
import com.zentaro.gucciapp.feature_myappointments.analytics.MyAppointmentsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MyAppointmentsViewModel_Factory implements Factory<MyAppointmentsViewModel> {
  /**
   * Country and language are both Provider<String>, so only their position tells them apart.
   * Swapping them at construction would still compile and would quietly exchange the two values.
   */
  private final Provider<String> countryProvider;

  private final Provider<String> languageProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MyAppointmentsUseCase> useCaseProvider;

  private final Provider<MyAppointmentsAnalyticsTracker> analyticsTrackerProvider;

  public MyAppointmentsViewModel_Factory(Provider<String> countryProvider,
      Provider<String> languageProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MyAppointmentsUseCase> useCaseProvider,
      Provider<MyAppointmentsAnalyticsTracker> analyticsTrackerProvider) {
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MyAppointmentsViewModel get() {
    // The get() calls follow the constructor's parameter order, so the country value must be read
    // before the language value.
    return newInstance(countryProvider.get(), languageProvider.get(), ioDispatcherProvider.get(), useCaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static MyAppointmentsViewModel_Factory create(Provider<String> countryProvider,
      Provider<String> languageProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MyAppointmentsUseCase> useCaseProvider,
      Provider<MyAppointmentsAnalyticsTracker> analyticsTrackerProvider) {
    return new MyAppointmentsViewModel_Factory(countryProvider, languageProvider, ioDispatcherProvider, useCaseProvider, analyticsTrackerProvider);
  }

  public static MyAppointmentsViewModel newInstance(String country, String language,
      CoroutineDispatcher ioDispatcher, MyAppointmentsUseCase useCase,
      MyAppointmentsAnalyticsTracker analyticsTracker) {
    return new MyAppointmentsViewModel(country, language, ioDispatcher, useCase, analyticsTracker);
  }
}

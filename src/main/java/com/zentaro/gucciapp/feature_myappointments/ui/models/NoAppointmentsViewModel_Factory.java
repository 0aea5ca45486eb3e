/*
 * Builds NoAppointmentsViewModel from a shared module mediator and the appointments analytics
 * tracker. The two providers are stored at construction. Each get() reads both and passes them to
 * newInstance, so every call returns a new view model.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.models;

import com.zentaro.core_common.interfaces.SharedModuleMediator;
import com.zentaro.gucciapp.feature_myappointments.analytics.MyAppointmentsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoAppointmentsViewModel_Factory implements Factory<NoAppointmentsViewModel> {
  private final Provider<SharedModuleMediator> appMediatorProvider;

  private final Provider<MyAppointmentsAnalyticsTracker> analyticsTrackerProvider;

  public NoAppointmentsViewModel_Factory(Provider<SharedModuleMediator> appMediatorProvider,
      Provider<MyAppointmentsAnalyticsTracker> analyticsTrackerProvider) {
    this.appMediatorProvider = appMediatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public NoAppointmentsViewModel get() {
    // The mediator is resolved before the tracker, which matches the constructor's parameter
    // order.
    return newInstance(appMediatorProvider.get(), analyticsTrackerProvider.get());
  }

  public static NoAppointmentsViewModel_Factory create(
      Provider<SharedModuleMediator> appMediatorProvider,
      Provider<MyAppointmentsAnalyticsTracker> analyticsTrackerProvider) {
    return new NoAppointmentsViewModel_Factory(appMediatorProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model without using the providers, for callers that already hold both
   * dependencies. Neither argument is null-checked here.
   */
  public static NoAppointmentsViewModel newInstance(SharedModuleMediator appMediator,
      MyAppointmentsAnalyticsTracker analyticsTracker) {
    return new NoAppointmentsViewModel(appMediator, analyticsTracker);
  }
}

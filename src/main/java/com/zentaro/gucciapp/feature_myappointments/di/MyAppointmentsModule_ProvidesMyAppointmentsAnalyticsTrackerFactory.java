/*
 * Supplies the appointments analytics tracker by calling a method on a MyAppointmentsModule
 * instance with a Context. The module instance is passed in at creation and kept for the whole
 * life of the factory. The Context, by contrast, is fetched from its provider on each get(), so
 * each call invokes the module method again.
 */
package com.zentaro.gucciapp.feature_myappointments.di;

import android.content.Context;

import com.zentaro.gucciapp.feature_myappointments.analytics.MyAppointmentsAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAppointmentsModule_ProvidesMyAppointmentsAnalyticsTrackerFactory implements Factory<MyAppointmentsAnalyticsTracker> {
  private final MyAppointmentsModule module;

  private final Provider<Context> contextProvider;

  public MyAppointmentsModule_ProvidesMyAppointmentsAnalyticsTrackerFactory(
      MyAppointmentsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyAppointmentsAnalyticsTracker get() {
    return providesMyAppointmentsAnalyticsTracker(module, contextProvider.get());
  }

  public static MyAppointmentsModule_ProvidesMyAppointmentsAnalyticsTrackerFactory create(
      MyAppointmentsModule module, Provider<Context> contextProvider) {
    return new MyAppointmentsModule_ProvidesMyAppointmentsAnalyticsTrackerFactory(module, contextProvider);
  }

  public static MyAppointmentsAnalyticsTracker providesMyAppointmentsAnalyticsTracker(
      MyAppointmentsModule instance, Context context) {
    // checkNotNullFromProvides makes a null return from the module fail at once, instead of
    // letting a null tracker reach its consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesMyAppointmentsAnalyticsTracker(context));
  }
}

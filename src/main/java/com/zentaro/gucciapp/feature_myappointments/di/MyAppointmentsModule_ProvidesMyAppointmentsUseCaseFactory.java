/*
 * Supplies MyAppointmentsUseCase from a MyAppointmentsModule instance held by the factory. The
 * module method takes no arguments, so the factory needs no providers, and each get() simply calls
 * the method again.
 */
package com.zentaro.gucciapp.feature_myappointments.di;

import com.zentaro.appointments.domain.MyAppointmentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAppointmentsModule_ProvidesMyAppointmentsUseCaseFactory implements Factory<MyAppointmentsUseCase> {
  private final MyAppointmentsModule module;

  public MyAppointmentsModule_ProvidesMyAppointmentsUseCaseFactory(MyAppointmentsModule module) {
    this.module = module;
  }

  @Override
  public MyAppointmentsUseCase get() {
    return providesMyAppointmentsUseCase(module);
  }

  public static MyAppointmentsModule_ProvidesMyAppointmentsUseCaseFactory create(
      MyAppointmentsModule module) {
    return new MyAppointmentsModule_ProvidesMyAppointmentsUseCaseFactory(module);
  }

  public static MyAppointmentsUseCase providesMyAppointmentsUseCase(MyAppointmentsModule instance) {
    // A null return from the module throws here, so callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesMyAppointmentsUseCase());
  }
}

/*
 * Wraps NoAppointmentsViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>, and all
 * callers share a single instance.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.models;

import dagger.internal.Factory;

public final class NoAppointmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoAppointmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoAppointmentsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The instance is built the first time create() touches InstanceHolder. JVM class
     * initialization keeps this lazy and thread-safe without locking.
     */
    private static final NoAppointmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoAppointmentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

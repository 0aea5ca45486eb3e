/*
 * Wraps MyAppointmentsViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>, and all
 * callers share a single instance.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.models;

import dagger.internal.Factory;

public final class MyAppointmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyAppointmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyAppointmentsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The instance is built the first time InstanceHolder is accessed, which happens inside
     * create(). JVM class initialization makes this lazy and thread-safe without locking.
     */
    private static final MyAppointmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAppointmentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

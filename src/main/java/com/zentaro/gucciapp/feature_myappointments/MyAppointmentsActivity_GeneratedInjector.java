/*
 * Declares the hook Hilt uses to inject dependencies into MyAppointmentsActivity.
 */
package com.zentaro.gucciapp.feature_myappointments;

public interface MyAppointmentsActivity_GeneratedInjector {
  void injectMyAppointmentsActivity(MyAppointmentsActivity myAppointmentsActivity);
}
